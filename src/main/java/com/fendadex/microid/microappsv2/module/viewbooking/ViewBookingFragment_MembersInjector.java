/*
 * Writes a ViewBookingPresenter taken from its provider into ViewBookingFragment's package-visible
 * field.
 */
package com.fendadex.microid.microappsv2.module.viewbooking;

import com.fendadex.microid.coreuiV2.viewbooking.ViewBookingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewBookingFragment_MembersInjector implements MembersInjector<ViewBookingFragment> {
  private final Provider<ViewBookingPresenter> presenterProvider;

  public ViewBookingFragment_MembersInjector(Provider<ViewBookingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ViewBookingFragment> create(
      Provider<ViewBookingPresenter> presenterProvider) {
    return new ViewBookingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ViewBookingFragment instance) {
    // Each injection calls get() again, so whether fragments share one presenter depends on how
    // the provider is scoped in the component.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ViewBookingFragment instance, ViewBookingPresenter presenter) {
    instance.presenter = presenter;
  }
}
