/*
 * Dagger members injector for ModifyBookingInfoActivity. Each injectMembers call gets a BookingApi
 * from the provider and stores it in the activity's package-visible bookingApi field, the instance
 * that editBooking uses to send the change.
 */
package com.fendadex.microid.microappsv2.module.editbooking;

import com.fendadex.microid.coreapi.BookingApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyBookingInfoActivity_MembersInjector implements MembersInjector<ModifyBookingInfoActivity> {
  private final Provider<BookingApi> bookingApiProvider;

  public ModifyBookingInfoActivity_MembersInjector(Provider<BookingApi> bookingApiProvider) {
    this.bookingApiProvider = bookingApiProvider;
  }

  public static MembersInjector<ModifyBookingInfoActivity> create(Provider<BookingApi> bookingApiProvider) {
    return new ModifyBookingInfoActivity_MembersInjector(bookingApiProvider);
  }

  @Override
  public void injectMembers(ModifyBookingInfoActivity instance) {
    injectBookingApi(instance, bookingApiProvider.get());
  }

  public static void injectBookingApi(ModifyBookingInfoActivity instance, BookingApi bookingApi) {
    instance.bookingApi = bookingApi;
  }
}
