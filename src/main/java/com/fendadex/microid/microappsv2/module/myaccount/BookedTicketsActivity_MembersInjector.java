/*
 * Dagger members injector for BookedTicketsActivity. It fills the bookingApi and
 * sharedPreferenceAPI fields from two providers, calling each once per injection. Each static
 * inject method sets a single field and needs no injector instance.
 */
package com.fendadex.microid.microappsv2.module.myaccount;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookedTicketsActivity_MembersInjector implements MembersInjector<BookedTicketsActivity> {
  private final Provider<BookingApi> bookingApiProvider;

  private final Provider<SharedPreferenceAPI> sharedPreferenceAPIProvider;

  public BookedTicketsActivity_MembersInjector(Provider<BookingApi> bookingApiProvider,
      Provider<SharedPreferenceAPI> sharedPreferenceAPIProvider) {
    this.bookingApiProvider = bookingApiProvider;
    this.sharedPreferenceAPIProvider = sharedPreferenceAPIProvider;
  }

  public static MembersInjector<BookedTicketsActivity> create(
      Provider<BookingApi> bookingApiProvider,
      Provider<SharedPreferenceAPI> sharedPreferenceAPIProvider) {
    return new BookedTicketsActivity_MembersInjector(bookingApiProvider, sharedPreferenceAPIProvider);
  }

  @Override
  public void injectMembers(BookedTicketsActivity instance) {
    // Sets bookingApi and then sharedPreferenceAPI; neither write depends on the other.
    injectBookingApi(instance, bookingApiProvider.get());
    injectSharedPreferenceAPI(instance, sharedPreferenceAPIProvider.get());
  }

  public static void injectBookingApi(BookedTicketsActivity instance, BookingApi bookingApi) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.bookingApi = bookingApi;
  }

  public static void injectSharedPreferenceAPI(BookedTicketsActivity instance,
      SharedPreferenceAPI sharedPreferenceAPI) {
    // Replaces any value already in the field.
    instance.sharedPreferenceAPI = sharedPreferenceAPI;
  }
}
