/*
 * Dagger members injector for BookingInfoActivity. It keeps a presenter provider and a preferences
 * provider. On each injectMembers call it takes one value from each and passes it to the
 * base-class injector, which sets the fields declared in AbsBookingInfoActivity.
 */
package com.fendadex.microid.microappsv2.module.bookinginfo;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreuiV2.bookinginfo.AbsBookingInfoActivity_MembersInjector;
import com.fendadex.microid.coreuiV2.bookinginfo.BookingInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingInfoActivity_MembersInjector implements MembersInjector<BookingInfoActivity> {
  private final Provider<BookingInfoPresenter> presenterProvider;

  private final Provider<SharedPreferenceAPI> preferenceAPIProvider;

  public BookingInfoActivity_MembersInjector(Provider<BookingInfoPresenter> presenterProvider,
      Provider<SharedPreferenceAPI> preferenceAPIProvider) {
    this.presenterProvider = presenterProvider;
    this.preferenceAPIProvider = preferenceAPIProvider;
  }

  public static MembersInjector<BookingInfoActivity> create(
      Provider<BookingInfoPresenter> presenterProvider,
      Provider<SharedPreferenceAPI> preferenceAPIProvider) {
    return new BookingInfoActivity_MembersInjector(presenterProvider, preferenceAPIProvider);
  }

  @Override
  public void injectMembers(BookingInfoActivity instance) {
    // The presenter is set before the preferences. Whether each get() returns a fresh object or a
    // shared one depends on that provider's binding.
    AbsBookingInfoActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    AbsBookingInfoActivity_MembersInjector.injectPreferenceAPI(instance, preferenceAPIProvider.get());
  }
}
