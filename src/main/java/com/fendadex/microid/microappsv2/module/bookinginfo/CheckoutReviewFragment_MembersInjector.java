/*
 * Dagger members injector for CheckoutReviewFragment, with one provider for preferences and one
 * for the presenter. Each injectMembers call pulls a value from both and sets them through the
 * base-class injector for AbsCheckoutReviewFragment.
 */
package com.fendadex.microid.microappsv2.module.bookinginfo;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreuiV2.bookinginfo.AbsCheckoutReviewFragment_MembersInjector;
import com.fendadex.microid.coreuiV2.bookinginfo.CheckoutReviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutReviewFragment_MembersInjector implements MembersInjector<CheckoutReviewFragment> {
  private final Provider<SharedPreferenceAPI> preferenceAPIProvider;

  private final Provider<CheckoutReviewPresenter> presenterProvider;

  public CheckoutReviewFragment_MembersInjector(
      Provider<SharedPreferenceAPI> preferenceAPIProvider,
      Provider<CheckoutReviewPresenter> presenterProvider) {
    this.preferenceAPIProvider = preferenceAPIProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckoutReviewFragment> create(
      Provider<SharedPreferenceAPI> preferenceAPIProvider,
      Provider<CheckoutReviewPresenter> presenterProvider) {
    return new CheckoutReviewFragment_MembersInjector(preferenceAPIProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CheckoutReviewFragment instance) {
    // Preferences are set before the presenter. Whether each call gets a new value or a shared one
    // depends on that provider's scope.
    AbsCheckoutReviewFragment_MembersInjector.injectPreferenceAPI(instance, preferenceAPIProvider.get());
    AbsCheckoutReviewFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
