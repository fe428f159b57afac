/*
 * Lets Dagger fill the activity's injected presenter: injectMembers asks the provider for a value
 * and assigns it through injectPresenter, which sets the field directly because this class is in
 * the same package.
 */
package com.fendadex.microid.coreuiV2.seatchart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsSeatChartActivity_MembersInjector
    implements MembersInjector<AbsSeatChartActivity> {
  private final Provider<SeatChartPresenter> presenterProvider;

  public AbsSeatChartActivity_MembersInjector(Provider<SeatChartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsSeatChartActivity> create(
      Provider<SeatChartPresenter> presenterProvider) {
    return new AbsSeatChartActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbsSeatChartActivity instance) {
    // The provider is asked again on each injection, so each activity instance gets whatever it
    // returns at that time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AbsSeatChartActivity instance, SeatChartPresenter presenter) {
    instance.presenter = presenter;
  }
}
