/*
 * Puts a ModifySeatChartPresenter into the presenter field of an AbsModifySeatChartActivity.
 * create wraps the provider. Each injectMembers call takes a presenter from the provider and
 * assigns it through injectPresenter, which writes the field directly, so presenter must stay
 * visible to this package.
 */
package com.fendadex.microid.coreuiV2.modifybooking.seatchart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsModifySeatChartActivity_MembersInjector
    implements MembersInjector<AbsModifySeatChartActivity> {
  private final Provider<ModifySeatChartPresenter> presenterProvider;

  public AbsModifySeatChartActivity_MembersInjector(
      Provider<ModifySeatChartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsModifySeatChartActivity> create(
      Provider<ModifySeatChartPresenter> presenterProvider) {
    return new AbsModifySeatChartActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbsModifySeatChartActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      AbsModifySeatChartActivity instance, ModifySeatChartPresenter presenter) {
    instance.presenter = presenter;
  }
}
