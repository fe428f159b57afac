/*
 * Dagger factory that builds a CancelBookingPresenter, fetching the BookingApi from its provider
 * on every get call. create only wraps the provider, and nothing is built until get runs.
 * newCancelBookingPresenter builds a presenter directly from a given BookingApi.
 */
package com.fendadex.microid.coreuiV2.cancel;

import com.fendadex.microid.coreapi.BookingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelBookingPresenter_Factory implements Factory<CancelBookingPresenter> {
  private final Provider<BookingApi> bookingApiProvider;

  public CancelBookingPresenter_Factory(Provider<BookingApi> bookingApiProvider) {
    this.bookingApiProvider = bookingApiProvider;
  }

  @Override
  public CancelBookingPresenter get() {
    return new CancelBookingPresenter(bookingApiProvider.get());
  }

  public static CancelBookingPresenter_Factory create(Provider<BookingApi> bookingApiProvider) {
    return new CancelBookingPresenter_Factory(bookingApiProvider);
  }

  public static CancelBookingPresenter newCancelBookingPresenter(BookingApi bookingApi) {
    return new CancelBookingPresenter(bookingApi);
  }
}
