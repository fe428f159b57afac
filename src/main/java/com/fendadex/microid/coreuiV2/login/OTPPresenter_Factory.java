/*
 * Dagger factory for OTPPresenter. It keeps providers for CompanyApi and SharedPreferenceAPI and
 * builds a new presenter from them on each get(); create is the static entry point that wraps the
 * two providers.
 */
package com.fendadex.microid.coreuiV2.login;

import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OTPPresenter_Factory implements Factory<OTPPresenter> {
  private final Provider<CompanyApi> companyApiProvider;

  private final Provider<SharedPreferenceAPI> preferenceAPIProvider;

  public OTPPresenter_Factory(
      Provider<CompanyApi> companyApiProvider, Provider<SharedPreferenceAPI> preferenceAPIProvider) {
    this.companyApiProvider = companyApiProvider;
    this.preferenceAPIProvider = preferenceAPIProvider;
  }

  @Override
  public OTPPresenter get() {
    // The factory does no caching, so any scoping of the presenter must come from the component
    // that uses it.
    return new OTPPresenter(companyApiProvider.get(), preferenceAPIProvider.get());
  }

  public static OTPPresenter_Factory create(
      Provider<CompanyApi> companyApiProvider, Provider<SharedPreferenceAPI> preferenceAPIProvider) {
    return new OTPPresenter_Factory(companyApiProvider, preferenceAPIProvider);
  }
}
