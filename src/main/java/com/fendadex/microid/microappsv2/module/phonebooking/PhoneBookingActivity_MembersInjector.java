/*
 * Writes a CompanyApi taken from its provider into PhoneBookingActivity's package-visible field.
 */
package com.fendadex.microid.microappsv2.module.phonebooking;

import com.fendadex.microid.coreapi.CompanyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneBookingActivity_MembersInjector implements MembersInjector<PhoneBookingActivity> {
  private final Provider<CompanyApi> companyApiProvider;

  public PhoneBookingActivity_MembersInjector(Provider<CompanyApi> companyApiProvider) {
    this.companyApiProvider = companyApiProvider;
  }

  public static MembersInjector<PhoneBookingActivity> create(Provider<CompanyApi> companyApiProvider) {
    return new PhoneBookingActivity_MembersInjector(companyApiProvider);
  }

  @Override
  public void injectMembers(PhoneBookingActivity instance) {
    // A new get() happens on every injection, so the provider's scope decides whether instances
    // are shared between activities.
    injectCompanyApi(instance, companyApiProvider.get());
  }

  public static void injectCompanyApi(PhoneBookingActivity instance, CompanyApi companyApi) {
    instance.companyApi = companyApi;
  }
}
