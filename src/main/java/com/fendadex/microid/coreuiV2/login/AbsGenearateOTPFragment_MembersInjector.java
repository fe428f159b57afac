/*
 * Supplies AbsGenearateOTPFragment's presenter field for dependency injection. injectMembers gets
 * an OTPPresenter from the provider given at construction and assigns it through injectPresenter.
 */
package com.fendadex.microid.coreuiV2.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsGenearateOTPFragment_MembersInjector implements MembersInjector<AbsGenearateOTPFragment> {
  private final Provider<OTPPresenter> presenterProvider;

  public AbsGenearateOTPFragment_MembersInjector(Provider<OTPPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsGenearateOTPFragment> create(Provider<OTPPresenter> presenterProvider) {  
      return new AbsGenearateOTPFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbsGenearateOTPFragment instance) {  
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the fragment's package-private field directly, which requires this class to sit in the
   * fragment's package.
   */
  public static void injectPresenter(AbsGenearateOTPFragment instance, OTPPresenter presenter) {  
    instance.presenter = presenter;
  }
}
