/*
 * Fills the activity's presenter field from a provider when asked to inject an
 * AbsCancelBookingActivity. injectMembers asks the provider again for each instance. The static
 * injectPresenter writes the package-visible field directly, so it can also be called with a
 * presenter obtained some other way.
 */
package com.fendadex.microid.coreuiV2.cancel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsCancelBookingActivity_MembersInjector
    implements MembersInjector<AbsCancelBookingActivity> {
  private final Provider<CancelBookingPresenter> presenterProvider;

  public AbsCancelBookingActivity_MembersInjector(
      Provider<CancelBookingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsCancelBookingActivity> create(
      Provider<CancelBookingPresenter> presenterProvider) {
    return new AbsCancelBookingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbsCancelBookingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      AbsCancelBookingActivity instance, CancelBookingPresenter presenter) {
    instance.presenter = presenter;
  }
}
