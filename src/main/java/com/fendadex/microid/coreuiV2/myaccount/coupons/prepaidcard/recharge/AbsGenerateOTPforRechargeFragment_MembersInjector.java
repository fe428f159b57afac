/*
 * Sets the presenter field of an AbsGenerateOTPforRechargeFragment from a Provider. injectMembers
 * asks the provider for a value on each call, and the static injectPresenter lets a caller assign
 * one directly. The fragment calls presenter.attachView in initViews, so injection has to happen
 * before that.
 */
package com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsGenerateOTPforRechargeFragment_MembersInjector
    implements MembersInjector<AbsGenerateOTPforRechargeFragment> {
  private final Provider<PrepaidCardOTPPresenter> presenterProvider;

  public AbsGenerateOTPforRechargeFragment_MembersInjector(
      Provider<PrepaidCardOTPPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsGenerateOTPforRechargeFragment> create(
      Provider<PrepaidCardOTPPresenter> presenterProvider) {
    return new AbsGenerateOTPforRechargeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbsGenerateOTPforRechargeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AbsGenerateOTPforRechargeFragment instance,
      PrepaidCardOTPPresenter presenter) {
    instance.presenter = presenter;
  }
}
