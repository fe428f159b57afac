/*
 * Dagger members injector for CheckoutActivity. It holds one preferences provider, and on each
 * injectMembers call it fetches a value and hands it to the base-class injector, which sets the
 * field declared in AbsCheckoutActivity.
 */
package com.fendadex.microid.microappsv2.module.booking;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreuiV2.checkout.AbsCheckoutActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  private final Provider<SharedPreferenceAPI> preferenceAPIProvider;

  public CheckoutActivity_MembersInjector(Provider<SharedPreferenceAPI> preferenceAPIProvider) {
    this.preferenceAPIProvider = preferenceAPIProvider;
  }

  public static MembersInjector<CheckoutActivity> create(
      Provider<SharedPreferenceAPI> preferenceAPIProvider) {
    return new CheckoutActivity_MembersInjector(preferenceAPIProvider);
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {
    // get() runs on every injection, so whether activities share one instance depends on the
    // provider's scope.
    AbsCheckoutActivity_MembersInjector.injectPreferenceAPI(instance, preferenceAPIProvider.get());
  }
}
