/*
 * Sets the presenter and preferenceAPI fields of an AbsBookingInfoActivity from Dagger providers.
 * create wraps the two providers in an injector. Each injectMembers call takes one value from each
 * provider, presenter first, and hands them to the static inject methods, which can also be called
 * on their own to set a single field.
 */
package com.fendadex.microid.coreuiV2.bookinginfo;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsBookingInfoActivity_MembersInjector implements MembersInjector<AbsBookingInfoActivity> {
  private final Provider<BookingInfoPresenter> presenterProvider;

  private final Provider<SharedPreferenceAPI> preferenceAPIProvider;

  public AbsBookingInfoActivity_MembersInjector(Provider<BookingInfoPresenter> presenterProvider,
      Provider<SharedPreferenceAPI> preferenceAPIProvider) {
    this.presenterProvider = presenterProvider;
    this.preferenceAPIProvider = preferenceAPIProvider;
  }

  public static MembersInjector<AbsBookingInfoActivity> create(
      Provider<BookingInfoPresenter> presenterProvider,
      Provider<SharedPreferenceAPI> preferenceAPIProvider) {
    return new AbsBookingInfoActivity_MembersInjector(presenterProvider, preferenceAPIProvider);
  }

  @Override
  public void injectMembers(AbsBookingInfoActivity instance) {
    // get is called on each call, so whether the same instance is reused depends on how each
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectPreferenceAPI(instance, preferenceAPIProvider.get());
  }

  public static void injectPresenter(AbsBookingInfoActivity instance,
      BookingInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferenceAPI(AbsBookingInfoActivity instance,
      SharedPreferenceAPI preferenceAPI) {
    instance.preferenceAPI = preferenceAPI;
  }
}
