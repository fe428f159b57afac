/*
 * Builds SearchResultPresenter instances. get() asks the RouteApi provider each time and returns a
 * new presenter, while newSearchResultPresenter wraps a RouteApi already in hand.
 */
package com.fendadex.microid.coreuiV2.srp;

import com.fendadex.microid.coreapi.RouteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
  private final Provider<RouteApi> routeApiProvider;

  public SearchResultPresenter_Factory(Provider<RouteApi> routeApiProvider) {
    this.routeApiProvider = routeApiProvider;
  }

  @Override
  public SearchResultPresenter get() {
    // A new presenter on every call; whether the RouteApi is shared depends on the provider passed
    // in.
    return new SearchResultPresenter(routeApiProvider.get());
  }

  public static SearchResultPresenter_Factory create(Provider<RouteApi> routeApiProvider) {
    return new SearchResultPresenter_Factory(routeApiProvider);
  }

  public static SearchResultPresenter newSearchResultPresenter(RouteApi routeApi) {
    return new SearchResultPresenter(routeApi);
  }
}
