/*
 * Dagger factory for PrepaidCardOTPPresenter. get() constructs a new presenter on each call from
 * the CompanyApi its provider returns, and the static create wraps a given provider in a new
 * factory.
 */
package com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge;

import com.fendadex.microid.coreapi.CompanyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepaidCardOTPPresenter_Factory implements Factory<PrepaidCardOTPPresenter> {
  private final Provider<CompanyApi> companyApiProvider;

  public PrepaidCardOTPPresenter_Factory(Provider<CompanyApi> companyApiProvider) {
    this.companyApiProvider = companyApiProvider;
  }

  @Override
  public PrepaidCardOTPPresenter get() {
    return new PrepaidCardOTPPresenter(companyApiProvider.get());
  }

  public static PrepaidCardOTPPresenter_Factory create(Provider<CompanyApi> companyApiProvider) {
    return new PrepaidCardOTPPresenter_Factory(companyApiProvider);
  }
}
