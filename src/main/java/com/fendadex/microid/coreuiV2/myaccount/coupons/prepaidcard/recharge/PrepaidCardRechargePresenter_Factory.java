/*
 * Dagger factory for PrepaidCardRechargePresenter. get() creates a new presenter on each call with
 * the CompanyApi its provider gives at that time, and create wraps a provider in a new factory.
 */
package com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge;

import com.fendadex.microid.coreapi.CompanyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepaidCardRechargePresenter_Factory implements Factory<PrepaidCardRechargePresenter> {
  private final Provider<CompanyApi> companyApiProvider;

  public PrepaidCardRechargePresenter_Factory(Provider<CompanyApi> companyApiProvider) {
    this.companyApiProvider = companyApiProvider;
  }

  @Override
  public PrepaidCardRechargePresenter get() {
    return new PrepaidCardRechargePresenter(companyApiProvider.get());
  }

  public static PrepaidCardRechargePresenter_Factory create(Provider<CompanyApi> companyApiProvider) {
    return new PrepaidCardRechargePresenter_Factory(companyApiProvider);
  }
}
