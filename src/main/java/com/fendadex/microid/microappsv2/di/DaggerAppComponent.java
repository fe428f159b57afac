/*
 * Implements AppComponent by wiring AppModule's bindings. initialize wraps each provide method in
 * a DoubleCheck provider, so each module object is created on first use and reused after that.
 * Dependent providers call get() on the ones they need. Presenters are not cached: each injection
 * builds new ones from the shared APIs. Each public inject method hands off to a private helper
 * that fills the screen's fields through its own or its base's members injector.
 */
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
import com.fendadex.microid.coreuiV2.seatchart.AbsSeatChartActivity_MembersInjector;
import com.fendadex.microid.coreuiV2.seatchart.SeatChartPresenter_Factory;
import com.fendadex.microid.coreuiV2.srp.AbsSearchResultActivity_MembersInjector;
import com.fendadex.microid.coreuiV2.srp.SearchResultPresenter_Factory;
import com.fendadex.microid.microappsv2.module.seatchart.SeatChartActivity;
import com.fendadex.microid.microappsv2.module.srp.SearchResultActivity;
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
import com.fendadex.microid.coreuiV2.cancel.AbsCancelBookingActivity_MembersInjector;
import com.fendadex.microid.coreuiV2.cancel.AbsCancelBookingFragment_MembersInjector;
import com.fendadex.microid.coreuiV2.cancel.CancelBookingPresenter_Factory;
import com.fendadex.microid.coreuiV2.viewbooking.ViewBookingPresenter_Factory;
import com.fendadex.microid.microappsv2.module.cancel.CancelBookingActivity;
import com.fendadex.microid.microappsv2.module.cancel.CancelBookingFragment;
import com.fendadex.microid.microappsv2.module.myaccount.BookedTicketsActivity;
import com.fendadex.microid.microappsv2.module.myaccount.BookedTicketsActivity_MembersInjector;
import com.fendadex.microid.microappsv2.module.myaccount.MyBookingsFragment;
import com.fendadex.microid.microappsv2.module.myaccount.MyBookingsFragment_MembersInjector;
import com.fendadex.microid.microappsv2.module.viewbooking.ViewBookingFragment;
import com.fendadex.microid.microappsv2.module.viewbooking.ViewBookingFragment_MembersInjector;
import com.fendadex.microid.coreuiV2.login.AbsGenearateOTPFragment_MembersInjector;
import com.fendadex.microid.coreuiV2.login.AbsOTPCompareFragment_MembersInjector;
import com.fendadex.microid.coreuiV2.login.OTPPresenter;
import com.fendadex.microid.coreuiV2.login.OTPPresenter_Factory;
import com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge.AbsGenerateOTPforRechargeFragment_MembersInjector;
import com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge.PrepaidCardOTPPresenter_Factory;
import com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge.PrepaidCardRechargePresenter_Factory;
import com.fendadex.microid.microappsv2.module.login.GenerateOTPFragment;
import com.fendadex.microid.microappsv2.module.login.OTPCompareFragment;
import com.fendadex.microid.microappsv2.module.myaccount.MyAccountFragment;
import com.fendadex.microid.microappsv2.module.myaccount.MyAccountFragment_MembersInjector;
import com.fendadex.microid.microappsv2.module.myaccount.RechargeActivity;
import com.fendadex.microid.microappsv2.module.myaccount.RechargeActivity_MembersInjector;
import com.fendadex.microid.microappsv2.module.myaccount.RechargeOTPFragment;
import com.fendadex.microid.microappsv2.module.newusercompleteprofile.NewUserCompleteProfileActivity;
import com.fendadex.microid.microappsv2.module.newusercompleteprofile.NewUserCompleteProfileActivity_MembersInjector;
import com.fendadex.microid.coreuiV2.modifybooking.seatchart.AbsModifySeatChartActivity_MembersInjector;
import com.fendadex.microid.coreuiV2.modifybooking.seatchart.ModifySeatChartPresenter_Factory;
import com.fendadex.microid.coreuiV2.modifybooking.srp.AbsSRPActivity_MembersInjector;
import com.fendadex.microid.coreuiV2.modifybooking.srp.ModifySearchResultPresenter_Factory;
import com.fendadex.microid.microappsv2.module.editbooking.EditActivity;
import com.fendadex.microid.microappsv2.module.editbooking.EditActivity_MembersInjector;
import com.fendadex.microid.microappsv2.module.editbooking.ModifyBookingInfoActivity;
import com.fendadex.microid.microappsv2.module.editbooking.ModifyBookingInfoActivity_MembersInjector;
import com.fendadex.microid.microappsv2.module.editbooking.ModifySearchResultActivity;
import com.fendadex.microid.microappsv2.module.editbooking.ModifySeatChartActivity;
import com.fendadex.microid.coreuiV2.bookingresult.AbsBookingResultActivity_MembersInjector;
import com.fendadex.microid.coreuiV2.bookingresult.BookingResultPresenter_Factory;
import com.fendadex.microid.coreuiV2.checkout.AbsCheckoutActivity_MembersInjector;
import com.fendadex.microid.coreuiV2.mantispgcheckout.AbsMantisPGPaymentFailedActivity;
import com.fendadex.microid.coreuiV2.mantispgcheckout.AbsMantisPgCheckoutActivity;
import com.fendadex.microid.coreuiV2.mantispgcheckout.AbsMantisPgPRBFActivity_MembersInjector;
import com.fendadex.microid.coreuiV2.mantispgcheckout.MantisPgPRBFPresenter_Factory;
import com.fendadex.microid.microappsv2.module.booking.CheckoutActivity;
import com.fendadex.microid.microappsv2.module.bookinginfo.MantisPgPRBFActivity;
import com.fendadex.microid.microappsv2.module.bookingsuccess.BookingResultActivity;
import com.fendadex.microid.coreuiV2.search.AbsSearchFragment_MembersInjector;
import com.fendadex.microid.coreuiV2.search.BusSearchPresenter_Factory;
import com.fendadex.microid.microappsv2.module.search.SearchFragment;
import com.fendadex.microid.microappsv2.module.search.SearchFragment_MembersInjector;
import com.fendadex.microid.coreuiV2.bookinginfo.AbsBookingInfoActivity_MembersInjector;
import com.fendadex.microid.coreuiV2.bookinginfo.AbsCheckoutReviewFragment_MembersInjector;
import com.fendadex.microid.coreuiV2.bookinginfo.BookingInfoPresenter;
import com.fendadex.microid.coreuiV2.bookinginfo.BookingInfoPresenter_Factory;
import com.fendadex.microid.coreuiV2.bookinginfo.CheckoutReviewPresenter;
import com.fendadex.microid.coreuiV2.bookinginfo.CheckoutReviewPresenter_Factory;
import com.fendadex.microid.microappsv2.module.bookinginfo.BookingInfoActivity;
import com.fendadex.microid.microappsv2.module.bookinginfo.CheckoutReviewFragment;
import com.fendadex.microid.microappsv2.module.bookinginfo.MantisPGPaymentFailedActivity;
import com.fendadex.microid.microappsv2.module.bookinginfo.MantisPgCheckoutActivity;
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
  /**
   * Each provider field is set once in initialize and holds a DoubleCheck wrapper, so get()
   * returns the same object on every call.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<BusService> provideBusServiceProvider;

  private Provider<MicrositeService> provideMicrositeServiceProvider;

  private Provider<DatabaseHelper> provideDatabaseHelperProvider;

  /**
   * RouteApi, BookingApi and CompanyApi all receive the same BusService and MicrositeService
   * instances, because those providers are scoped too.
   */
  private Provider<RouteApi> provideRouteApiProvider;

  private Provider<BookingApi> provideBookingApiProvider;

  private Provider<CompanyApi> provideCompanyApiProvider;

  private Provider<SharedPreferenceAPI> provideSharedPreferenceAPIProvider;

  private Provider<PreferenceApi> providePreferenceApiProvider;

  private Provider<RemoteConfig> provideRemoteConfigProvider;

  /**
   * Private; instances come only from Builder.build().
   */
  private DaggerAppComponent(AppModule appModule) {
    initialize(appModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The lambdas capture this and read the other provider fields only when get() runs, not when
   * they are created. Assignment order therefore only has to finish before any inject call, which
   * the constructor guarantees.
   */
  private void initialize(final AppModule appModule) {
    // Retrofit is built on the first get() of any provider that needs it, not at component
    // creation.
    this.provideRetrofitProvider = DoubleCheck.provider(appModule::provideRetrofit);
    // Both services come from the one Retrofit instance through provideRetrofitProvider, so
    // neither builds its own.
    this.provideBusServiceProvider = DoubleCheck.provider(
        () -> appModule.provideBusService(provideRetrofitProvider.get()));
    this.provideMicrositeServiceProvider = DoubleCheck.provider(
        () -> appModule.provideMicrositeService(provideRetrofitProvider.get()));
    // DatabaseHelper is created lazily, once, with the App the module holds.
    this.provideDatabaseHelperProvider = DoubleCheck.provider(appModule::provideDatabaseHelper);
    // The first get() here pulls BusService, MicrositeService and DatabaseHelper in argument
    // order. Later calls return the stored RouteApi without touching them again.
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

  /**
   * The helpers return the instance, but the public overloads drop that value; only the filled
   * fields matter.
   */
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

  /**
   * Fills five members in this order: SharedPreferenceAPI, RemoteConfig, a new HomePresenter,
   * PreferenceApi, and a new MenuItemsPresenter. Both presenters get the same CompanyApi instance
   * but are separate objects.
   */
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

  /**
   * Only the CompanyApi singleton is filled; no presenter is created.
   */
  private PrivacyFragment injectPrivacyFragment(PrivacyFragment instance) {
    PrivacyFragment_MembersInjector.injectCompanyApi(instance, provideCompanyApiProvider.get());
    return instance;
  }

  /**
   * Same single CompanyApi field as the privacy page; the refer-and-earn screen below matches it.
   */
  private PhoneBookingActivity injectPhoneBookingActivity(PhoneBookingActivity instance) {
    PhoneBookingActivity_MembersInjector.injectCompanyApi(instance, provideCompanyApiProvider.get());
    return instance;
  }

  private ReferEarnActivity injectReferEarnActivity(ReferEarnActivity instance) {
    ReferEarnActivity_MembersInjector.injectCompanyApi(instance, provideCompanyApiProvider.get());
    return instance;
  }

  @Override
  public void inject(CancelBookingFragment fragment) {
    injectCancelBookingFragment(fragment);
  }

  @Override
  public void inject(CancelBookingActivity activity) {
    injectCancelBookingActivity(activity);
  }

  @Override
  public void inject(ViewBookingFragment fragment) {
    injectViewBookingFragment(fragment);
  }

  @Override
  public void inject(MyBookingsFragment fragment) {
    injectMyBookingsFragment(fragment);
  }

  @Override
  public void inject(BookedTicketsActivity activity) {
    injectBookedTicketsActivity(activity);
  }

  /**
   * A new ViewBookingPresenter on the shared BookingApi goes in through the cancel fragment's base
   * injector. It is not the instance ViewBookingFragment receives.
   */
  private CancelBookingFragment injectCancelBookingFragment(CancelBookingFragment instance) {
    AbsCancelBookingFragment_MembersInjector.injectPresenter(instance,
        ViewBookingPresenter_Factory.newViewBookingPresenter(provideBookingApiProvider.get()));
    return instance;
  }

  /**
   * The activity gets a CancelBookingPresenter on the same BookingApi singleton.
   */
  private CancelBookingActivity injectCancelBookingActivity(CancelBookingActivity instance) {
    AbsCancelBookingActivity_MembersInjector.injectPresenter(instance,
        CancelBookingPresenter_Factory.newCancelBookingPresenter(provideBookingApiProvider.get()));
    return instance;
  }

  private ViewBookingFragment injectViewBookingFragment(ViewBookingFragment instance) {
    ViewBookingFragment_MembersInjector.injectPresenter(instance,
        ViewBookingPresenter_Factory.newViewBookingPresenter(provideBookingApiProvider.get()));
    return instance;
  }

  /**
   * Receives the BookingApi directly rather than a presenter.
   */
  private MyBookingsFragment injectMyBookingsFragment(MyBookingsFragment instance) {
    MyBookingsFragment_MembersInjector.injectBookingApi(instance, provideBookingApiProvider.get());
    return instance;
  }

  /**
   * Two singletons: the BookingApi, then the SharedPreferenceAPI.
   */
  private BookedTicketsActivity injectBookedTicketsActivity(BookedTicketsActivity instance) {
    BookedTicketsActivity_MembersInjector.injectBookingApi(instance, provideBookingApiProvider.get());
    BookedTicketsActivity_MembersInjector.injectSharedPreferenceAPI(instance,
        provideSharedPreferenceAPIProvider.get());
    return instance;
  }

  /**
   * Called once per injection, so each of the three screens using it asks the factory separately,
   * passing the CompanyApi and SharedPreferenceAPI providers.
   */
  private OTPPresenter getOTPPresenter() {
    return OTPPresenter_Factory.create(provideCompanyApiProvider, provideSharedPreferenceAPIProvider).get();
  }

  @Override
  public void inject(GenerateOTPFragment fragment) {
    injectGenerateOTPFragment(fragment);
  }

  @Override
  public void inject(OTPCompareFragment fragment) {
    injectOTPCompareFragment(fragment);
  }

  @Override
  public void inject(NewUserCompleteProfileActivity activity) {
    injectNewUserCompleteProfileActivity(activity);
  }

  @Override
  public void inject(MyAccountFragment fragment) {
    injectMyAccountFragment(fragment);
  }

  @Override
  public void inject(RechargeActivity activity) {
    injectRechargeActivity(activity);
  }

  @Override
  public void inject(RechargeOTPFragment fragment) {
    injectRechargeOTPFragment(fragment);
  }

  /**
   * Both login fragments fill their presenter through their base classes' injectors.
   */
  private GenerateOTPFragment injectGenerateOTPFragment(GenerateOTPFragment instance) {
    AbsGenearateOTPFragment_MembersInjector.injectPresenter(instance, getOTPPresenter());
    return instance;
  }

  private OTPCompareFragment injectOTPCompareFragment(OTPCompareFragment instance) {
    AbsOTPCompareFragment_MembersInjector.injectPresenter(instance, getOTPPresenter());
    return instance;
  }

  private NewUserCompleteProfileActivity injectNewUserCompleteProfileActivity(
      NewUserCompleteProfileActivity instance) {
    // The profile activity receives an OTP presenter and then the SharedPreferenceAPI.
    NewUserCompleteProfileActivity_MembersInjector.injectPresenter(instance, getOTPPresenter());
    NewUserCompleteProfileActivity_MembersInjector.injectPreferenceAPI(
        instance, provideSharedPreferenceAPIProvider.get());
    return instance;
  }

  /**
   * Only the SharedPreferenceAPI; no presenter.
   */
  private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
    MyAccountFragment_MembersInjector.injectPreferenceAPI(instance, provideSharedPreferenceAPIProvider.get());
    return instance;
  }

  /**
   * The factory holding the CompanyApi provider is used for one get() and then discarded.
   */
  private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
    RechargeActivity_MembersInjector.injectPresenter(
        instance, PrepaidCardRechargePresenter_Factory.create(provideCompanyApiProvider).get());
    return instance;
  }

  /**
   * Same pattern as the recharge activity, with a different presenter type and the base
   * recharge-OTP injector.
   */
  private RechargeOTPFragment injectRechargeOTPFragment(RechargeOTPFragment instance) {
    AbsGenerateOTPforRechargeFragment_MembersInjector.injectPresenter(
        instance, PrepaidCardOTPPresenter_Factory.create(provideCompanyApiProvider).get());
    return instance;
  }

  @Override
  public void inject(EditActivity activity) {
    injectEditActivity(activity);
  }

  @Override
  public void inject(ModifySearchResultActivity activity) {
    injectModifySearchResultActivity(activity);
  }

  @Override
  public void inject(ModifySeatChartActivity activity) {
    injectModifySeatChartActivity(activity);
  }

  @Override
  public void inject(ModifyBookingInfoActivity activity) {
    injectModifyBookingInfoActivity(activity);
  }

  /**
   * The edit screen takes the BookingApi itself.
   */
  private EditActivity injectEditActivity(EditActivity instance) {
    EditActivity_MembersInjector.injectBookingApi(instance, provideBookingApiProvider.get());
    return instance;
  }

  /**
   * A new modify-search presenter on the shared RouteApi, then PreferenceApi, not
   * SharedPreferenceAPI, both through the base injector.
   */
  private ModifySearchResultActivity injectModifySearchResultActivity(ModifySearchResultActivity instance) {
    AbsSRPActivity_MembersInjector.injectPresenter(instance,
        ModifySearchResultPresenter_Factory.newModifySearchResultPresenter(provideRouteApiProvider.get()));
    AbsSRPActivity_MembersInjector.injectPreferenceApi(instance, providePreferenceApiProvider.get());
    return instance;
  }

  /**
   * A new modify-seat-chart presenter on the shared RouteApi.
   */
  private ModifySeatChartActivity injectModifySeatChartActivity(ModifySeatChartActivity instance) {
    AbsModifySeatChartActivity_MembersInjector.injectPresenter(instance,
        ModifySeatChartPresenter_Factory.newModifySeatChartPresenter(provideRouteApiProvider.get()));
    return instance;
  }

  private ModifyBookingInfoActivity injectModifyBookingInfoActivity(ModifyBookingInfoActivity instance) {
    ModifyBookingInfoActivity_MembersInjector.injectBookingApi(instance, provideBookingApiProvider.get());
    return instance;
  }

  /**
   * Returns a new presenter on each call; its two APIs are the scoped singletons.
   */
  private BookingInfoPresenter getBookingInfoPresenter() {
    return BookingInfoPresenter_Factory.newBookingInfoPresenter(
        provideRouteApiProvider.get(), provideBookingApiProvider.get());
  }

  /**
   * Returns a new presenter on each call, built on the BookingApi singleton.
   */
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

  /**
   * Fills only the SharedPreferenceAPI, through the checkout activity's injector. That is the same
   * field CheckoutActivity receives in its helper below.
   */
  @Override
  public void inject(AbsMantisPgCheckoutActivity activity) {
    AbsCheckoutActivity_MembersInjector.injectPreferenceAPI(activity, provideSharedPreferenceAPIProvider.get());
  }

  @Override
  public void inject(MantisPgPRBFActivity activity) {
    injectMantisPgPRBFActivity(activity);
  }

  @Override
  public void inject(AbsMantisPGPaymentFailedActivity activity) {
  }

  @Override
  public void inject(BookingResultActivity activity) {
    injectBookingResultActivity(activity);
  }

  /**
   * The presenter goes in first and then the preferences, both through the booking-info base
   * injector.
   */
  private BookingInfoActivity injectBookingInfoActivity(BookingInfoActivity instance) {
    AbsBookingInfoActivity_MembersInjector.injectPresenter(instance, getBookingInfoPresenter());
    AbsBookingInfoActivity_MembersInjector.injectPreferenceAPI(instance, provideSharedPreferenceAPIProvider.get());
    return instance;
  }

  /**
   * Preferences first, then a new CheckoutReviewPresenter.
   */
  private CheckoutReviewFragment injectCheckoutReviewFragment(CheckoutReviewFragment instance) {
    AbsCheckoutReviewFragment_MembersInjector.injectPreferenceAPI(instance, provideSharedPreferenceAPIProvider.get());
    AbsCheckoutReviewFragment_MembersInjector.injectPresenter(instance, getCheckoutReviewPresenter());
    return instance;
  }

  private SelectOffersActivity injectSelectOffersActivity(SelectOffersActivity instance) {
    SelectOffersActivity_MembersInjector.injectBookingApi(instance, provideBookingApiProvider.get());
    return instance;
  }

  /**
   * Only the SharedPreferenceAPI is filled, as for the abstract Mantis checkout overload above.
   */
  private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
    AbsCheckoutActivity_MembersInjector.injectPreferenceAPI(instance, provideSharedPreferenceAPIProvider.get());
    return instance;
  }

  /**
   * create() takes no providers from this component, so nothing from the graph reaches this
   * presenter.
   */
  private MantisPgPRBFActivity injectMantisPgPRBFActivity(MantisPgPRBFActivity instance) {
    AbsMantisPgPRBFActivity_MembersInjector.injectPresenter(instance, MantisPgPRBFPresenter_Factory.create().get());
    return instance;
  }

  /**
   * The factory is given the BookingApi and RouteApi providers and read right away; the
   * SharedPreferenceAPI is filled after the presenter.
   */
  private BookingResultActivity injectBookingResultActivity(BookingResultActivity instance) {
    AbsBookingResultActivity_MembersInjector.injectPresenter(instance, BookingResultPresenter_Factory.create(
        provideBookingApiProvider, provideRouteApiProvider).get());
    AbsBookingResultActivity_MembersInjector.injectSharedPreferenceAPI(instance, provideSharedPreferenceAPIProvider.get());
    return instance;
  }

  @Override
  public void inject(SearchFragment fragment) {
    injectSearchFragment(fragment);
  }

  /**
   * The search presenter takes RouteApi and CompanyApi. The fragment's own injector then adds the
   * SharedPreferenceAPI its base does not fill.
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    AbsSearchFragment_MembersInjector.injectPresenter(instance, BusSearchPresenter_Factory.newBusSearchPresenter(
        provideRouteApiProvider.get(), provideCompanyApiProvider.get()));
    SearchFragment_MembersInjector.injectSharedPreferenceAPI(instance, provideSharedPreferenceAPIProvider.get());
    return instance;
  }

  @Override
  public void inject(SearchResultActivity activity) {
    injectSearchResultActivity(activity);
  }

  @Override
  public void inject(SeatChartActivity activity) {
    injectSeatChartActivity(activity);
  }

  /**
   * Each activity injection gets a new SearchResultPresenter on the shared RouteApi, so its search
   * and gps subscriptions belong to that screen alone.
   */
  private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
    AbsSearchResultActivity_MembersInjector.injectPresenter(instance,
        SearchResultPresenter_Factory.newSearchResultPresenter(provideRouteApiProvider.get()));
    return instance;
  }

  /**
   * The seat chart presenter comes from a factory given the RouteApi and CompanyApi providers.
   */
  private SeatChartActivity injectSeatChartActivity(SeatChartActivity instance) {
    AbsSeatChartActivity_MembersInjector.injectPresenter(instance,
        SeatChartPresenter_Factory.create(provideRouteApiProvider, provideCompanyApiProvider).get());
    return instance;
  }

  /**
   * Collects the module before build(); build() is the only way to obtain a DaggerAppComponent.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module fails here at once instead of later at build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Fails if appModule() was never called, so a component never exists without its module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // initialize runs inside the constructor, so every provider field is set before build()
      // returns.
      return new DaggerAppComponent(appModule);
    }
  }
}
