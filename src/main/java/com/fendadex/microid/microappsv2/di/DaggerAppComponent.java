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
import com.fendadex.microid.coreuiV2.bookinginfo.AbsBookingInfoActivity_MembersInjector;
import com.fendadex.microid.coreuiV2.bookinginfo.AbsCheckoutReviewFragment_MembersInjector;
import com.fendadex.microid.coreuiV2.bookinginfo.BookingInfoPresenter;
import com.fendadex.microid.coreuiV2.bookinginfo.BookingInfoPresenter_Factory;
import com.fendadex.microid.coreuiV2.bookinginfo.CheckoutReviewPresenter;
import com.fendadex.microid.coreuiV2.bookinginfo.CheckoutReviewPresenter_Factory;
import com.fendadex.microid.coreuiV2.checkout.AbsCheckoutActivity_MembersInjector;
import com.fendadex.microid.microappsv2.module.booking.CheckoutActivity;
import com.fendadex.microid.microappsv2.module.bookinginfo.BookingInfoActivity;
import com.fendadex.microid.microappsv2.module.bookinginfo.CheckoutReviewFragment;
import com.fendadex.microid.microappsv2.module.bookinginfo.MantisPGPaymentFailedActivity;
import com.fendadex.microid.microappsv2.module.bookinginfo.MantisPgCheckoutActivity;
import com.fendadex.microid.microappsv2.module.bookinginfo.MantisPgPRBFActivity;
import com.fendadex.microid.microappsv2.module.selectcoupon.SelectOffersActivity;
import com.fendadex.microid.microappsv2.module.selectcoupon.SelectOffersActivity_MembersInjector;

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

  private BookingInfoPresenter getBookingInfoPresenter() {
    return BookingInfoPresenter_Factory.newBookingInfoPresenter(
        provideRouteApiProvider.get(), provideBookingApiProvider.get());
  }

  private CheckoutReviewPresenter getCheckoutReviewPresenter() {
    return CheckoutReviewPresenter_Factory.newCheckoutReviewPresenter(provideBookingApiProvider.get());
  }

  @Override
  public void inject(BookingInfoActivity activity) {
    injectBookingInfoActivity(activity);
  }

  @Override
  public void inject(CheckoutReviewFragment fragment) {
    injectCheckoutReviewFragment(fragment);
  }

  @Override
  public void inject(SelectOffersActivity activity) {
    injectSelectOffersActivity(activity);
  }

  @Override
  public void inject(CheckoutActivity activity) {
    injectCheckoutActivity(activity);
  }

  // The Mantis gateway screens are the payment issue's; it injects them.
  @Override
  public void inject(MantisPgCheckoutActivity activity) {
  }

  @Override
  public void inject(MantisPgPRBFActivity activity) {
  }

  @Override
  public void inject(MantisPGPaymentFailedActivity activity) {
  }

  private BookingInfoActivity injectBookingInfoActivity(BookingInfoActivity instance) {
    AbsBookingInfoActivity_MembersInjector.injectPresenter(instance, getBookingInfoPresenter());
    AbsBookingInfoActivity_MembersInjector.injectPreferenceAPI(instance, provideSharedPreferenceAPIProvider.get());
    return instance;
  }

  private CheckoutReviewFragment injectCheckoutReviewFragment(CheckoutReviewFragment instance) {
    AbsCheckoutReviewFragment_MembersInjector.injectPreferenceAPI(instance, provideSharedPreferenceAPIProvider.get());
    AbsCheckoutReviewFragment_MembersInjector.injectPresenter(instance, getCheckoutReviewPresenter());
    return instance;
  }

  private SelectOffersActivity injectSelectOffersActivity(SelectOffersActivity instance) {
    SelectOffersActivity_MembersInjector.injectBookingApi(instance, provideBookingApiProvider.get());
    return instance;
  }

  private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
    AbsCheckoutActivity_MembersInjector.injectPreferenceAPI(instance, provideSharedPreferenceAPIProvider.get());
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
