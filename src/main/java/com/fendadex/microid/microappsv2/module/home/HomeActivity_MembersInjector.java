/*
 * Dagger members injector for HomeActivity, with five providers, one per injected field: shared
 * preferences, remote config, the home presenter, the preference API and the menu items presenter.
 * injectMembers asks each provider once and passes the value to a static inject method. Each of
 * those methods writes straight to one of HomeActivity's package-visible fields.
 */
package com.fendadex.microid.microappsv2.module.home;

import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.corecommon.util.RemoteConfig;
import com.fendadex.microid.coreuiV2.menuItems.MenuItemsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<SharedPreferenceAPI> sharedPreferenceAPIProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<HomePresenter> presenterProvider;

  private final Provider<PreferenceApi> preferenceApiProvider;

  private final Provider<MenuItemsPresenter> menuItemsPresenterProvider;

  /**
   * Providers are only stored here; nothing is fetched from them until injectMembers runs.
   */
  public HomeActivity_MembersInjector(Provider<SharedPreferenceAPI> sharedPreferenceAPIProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<HomePresenter> presenterProvider,
      Provider<PreferenceApi> preferenceApiProvider,
      Provider<MenuItemsPresenter> menuItemsPresenterProvider) {
    this.sharedPreferenceAPIProvider = sharedPreferenceAPIProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.presenterProvider = presenterProvider;
    this.preferenceApiProvider = preferenceApiProvider;
    this.menuItemsPresenterProvider = menuItemsPresenterProvider;
  }

  /**
   * Static factory taking the same providers as the constructor, in the same order.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<SharedPreferenceAPI> sharedPreferenceAPIProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<HomePresenter> presenterProvider,
      Provider<PreferenceApi> preferenceApiProvider,
      Provider<MenuItemsPresenter> menuItemsPresenterProvider) {
    return new HomeActivity_MembersInjector(sharedPreferenceAPIProvider, remoteConfigProvider,
        presenterProvider, preferenceApiProvider, menuItemsPresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Providers are called in this order, so one that throws leaves every field after it unset.
    injectSharedPreferenceAPI(instance, sharedPreferenceAPIProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferenceApi(instance, preferenceApiProvider.get());
    injectMenuItemsPresenter(instance, menuItemsPresenterProvider.get());
  }

  public static void injectSharedPreferenceAPI(HomeActivity instance,
      SharedPreferenceAPI sharedPreferenceAPI) {
    instance.sharedPreferenceAPI = sharedPreferenceAPI;
  }

  public static void injectRemoteConfig(HomeActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * The provider's binding decides whether each HomeActivity gets its own HomePresenter or a
   * shared one.
   */
  public static void injectPresenter(HomeActivity instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferenceApi(HomeActivity instance, PreferenceApi preferenceApi) {
    instance.preferenceApi = preferenceApi;
  }

  public static void injectMenuItemsPresenter(HomeActivity instance,
      MenuItemsPresenter menuItemsPresenter) {
    instance.menuItemsPresenter = menuItemsPresenter;
  }
}
