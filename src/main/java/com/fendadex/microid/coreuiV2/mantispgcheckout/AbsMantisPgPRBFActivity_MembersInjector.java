/*
 * Dagger members injector for AbsMantisPgPRBFActivity. injectMembers takes a MantisPgPRBFPresenter
 * from the provider and assigns it to the activity's presenter field.
 */
package com.fendadex.microid.coreuiV2.mantispgcheckout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsMantisPgPRBFActivity_MembersInjector implements MembersInjector<AbsMantisPgPRBFActivity> {
  private final Provider<MantisPgPRBFPresenter> presenterProvider;

  public AbsMantisPgPRBFActivity_MembersInjector(Provider<MantisPgPRBFPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsMantisPgPRBFActivity> create(
      Provider<MantisPgPRBFPresenter> presenterProvider) {
    return new AbsMantisPgPRBFActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbsMantisPgPRBFActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AbsMantisPgPRBFActivity instance, MantisPgPRBFPresenter presenter) {
    // This is a plain field write, so the presenter field must stay non-private. Injection must
    // also happen before onReady, which calls attachView on the presenter.
    instance.presenter = presenter;
  }
}
