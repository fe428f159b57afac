/*
 * Builds the booking presenter for dependency injection, taking its two apis from providers. get()
 * asks both providers again on each call and returns a new presenter every time, while the static
 * methods build the factory or a presenter directly from the given arguments.
 */
package com.fendadex.microid.coreuiV2.bookinginfo;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.RouteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingInfoPresenter_Factory implements Factory<BookingInfoPresenter> {
  private final Provider<RouteApi> routeApiProvider;

  private final Provider<BookingApi> bookingApiProvider;

  public BookingInfoPresenter_Factory(
      Provider<RouteApi> routeApiProvider, Provider<BookingApi> bookingApiProvider) {
    this.routeApiProvider = routeApiProvider;
    this.bookingApiProvider = bookingApiProvider;
  }

  @Override
  public BookingInfoPresenter get() {
    return new BookingInfoPresenter(routeApiProvider.get(), bookingApiProvider.get());
  }

  public static BookingInfoPresenter_Factory create(
      Provider<RouteApi> routeApiProvider, Provider<BookingApi> bookingApiProvider) {
    return new BookingInfoPresenter_Factory(routeApiProvider, bookingApiProvider);
  }

  public static BookingInfoPresenter newBookingInfoPresenter(
      RouteApi routeApi, BookingApi bookingApi) {
    return new BookingInfoPresenter(routeApi, bookingApi);
  }
}
