package com.fendadex.microid.microappsv2.di;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.local.DatabaseHelper;
import com.fendadex.microid.coreapi.remote.BusService;
import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.corecommon.util.RemoteConfig;
import com.fendadex.microid.coreuiV2.menuItems.MenuItemsPresenter_Factory;
import com.fendadex.microid.microappsv2.module.home.HomeActivity;
import com.fendadex.microid.microappsv2.module.home.HomeActivity_MembersInjector;
import com.fendadex.microid.microappsv2.module.home.HomePresenter_Factory;
import com.fendadex.microid.microappsv2.module.home.PrivacyFragment;
import com.fendadex.microid.microappsv2.module.home.PrivacyFragment_MembersInjector;
import com.fendadex.microid.microappsv2.module.myaccount.ReferEarnActivity;
import com.fendadex.microid.microappsv2.module.myaccount.ReferEarnActivity_MembersInjector;
import com.fendadex.microid.microappsv2.module.phonebooking.PhoneBookingActivity;
import com.fendadex.microid.microappsv2.module.phonebooking.PhoneBookingActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The component, written as Dagger writes it: one scoped provider per module binding, presenters
 * built fresh through their factories, fields filled through the members injectors.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<BusService> provideBusServiceProvider;

  private Provider<MicrositeService> provideMicrositeServiceProvider;

  private Provider<DatabaseHelper> provideDatabaseHelperProvider;

  private Provider<RouteApi> provideRouteApiProvider;

  private Provider<BookingApi> provideBookingApiProvider;

  private Provider<CompanyApi> provideCompanyApiProvider;

  private Provider<SharedPreferenceAPI> provideSharedPreferenceAPIProvider;

  private Provider<PreferenceApi> providePreferenceApiProvider;

  private Provider<RemoteConfig> provideRemoteConfigProvider;

  private DaggerAppComponent(AppModule appModule) {
    initialize(appModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppModule appModule) {
    this.provideRetrofitProvider = DoubleCheck.provider(appModule::provideRetrofit);
    this.provideBusServiceProvider = DoubleCheck.provider(
        () -> appModule.provideBusService(provideRetrofitProvider.get()));
    this.provideMicrositeServiceProvider = DoubleCheck.provider(
        () -> appModule.provideMicrositeService(provideRetrofitProvider.get()));
    this.provideDatabaseHelperProvider = DoubleCheck.provider(appModule::provideDatabaseHelper);
    this.provideRouteApiProvider = DoubleCheck.provider(() -> appModule.provideRouteApi(
        provideBusServiceProvider.get(), provideMicrositeServiceProvider.get(),
        provideDatabaseHelperProvider.get()));
    this.provideBookingApiProvider = DoubleCheck.provider(() -> appModule.provideBookingApi(
        provideBusServiceProvider.get(), provideMicrositeServiceProvider.get(),
        provideDatabaseHelperProvider.get()));
    this.provideCompanyApiProvider = DoubleCheck.provider(() -> appModule.provideCompanyApi(
        provideBusServiceProvider.get(), provideMicrositeServiceProvider.get()));
    this.provideSharedPreferenceAPIProvider = DoubleCheck.provider(appModule::provideSharedPreferenceAPI);
    this.providePreferenceApiProvider = DoubleCheck.provider(appModule::providePreferenceApi);
    this.provideRemoteConfigProvider = DoubleCheck.provider(appModule::provideRemoteConfig);
  }

  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  @Override
  public void inject(PrivacyFragment fragment) {
    injectPrivacyFragment(fragment);
  }

  @Override
  public void inject(PhoneBookingActivity activity) {
    injectPhoneBookingActivity(activity);
  }

  @Override
  public void inject(ReferEarnActivity activity) {
    injectReferEarnActivity(activity);
  }

  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectSharedPreferenceAPI(instance, provideSharedPreferenceAPIProvider.get());
    HomeActivity_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
    HomeActivity_MembersInjector.injectPresenter(instance,
        HomePresenter_Factory.newHomePresenter(provideCompanyApiProvider.get()));
    HomeActivity_MembersInjector.injectPreferenceApi(instance, providePreferenceApiProvider.get());
    HomeActivity_MembersInjector.injectMenuItemsPresenter(instance,
        MenuItemsPresenter_Factory.newMenuItemsPresenter(provideCompanyApiProvider.get()));
    return instance;
  }

  private PrivacyFragment injectPrivacyFragment(PrivacyFragment instance) {
    PrivacyFragment_MembersInjector.injectCompanyApi(instance, provideCompanyApiProvider.get());
    return instance;
  }

  private PhoneBookingActivity injectPhoneBookingActivity(PhoneBookingActivity instance) {
    PhoneBookingActivity_MembersInjector.injectCompanyApi(instance, provideCompanyApiProvider.get());
    return instance;
  }

  private ReferEarnActivity injectReferEarnActivity(ReferEarnActivity instance) {
    ReferEarnActivity_MembersInjector.injectCompanyApi(instance, provideCompanyApiProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
