/*
 * Dagger members injector for AbsCheckoutActivity. It holds a provider of SharedPreferenceAPI, and
 * on injectMembers it takes one instance from that provider and writes it into the activity's
 * preferenceAPI field.
 */
package com.fendadex.microid.coreuiV2.checkout;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsCheckoutActivity_MembersInjector implements MembersInjector<AbsCheckoutActivity> {
  private final Provider<SharedPreferenceAPI> preferenceAPIProvider;

  public AbsCheckoutActivity_MembersInjector(Provider<SharedPreferenceAPI> preferenceAPIProvider) {
    this.preferenceAPIProvider = preferenceAPIProvider;
  }

  public static MembersInjector<AbsCheckoutActivity> create(
      Provider<SharedPreferenceAPI> preferenceAPIProvider) {
    return new AbsCheckoutActivity_MembersInjector(preferenceAPIProvider);
  }

  @Override
  public void injectMembers(AbsCheckoutActivity instance) {
    // Each injection calls get() again, so whether activities share one SharedPreferenceAPI
    // depends on how the provider is bound.
    injectPreferenceAPI(instance, preferenceAPIProvider.get());
  }

  public static void injectPreferenceAPI(AbsCheckoutActivity instance, SharedPreferenceAPI preferenceAPI) {
    // This is a direct field write, so preferenceAPI must stay non-private and visible from this
    // package.
    instance.preferenceAPI = preferenceAPI;
  }
}
