/*
 * Dagger members injector for MantisPgPRBFActivity. On each injectMembers call it fetches one
 * presenter from its provider and sets it through the base-class injector for
 * AbsMantisPgPRBFActivity.
 */
package com.fendadex.microid.microappsv2.module.bookinginfo;

import com.fendadex.microid.coreuiV2.mantispgcheckout.AbsMantisPgPRBFActivity_MembersInjector;
import com.fendadex.microid.coreuiV2.mantispgcheckout.MantisPgPRBFPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MantisPgPRBFActivity_MembersInjector implements MembersInjector<MantisPgPRBFActivity> {
  private final Provider<MantisPgPRBFPresenter> presenterProvider;

  public MantisPgPRBFActivity_MembersInjector(Provider<MantisPgPRBFPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MantisPgPRBFActivity> create(
      Provider<MantisPgPRBFPresenter> presenterProvider) {
    return new MantisPgPRBFActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MantisPgPRBFActivity instance) {
    // Whether the presenter is fresh or shared depends on the provider's scope.
    AbsMantisPgPRBFActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
