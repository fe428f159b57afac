/*
 * Builds `BusSearchPresenter` instances for Dagger. The two providers are stored and queried on
 * each `get()`, so every call creates a new presenter with whatever APIs the providers return at
 * that moment. `create` wraps the providers, while `newBusSearchPresenter` builds a presenter
 * directly from instances.
 */
package com.fendadex.microid.coreuiV2.search;

import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.coreapi.RouteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusSearchPresenter_Factory implements Factory<BusSearchPresenter> {
  private final Provider<RouteApi> routeApiProvider;

  private final Provider<CompanyApi> companyApiProvider;

  public BusSearchPresenter_Factory(
      Provider<RouteApi> routeApiProvider, Provider<CompanyApi> companyApiProvider) {
    this.routeApiProvider = routeApiProvider;
    this.companyApiProvider = companyApiProvider;
  }

  @Override
  public BusSearchPresenter get() {
    return new BusSearchPresenter(routeApiProvider.get(), companyApiProvider.get());
  }

  public static BusSearchPresenter_Factory create(
      Provider<RouteApi> routeApiProvider, Provider<CompanyApi> companyApiProvider) {
    return new BusSearchPresenter_Factory(routeApiProvider, companyApiProvider);
  }

  public static BusSearchPresenter newBusSearchPresenter(RouteApi routeApi, CompanyApi companyApi) {
    return new BusSearchPresenter(routeApi, companyApi);
  }
}
