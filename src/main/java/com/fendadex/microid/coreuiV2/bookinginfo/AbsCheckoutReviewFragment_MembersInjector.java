/*
 * Sets the preferenceAPI and presenter fields of an AbsCheckoutReviewFragment from Dagger
 * providers. create wraps the two providers in an injector. Each injectMembers call takes one
 * value from each provider, preferenceAPI first, and hands them to the static inject methods,
 * which can also set a single field on their own.
 */
package com.fendadex.microid.coreuiV2.bookinginfo;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsCheckoutReviewFragment_MembersInjector
    implements MembersInjector<AbsCheckoutReviewFragment> {
  private final Provider<SharedPreferenceAPI> preferenceAPIProvider;

  private final Provider<CheckoutReviewPresenter> presenterProvider;

  public AbsCheckoutReviewFragment_MembersInjector(
      Provider<SharedPreferenceAPI> preferenceAPIProvider,
      Provider<CheckoutReviewPresenter> presenterProvider) {
    this.preferenceAPIProvider = preferenceAPIProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsCheckoutReviewFragment> create(
      Provider<SharedPreferenceAPI> preferenceAPIProvider,
      Provider<CheckoutReviewPresenter> presenterProvider) {
    return new AbsCheckoutReviewFragment_MembersInjector(preferenceAPIProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AbsCheckoutReviewFragment instance) {
    // get is called on every injection, so a fragment recreated and injected again may receive new
    // instances, depending on each provider's scope.
    injectPreferenceAPI(instance, preferenceAPIProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPreferenceAPI(AbsCheckoutReviewFragment instance,
      SharedPreferenceAPI preferenceAPI) {
    instance.preferenceAPI = preferenceAPI;
  }

  public static void injectPresenter(AbsCheckoutReviewFragment instance,
      CheckoutReviewPresenter presenter) {
    instance.presenter = presenter;
  }
}
