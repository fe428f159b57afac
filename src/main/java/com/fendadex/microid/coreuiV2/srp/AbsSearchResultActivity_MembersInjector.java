/*
 * Sets the activity's presenter from a provider. injectMembers asks the provider once per call and
 * hands the result to the static injectPresenter, which can also be called directly with any
 * instance.
 */
package com.fendadex.microid.coreuiV2.srp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsSearchResultActivity_MembersInjector implements MembersInjector<AbsSearchResultActivity> {
  private final Provider<SearchResultPresenter> presenterProvider;

  public AbsSearchResultActivity_MembersInjector(Provider<SearchResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsSearchResultActivity> create(
      Provider<SearchResultPresenter> presenterProvider) {
    return new AbsSearchResultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbsSearchResultActivity instance) {
    // Whether this yields a new presenter or a shared one depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AbsSearchResultActivity instance,
      SearchResultPresenter presenter) {
    instance.presenter = presenter;
  }
}
