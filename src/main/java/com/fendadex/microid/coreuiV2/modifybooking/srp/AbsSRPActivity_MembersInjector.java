/*
 * Fills the activity's presenter and preference fields from Dagger providers. injectMembers
 * fetches one value from each provider, the presenter first and then the preferences, and assigns
 * it straight to the field. Direct assignment is why those fields cannot be private. The static
 * inject methods do the same assignment without needing an injector instance.
 */
package com.fendadex.microid.coreuiV2.modifybooking.srp;

import com.fendadex.microid.coreapi.PreferenceApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsSRPActivity_MembersInjector implements MembersInjector<AbsSRPActivity> {
  private final Provider<ModifySearchResultPresenter> presenterProvider;

  private final Provider<PreferenceApi> preferenceApiProvider;

  public AbsSRPActivity_MembersInjector(
      Provider<ModifySearchResultPresenter> presenterProvider,
      Provider<PreferenceApi> preferenceApiProvider) {
    this.presenterProvider = presenterProvider;
    this.preferenceApiProvider = preferenceApiProvider;
  }

  public static MembersInjector<AbsSRPActivity> create(
      Provider<ModifySearchResultPresenter> presenterProvider,
      Provider<PreferenceApi> preferenceApiProvider) {
    return new AbsSRPActivity_MembersInjector(presenterProvider, preferenceApiProvider);
  }

  @Override
  public void injectMembers(AbsSRPActivity instance) {
    // Whether get returns a new or a shared instance depends on how each binding is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectPreferenceApi(instance, preferenceApiProvider.get());
  }

  public static void injectPresenter(
      AbsSRPActivity instance, ModifySearchResultPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferenceApi(AbsSRPActivity instance, PreferenceApi preferenceApi) {
    instance.preferenceApi = preferenceApi;
  }
}
