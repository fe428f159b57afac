/*
 * Dagger members injector for EditActivity. Each injectMembers call takes a BookingApi from the
 * provider and assigns it straight to the activity's bookingApi field, which works because that
 * field is package-visible.
 */
package com.fendadex.microid.microappsv2.module.editbooking;

import com.fendadex.microid.coreapi.BookingApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditActivity_MembersInjector implements MembersInjector<EditActivity> {
  private final Provider<BookingApi> bookingApiProvider;

  public EditActivity_MembersInjector(Provider<BookingApi> bookingApiProvider) {
    this.bookingApiProvider = bookingApiProvider;
  }

  public static MembersInjector<EditActivity> create(Provider<BookingApi> bookingApiProvider) {
    return new EditActivity_MembersInjector(bookingApiProvider);
  }

  @Override
  public void injectMembers(EditActivity instance) {
    injectBookingApi(instance, bookingApiProvider.get());
  }

  public static void injectBookingApi(EditActivity instance, BookingApi bookingApi) {
    instance.bookingApi = bookingApi;
  }
}
