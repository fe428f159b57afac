/*
 * Dagger component interface listing every screen type that receives fields from the app's object
 * graph. AppModule is its only module, and its singleton scope holds the module's @Singleton
 * bindings once per component. App.onCreate builds one instance. Overloads are picked by the
 * static type passed in, so a subclass that is not listed here gets only the fields its listed
 * base declares.
 */
package com.fendadex.microid.microappsv2.di;

import com.fendadex.microid.microappsv2.module.seatchart.SeatChartActivity;
import com.fendadex.microid.microappsv2.module.srp.SearchResultActivity;
import com.fendadex.microid.microappsv2.module.home.HomeActivity;
import com.fendadex.microid.microappsv2.module.home.PrivacyFragment;
import com.fendadex.microid.microappsv2.module.myaccount.ReferEarnActivity;
import com.fendadex.microid.microappsv2.module.phonebooking.PhoneBookingActivity;
import com.fendadex.microid.microappsv2.module.cancel.CancelBookingActivity;
import com.fendadex.microid.microappsv2.module.cancel.CancelBookingFragment;
import com.fendadex.microid.microappsv2.module.myaccount.BookedTicketsActivity;
import com.fendadex.microid.microappsv2.module.myaccount.MyBookingsFragment;
import com.fendadex.microid.microappsv2.module.viewbooking.ViewBookingFragment;
import com.fendadex.microid.microappsv2.module.login.GenerateOTPFragment;
import com.fendadex.microid.microappsv2.module.login.OTPCompareFragment;
import com.fendadex.microid.microappsv2.module.myaccount.MyAccountFragment;
import com.fendadex.microid.microappsv2.module.myaccount.RechargeActivity;
import com.fendadex.microid.microappsv2.module.myaccount.RechargeOTPFragment;
import com.fendadex.microid.microappsv2.module.newusercompleteprofile.NewUserCompleteProfileActivity;
import com.fendadex.microid.microappsv2.module.editbooking.EditActivity;
import com.fendadex.microid.microappsv2.module.editbooking.ModifyBookingInfoActivity;
import com.fendadex.microid.microappsv2.module.editbooking.ModifySearchResultActivity;
import com.fendadex.microid.microappsv2.module.editbooking.ModifySeatChartActivity;
import com.fendadex.microid.coreuiV2.mantispgcheckout.AbsMantisPGPaymentFailedActivity;
import com.fendadex.microid.coreuiV2.mantispgcheckout.AbsMantisPgCheckoutActivity;
import com.fendadex.microid.microappsv2.module.booking.CheckoutActivity;
import com.fendadex.microid.microappsv2.module.bookinginfo.MantisPgPRBFActivity;
import com.fendadex.microid.microappsv2.module.bookingsuccess.BookingResultActivity;
import com.fendadex.microid.microappsv2.module.search.SearchFragment;
import com.fendadex.microid.microappsv2.module.bookinginfo.BookingInfoActivity;
import com.fendadex.microid.microappsv2.module.bookinginfo.CheckoutReviewFragment;
import com.fendadex.microid.microappsv2.module.selectcoupon.SelectOffersActivity;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    void inject(HomeActivity activity);

    void inject(PrivacyFragment fragment);

    void inject(PhoneBookingActivity activity);

    void inject(ReferEarnActivity activity);

    /**
     * In the implementation this fragment receives a ViewBookingPresenter, a separate instance
     * from the one ViewBookingFragment gets.
     */
    void inject(CancelBookingFragment fragment);

    void inject(CancelBookingActivity activity);

    void inject(ViewBookingFragment fragment);

    void inject(MyBookingsFragment fragment);

    void inject(BookedTicketsActivity activity);

    /**
     * These two login fragments and the new-user profile activity each receive their own
     * OTPPresenter.
     */
    void inject(GenerateOTPFragment fragment);

    void inject(OTPCompareFragment fragment);

    void inject(NewUserCompleteProfileActivity activity);

    void inject(MyAccountFragment fragment);

    void inject(RechargeActivity activity);

    void inject(RechargeOTPFragment fragment);
  /**
   * The modify-booking flow covers edit, search, seat chart and booking info, each with its own
   * presenter or API fields.
   */
  void inject(EditActivity activity);

  void inject(ModifySearchResultActivity activity);

  void inject(ModifySeatChartActivity activity);

  void inject(ModifyBookingInfoActivity activity);
    void inject(CheckoutActivity activity);

    /** The Mantis checkout and failed pages are injected through their bases. */
    void inject(AbsMantisPgCheckoutActivity activity);

    void inject(MantisPgPRBFActivity activity);

    void inject(AbsMantisPGPaymentFailedActivity activity);

    void inject(BookingResultActivity activity);
    void inject(SearchFragment fragment);

    void inject(BookingInfoActivity activity);

    void inject(CheckoutReviewFragment fragment);

    void inject(SelectOffersActivity activity);

    /**
     * The search result and seat chart screens both get presenters built on the shared RouteApi.
     */
    void inject(SearchResultActivity activity);

    void inject(SeatChartActivity activity);
}
