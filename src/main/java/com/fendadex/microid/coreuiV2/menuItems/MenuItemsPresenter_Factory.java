/*
 * Dagger factory for MenuItemsPresenter. get builds a new presenter from the CompanyApi provider
 * on every call, and newMenuItemsPresenter does the same with a CompanyApi passed in.
 */
package com.fendadex.microid.coreuiV2.menuItems;

import com.fendadex.microid.coreapi.CompanyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuItemsPresenter_Factory implements Factory<MenuItemsPresenter> {
  private final Provider<CompanyApi> companyApiProvider;

  public MenuItemsPresenter_Factory(Provider<CompanyApi> companyApiProvider) {
    this.companyApiProvider = companyApiProvider;
  }

  @Override
  public MenuItemsPresenter get() {
    return new MenuItemsPresenter(companyApiProvider.get());
  }

  public static MenuItemsPresenter_Factory create(Provider<CompanyApi> companyApiProvider) {
    return new MenuItemsPresenter_Factory(companyApiProvider);
  }

  /**
   * Calls the package-private constructor directly, bypassing the provider.
   */
  public static MenuItemsPresenter newMenuItemsPresenter(CompanyApi companyApi) {
    return new MenuItemsPresenter(companyApi);
  }
}
