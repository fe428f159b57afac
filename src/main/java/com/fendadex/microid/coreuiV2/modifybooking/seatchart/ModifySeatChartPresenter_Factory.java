/*
 * Dagger factory for ModifySeatChartPresenter. get() builds a fresh presenter on every call,
 * reading the RouteApi from its provider at that moment. create wraps a provider in a new factory,
 * and newModifySeatChartPresenter builds a presenter straight from a RouteApi, with no provider
 * involved.
 */
package com.fendadex.microid.coreuiV2.modifybooking.seatchart;

import com.fendadex.microid.coreapi.RouteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifySeatChartPresenter_Factory implements Factory<ModifySeatChartPresenter> {
  private final Provider<RouteApi> routeApiProvider;

  public ModifySeatChartPresenter_Factory(Provider<RouteApi> routeApiProvider) {
    this.routeApiProvider = routeApiProvider;
  }

  @Override
  public ModifySeatChartPresenter get() {
    return new ModifySeatChartPresenter(routeApiProvider.get());
  }

  public static ModifySeatChartPresenter_Factory create(Provider<RouteApi> routeApiProvider) {
    return new ModifySeatChartPresenter_Factory(routeApiProvider);
  }

  public static ModifySeatChartPresenter newModifySeatChartPresenter(RouteApi routeApi) {
    return new ModifySeatChartPresenter(routeApi);
  }
}
