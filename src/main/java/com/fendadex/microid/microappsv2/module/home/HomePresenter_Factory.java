/*
 * Dagger factory that builds a HomePresenter from the CompanyApi its provider yields.
 */
package com.fendadex.microid.microappsv2.module.home;

import com.fendadex.microid.coreapi.CompanyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<CompanyApi> companyApiProvider;

  public HomePresenter_Factory(Provider<CompanyApi> companyApiProvider) {
    this.companyApiProvider = companyApiProvider;
  }

  @Override
  public HomePresenter get() {
    // Each get call builds a new presenter and asks the provider again.
    return new HomePresenter(companyApiProvider.get());
  }

  public static HomePresenter_Factory create(Provider<CompanyApi> companyApiProvider) {
    return new HomePresenter_Factory(companyApiProvider);
  }

  /**
   * Builds a presenter directly from a CompanyApi, without any provider.
   */
  public static HomePresenter newHomePresenter(CompanyApi companyApi) {
    return new HomePresenter(companyApi);
  }
}
