/*
 * Dagger member injector that sets the fragment's presenter field, asking the provider once on
 * each injectMembers call. The static injectPresenter assigns an already-built presenter directly,
 * without a provider.
 */
package com.fendadex.microid.coreuiV2.cancel;

import com.fendadex.microid.coreuiV2.viewbooking.ViewBookingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsCancelBookingFragment_MembersInjector implements MembersInjector<AbsCancelBookingFragment> {
  private final Provider<ViewBookingPresenter> presenterProvider;

  public AbsCancelBookingFragment_MembersInjector(Provider<ViewBookingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsCancelBookingFragment> create(
      Provider<ViewBookingPresenter> presenterProvider) {
    return new AbsCancelBookingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbsCancelBookingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AbsCancelBookingFragment instance,
      ViewBookingPresenter presenter) {
    instance.presenter = presenter;
  }
}
