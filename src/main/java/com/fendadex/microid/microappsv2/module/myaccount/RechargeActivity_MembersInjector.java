/*
 * Dagger members injector that sets RechargeActivity's presenter field, asking the provider once
 * per injection. Whether activities share a presenter depends on the provider.
 */
package com.fendadex.microid.microappsv2.module.myaccount;

import com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge.PrepaidCardRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  private final Provider<PrepaidCardRechargePresenter> presenterProvider;

  public RechargeActivity_MembersInjector(Provider<PrepaidCardRechargePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RechargeActivity> create(Provider<PrepaidCardRechargePresenter> presenterProvider) {
    return new RechargeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RechargeActivity instance, PrepaidCardRechargePresenter presenter) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.presenter = presenter;
  }
}
