/*
 * Writes a CompanyApi taken from its provider straight into ReferEarnActivity's field. That direct
 * write is why the field is package-visible rather than private.
 */
package com.fendadex.microid.microappsv2.module.myaccount;

import com.fendadex.microid.coreapi.CompanyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferEarnActivity_MembersInjector implements MembersInjector<ReferEarnActivity> {
  private final Provider<CompanyApi> companyApiProvider;

  public ReferEarnActivity_MembersInjector(Provider<CompanyApi> companyApiProvider) {
    this.companyApiProvider = companyApiProvider;
  }

  public static MembersInjector<ReferEarnActivity> create(Provider<CompanyApi> companyApiProvider) {
    return new ReferEarnActivity_MembersInjector(companyApiProvider);
  }

  @Override
  public void injectMembers(ReferEarnActivity instance) {
    // get() is called on every injection, so the provider's scope decides whether activities share
    // one CompanyApi or each gets a new one.
    injectCompanyApi(instance, companyApiProvider.get());
  }

  public static void injectCompanyApi(ReferEarnActivity instance, CompanyApi companyApi) {
    instance.companyApi = companyApi;
  }
}
