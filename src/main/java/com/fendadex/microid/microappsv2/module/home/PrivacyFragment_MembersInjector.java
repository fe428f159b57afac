/*
 * Dagger members injector that sets the companyApi field of a PrivacyFragment from a CompanyApi
 * provider.
 */
package com.fendadex.microid.microappsv2.module.home;

import com.fendadex.microid.coreapi.CompanyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyFragment_MembersInjector implements MembersInjector<PrivacyFragment> {
  private final Provider<CompanyApi> companyApiProvider;

  public PrivacyFragment_MembersInjector(Provider<CompanyApi> companyApiProvider) {
    this.companyApiProvider = companyApiProvider;
  }

  public static MembersInjector<PrivacyFragment> create(Provider<CompanyApi> companyApiProvider) {
    return new PrivacyFragment_MembersInjector(companyApiProvider);
  }

  @Override
  public void injectMembers(PrivacyFragment instance) {
    // Asks the provider once per injected fragment.
    injectCompanyApi(instance, companyApiProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package.
   */
  public static void injectCompanyApi(PrivacyFragment instance, CompanyApi companyApi) {
    instance.companyApi = companyApi;
  }
}
