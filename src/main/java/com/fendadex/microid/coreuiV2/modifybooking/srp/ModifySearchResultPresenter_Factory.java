/*
 * Builds ModifySearchResultPresenter for Dagger. get takes a RouteApi from the provider and
 * constructs a new presenter on every call. newModifySearchResultPresenter builds one directly
 * from a RouteApi already in hand.
 */
package com.fendadex.microid.coreuiV2.modifybooking.srp;

import com.fendadex.microid.coreapi.RouteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifySearchResultPresenter_Factory
    implements Factory<ModifySearchResultPresenter> {
  private final Provider<RouteApi> routeApiProvider;

  public ModifySearchResultPresenter_Factory(Provider<RouteApi> routeApiProvider) {
    this.routeApiProvider = routeApiProvider;
  }

  @Override
  public ModifySearchResultPresenter get() {
    return new ModifySearchResultPresenter(routeApiProvider.get());
  }

  public static ModifySearchResultPresenter_Factory create(Provider<RouteApi> routeApiProvider) {
    return new ModifySearchResultPresenter_Factory(routeApiProvider);
  }

  public static ModifySearchResultPresenter newModifySearchResultPresenter(RouteApi routeApi) {
    return new ModifySearchResultPresenter(routeApi);
  }
}
