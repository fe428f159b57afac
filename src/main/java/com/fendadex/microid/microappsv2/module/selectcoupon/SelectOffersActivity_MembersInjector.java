/*
 * Writes a BookingApi taken from its provider into SelectOffersActivity's package-visible field.
 */
package com.fendadex.microid.microappsv2.module.selectcoupon;

import com.fendadex.microid.coreapi.BookingApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectOffersActivity_MembersInjector implements MembersInjector<SelectOffersActivity> {
  private final Provider<BookingApi> bookingApiProvider;

  public SelectOffersActivity_MembersInjector(Provider<BookingApi> bookingApiProvider) {
    this.bookingApiProvider = bookingApiProvider;
  }

  public static MembersInjector<SelectOffersActivity> create(Provider<BookingApi> bookingApiProvider) {
    return new SelectOffersActivity_MembersInjector(bookingApiProvider);
  }

  @Override
  public void injectMembers(SelectOffersActivity instance) {
    // get() is called on every injection, so sharing of the BookingApi follows the provider's
    // scope in the component.
    injectBookingApi(instance, bookingApiProvider.get());
  }

  public static void injectBookingApi(SelectOffersActivity instance, BookingApi bookingApi) {
    instance.bookingApi = bookingApi;
  }
}
