/*
 * Dagger members injector for AbsOTPCompareFragment. injectMembers takes one OTPPresenter from the
 * provider and stores it in the fragment's package-visible presenter field.
 */
package com.fendadex.microid.coreuiV2.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsOTPCompareFragment_MembersInjector implements MembersInjector<AbsOTPCompareFragment> {
  private final Provider<OTPPresenter> presenterProvider;

  public AbsOTPCompareFragment_MembersInjector(Provider<OTPPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsOTPCompareFragment> create(Provider<OTPPresenter> presenterProvider) {
    return new AbsOTPCompareFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbsOTPCompareFragment instance) {
    // Each call takes a new get() from the provider, so a fragment injected twice may receive a
    // different presenter unless the binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AbsOTPCompareFragment instance, OTPPresenter presenter) {
    instance.presenter = presenter;
  }
}
