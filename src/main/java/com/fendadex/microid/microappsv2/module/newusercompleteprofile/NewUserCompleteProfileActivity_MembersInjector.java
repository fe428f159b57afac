/*
 * Fills NewUserCompleteProfileActivity's two injected fields from one provider each. injectMembers
 * sets the presenter and then the preference API directly on the activity's package-visible
 * fields. The static inject methods allow either field to be set on its own, for example with a
 * test double.
 */
package com.fendadex.microid.microappsv2.module.newusercompleteprofile;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreuiV2.login.OTPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewUserCompleteProfileActivity_MembersInjector
    implements MembersInjector<NewUserCompleteProfileActivity> {
  private final Provider<OTPPresenter> presenterProvider;

  private final Provider<SharedPreferenceAPI> preferenceAPIProvider;

  public NewUserCompleteProfileActivity_MembersInjector(
      Provider<OTPPresenter> presenterProvider, Provider<SharedPreferenceAPI> preferenceAPIProvider) {
    this.presenterProvider = presenterProvider;
    this.preferenceAPIProvider = preferenceAPIProvider;
  }

  public static MembersInjector<NewUserCompleteProfileActivity> create(
      Provider<OTPPresenter> presenterProvider, Provider<SharedPreferenceAPI> preferenceAPIProvider) {
    return new NewUserCompleteProfileActivity_MembersInjector(presenterProvider, preferenceAPIProvider);
  }

  @Override
  public void injectMembers(NewUserCompleteProfileActivity instance) {
    // Each call asks its provider again, so whether activities share one presenter or one
    // preference API depends on how those providers are scoped in the component.
    injectPresenter(instance, presenterProvider.get());
    injectPreferenceAPI(instance, preferenceAPIProvider.get());
  }

  public static void injectPresenter(NewUserCompleteProfileActivity instance, OTPPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferenceAPI(
      NewUserCompleteProfileActivity instance, SharedPreferenceAPI preferenceAPI) {
    instance.preferenceAPI = preferenceAPI;
  }
}
