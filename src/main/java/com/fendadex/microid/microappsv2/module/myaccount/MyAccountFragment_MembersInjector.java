/*
 * Dagger members injector that sets MyAccountFragment's preferenceAPI field, asking the provider
 * once per injectMembers call.
 */
package com.fendadex.microid.microappsv2.module.myaccount;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<SharedPreferenceAPI> preferenceAPIProvider;

  public MyAccountFragment_MembersInjector(Provider<SharedPreferenceAPI> preferenceAPIProvider) {
    this.preferenceAPIProvider = preferenceAPIProvider;
  }

  public static MembersInjector<MyAccountFragment> create(Provider<SharedPreferenceAPI> preferenceAPIProvider) {
    return new MyAccountFragment_MembersInjector(preferenceAPIProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    injectPreferenceAPI(instance, preferenceAPIProvider.get());
  }

  public static void injectPreferenceAPI(MyAccountFragment instance, SharedPreferenceAPI preferenceAPI) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.preferenceAPI = preferenceAPI;
  }
}
