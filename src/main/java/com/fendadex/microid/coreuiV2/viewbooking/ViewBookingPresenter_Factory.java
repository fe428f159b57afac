/*
 * Supplies ViewBookingPresenter instances. get() draws a BookingApi from the provider and returns
 * a new presenter on each call. The static newViewBookingPresenter does the same for a BookingApi
 * passed in directly.
 */
package com.fendadex.microid.coreuiV2.viewbooking;

import com.fendadex.microid.coreapi.BookingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewBookingPresenter_Factory implements Factory<ViewBookingPresenter> {
  private final Provider<BookingApi> bookingApiProvider;

  public ViewBookingPresenter_Factory(Provider<BookingApi> bookingApiProvider) {
    this.bookingApiProvider = bookingApiProvider;
  }

  @Override
  public ViewBookingPresenter get() {
    return new ViewBookingPresenter(bookingApiProvider.get());
  }

  public static ViewBookingPresenter_Factory create(Provider<BookingApi> bookingApiProvider) {
    return new ViewBookingPresenter_Factory(bookingApiProvider);
  }

  public static ViewBookingPresenter newViewBookingPresenter(BookingApi bookingApi) {
    // The component uses this for both the view-booking fragment and the cancel-booking fragment,
    // giving each its own instance.
    return new ViewBookingPresenter(bookingApi);
  }
}
