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
import com.fendadex.microid.coreuiV2.search.AbsSearchFragment_MembersInjector;
import com.fendadex.microid.coreuiV2.search.BusSearchPresenter_Factory;
import com.fendadex.microid.microappsv2.module.search.SearchFragment;
import com.fendadex.microid.microappsv2.module.search.SearchFragment_MembersInjector;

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
  public void inject(SearchFragment fragment) {
    injectSearchFragment(fragment);
  }

  private SearchFragment injectSearchFragment(SearchFragment instance) {
    AbsSearchFragment_MembersInjector.injectPresenter(instance, BusSearchPresenter_Factory.newBusSearchPresenter(
        provideRouteApiProvider.get(), provideCompanyApiProvider.get()));
    SearchFragment_MembersInjector.injectSharedPreferenceAPI(instance, provideSharedPreferenceAPIProvider.get());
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
