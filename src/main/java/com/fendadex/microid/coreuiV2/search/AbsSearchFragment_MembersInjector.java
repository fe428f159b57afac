/*
 * A Dagger members injector that sets the search fragment's presenter field. create wraps the
 * given provider, and each injectMembers call takes one presenter from it and assigns it through
 * injectPresenter.
 */
package com.fendadex.microid.coreuiV2.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsSearchFragment_MembersInjector implements MembersInjector<AbsSearchFragment> {
  private final Provider<BusSearchPresenter> presenterProvider;

  public AbsSearchFragment_MembersInjector(Provider<BusSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsSearchFragment> create(
      Provider<BusSearchPresenter> presenterProvider) {
    return new AbsSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbsSearchFragment instance) {
    // Whether each call gets a new presenter depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AbsSearchFragment instance, BusSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
