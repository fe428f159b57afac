/*
 * Dagger member injector that fills the activity's presenter and shared-preference fields from two
 * providers. create and the constructor only store the providers. injectMembers takes one value
 * from each provider, presenter first, and assigns it through the static helpers. Those helpers
 * write the package-private fields directly and can also be called on their own.
 */
package com.fendadex.microid.coreuiV2.bookingresult;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsBookingResultActivity_MembersInjector
    implements MembersInjector<AbsBookingResultActivity> {
  private final Provider<BookingResultPresenter> presenterProvider;

  private final Provider<SharedPreferenceAPI> sharedPreferenceAPIProvider;

  public AbsBookingResultActivity_MembersInjector(
      Provider<BookingResultPresenter> presenterProvider,
      Provider<SharedPreferenceAPI> sharedPreferenceAPIProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPreferenceAPIProvider = sharedPreferenceAPIProvider;
  }

  public static MembersInjector<AbsBookingResultActivity> create(
      Provider<BookingResultPresenter> presenterProvider,
      Provider<SharedPreferenceAPI> sharedPreferenceAPIProvider) {
    return new AbsBookingResultActivity_MembersInjector(
        presenterProvider, sharedPreferenceAPIProvider);
  }

  @Override
  public void injectMembers(AbsBookingResultActivity instance) {
    // get() is called on every injection, so whether separate activities share the same instances
    // depends on how each provider is bound.
    injectPresenter(instance, presenterProvider.get());
    injectSharedPreferenceAPI(instance, sharedPreferenceAPIProvider.get());
  }

  public static void injectPresenter(
      AbsBookingResultActivity instance, BookingResultPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPreferenceAPI(
      AbsBookingResultActivity instance, SharedPreferenceAPI sharedPreferenceAPI) {
    instance.sharedPreferenceAPI = sharedPreferenceAPI;
  }
}
