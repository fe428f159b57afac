/*
 * Builds BookingResultPresenter instances for dependency injection from a BookingApi provider and
 * a RouteApi provider. Each get() call asks both providers again and constructs a new presenter.
 * Whether the APIs are shared between presenters therefore depends on the providers given to
 * create or the constructor.
 */
package com.fendadex.microid.coreuiV2.bookingresult;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.RouteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingResultPresenter_Factory implements Factory<BookingResultPresenter> {
  private final Provider<BookingApi> bookingApiProvider;

  private final Provider<RouteApi> routeApiProvider;

  public BookingResultPresenter_Factory(
      Provider<BookingApi> bookingApiProvider, Provider<RouteApi> routeApiProvider) {
    this.bookingApiProvider = bookingApiProvider;
    this.routeApiProvider = routeApiProvider;
  }

  @Override
  public BookingResultPresenter get() {
    return new BookingResultPresenter(bookingApiProvider.get(), routeApiProvider.get());
  }

  public static BookingResultPresenter_Factory create(
      Provider<BookingApi> bookingApiProvider, Provider<RouteApi> routeApiProvider) {
    return new BookingResultPresenter_Factory(bookingApiProvider, routeApiProvider);
  }
}
