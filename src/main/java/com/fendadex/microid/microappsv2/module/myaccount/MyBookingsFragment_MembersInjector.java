/*
 * Dagger members injector that sets MyBookingsFragment's bookingApi field from a provider.
 */
package com.fendadex.microid.microappsv2.module.myaccount;

import com.fendadex.microid.coreapi.BookingApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBookingsFragment_MembersInjector implements MembersInjector<MyBookingsFragment> {
  private final Provider<BookingApi> bookingApiProvider;

  public MyBookingsFragment_MembersInjector(Provider<BookingApi> bookingApiProvider) {
    this.bookingApiProvider = bookingApiProvider;
  }

  public static MembersInjector<MyBookingsFragment> create(Provider<BookingApi> bookingApiProvider) {
    return new MyBookingsFragment_MembersInjector(bookingApiProvider);
  }

  @Override
  public void injectMembers(MyBookingsFragment instance) {
    // Asks the provider once per injected fragment.
    injectBookingApi(instance, bookingApiProvider.get());
  }

  public static void injectBookingApi(MyBookingsFragment instance, BookingApi bookingApi) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.bookingApi = bookingApi;
  }
}
