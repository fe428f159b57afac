/*
 * Concrete booking-info screen that fills in the hooks of AbsBookingInfoActivity with this app's
 * screens and fragments. The static start method builds a BookingRequest from the chosen route,
 * seats, cities and date, then launches the screen for a result. The overrides create the review,
 * pickup and dropoff fragments and open the checkout, offers, login, profile and seat-chart
 * screens. Two of them read the same hard-coded website literal.
 */
package com.fendadex.microid.microappsv2.module.bookinginfo;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.CouponRequest;
import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.Offer;
import com.fendadex.microid.coreapi.model.OfferData;
import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreuiV2.bookinginfo.AbsBookingInfoActivity;
import com.fendadex.microid.coreuiV2.bookinginfo.AbsCheckoutReviewFragment;
import com.fendadex.microid.coreuiV2.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreuiV2.bookinginfo.pickup.ChoosePickupFragment;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.module.booking.CheckoutActivity;
import com.fendadex.microid.microappsv2.module.login.LoginActivity;
import com.fendadex.microid.microappsv2.module.newusercompleteprofile.NewUserCompleteProfileActivity;
import com.fendadex.microid.microappsv2.module.seatchart.SeatChartActivity;
import com.fendadex.microid.microappsv2.module.selectcoupon.SelectOffersActivity;

import java.util.ArrayList;
import java.util.List;

public class BookingInfoActivity extends AbsBookingInfoActivity {

    /**
     * Fills the presenter and preferences fields through the app component; until this runs they
     * stay unset.
     */
    @Override protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override
    public void setCouponList(ArrayList<Offer> publicCoupons, ArrayList<Offer> matchedCoupons,
            ArrayList<Offer> passengerCoupons, OfferData offerData) {

    }

    @Override
    public void showGenderValidationStats(boolean isValidate, String message) {

    }

    @Override
    public void showGenderError() {

    }

    /**
     * The branches cover which optional request is present: neither gives a one-way request, and
     * otherwise the return request, the hold-fail request or both are attached. In every case the
     * seventh argument is true exactly when returnBookingRequest is null, and each request is
     * passed as given, so a null stays null.
     */
    public static void start(Activity activity, int requestCode,
            Route route,
            List<Seat> selectedSeats, City fromCity, City toCity, String journeyDate,
            ReturnBookingRequest returnBookingRequest,
            BookingRequest holdFailRequest) {
        Intent intent = new Intent(activity, BookingInfoActivity.class);
        BookingRequest bookingRequest;
        if (holdFailRequest == null && returnBookingRequest == null) {
            bookingRequest = BookingRequest.create(route, "23.05.26",
                    selectedSeats, fromCity, toCity, journeyDate, true, null, null);
        } else if (holdFailRequest == null && returnBookingRequest != null) {
            bookingRequest = BookingRequest.create(route, "23.05.26",
                    selectedSeats, fromCity, toCity, journeyDate, false, returnBookingRequest, null);
        } else if (holdFailRequest != null && returnBookingRequest == null) {
            bookingRequest = BookingRequest.create(route, "23.05.26",
                    selectedSeats, fromCity, toCity, journeyDate, true, null, holdFailRequest);
        } else {
            bookingRequest = BookingRequest.create(route, "23.05.26",
                    selectedSeats, fromCity, toCity, journeyDate, false, returnBookingRequest, holdFailRequest);
        }
        intent.putExtra("intent_booking_request", bookingRequest);
        // Stored separately from the request built above, and may be null.
        intent.putExtra("intent_holdfail_booking_request", holdFailRequest);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override protected AbsCheckoutReviewFragment getCheckoutReviewFragment(Route route, List<Seat> seats,
            BookingRequest bookingRequest, BookingRequest holdfailBookingRequest) {
        // The insurance flag is hard-coded to true here.
        return CheckoutReviewFragment.get(route, seats, bookingRequest, true, holdfailBookingRequest);
    }

    @Override public ChooseDropoffFragment callAbsDropOffFragment(List<Dropoff> dropoffs) {
        return DropoffFragment.get(dropoffs);
    }

    @Override protected ChoosePickupFragment callPickupFragment(List<Pickup> pickups, String cityName) {
        return PickupFragment.get(pickups, cityName);
    }

    @Override protected void onCompleted(BookingRequest bookingRequest, String pgDetails, String orderID) {
        // RESULT_OK is set before checkout starts, so it is already in place when this screen
        // finishes.
        setResult(Activity.RESULT_OK);
        CheckoutActivity.start(this, REQUEST_CODE, bookingRequest, pgDetails, orderID);
    }

    @Override
    public void loadCouponActivity(CouponRequest couponRequest) {
        // Same pattern as onCompleted: the OK result is set before the offers screen opens.
        setResult(RESULT_OK);
        SelectOffersActivity.start(this, couponRequest, REQUEST_CODE_COUPON_ACTIVITY);
    }

    @Override
    public String getWebUrl() {
        // host part of the website URL, without scheme and path
        return "https://www.travelco.example/".trim().split("//", 2)[1].split("/")[0];
    }

    @Override
    protected void callMantisPgCheckoutActivity(BookingRequest request, String paymentToken) {
        MantisPgCheckoutActivity.start(this, REQUEST_CODE, request, paymentToken);
    }

    @Override
    public void callSeatChartOnHoldFailure(ReturnBookingRequest returnBookingRequest, BookingRequest holdFailRequest) {
        // holdFailRequest must be non-null, because the route, both cities and the date are read
        // from it; the trailing true is passed on to SeatChartActivity.
        SeatChartActivity.start(this, holdFailRequest,
                holdFailRequest.route(),
                holdFailRequest.fromCity(),
                holdFailRequest.toCity(),
                holdFailRequest.journeyDate(),
                returnBookingRequest,
                true);
    }

    @Override
    public void callOtpVerifyFragment(String phoneNumber) {
        // Both login routes share one request code; this one pre-fills the phone number, and
        // callOTPLoginActivity passes null instead.
        LoginActivity.start(this, REQUEST_CODE_LOGIN_FROM_CHECKOUT_REVIEW, phoneNumber);
    }

    @Override
    protected void callOTPLoginActivity() {
        LoginActivity.start(this, REQUEST_CODE_LOGIN_FROM_CHECKOUT_REVIEW, null);
    }

    @Override
    public void callCompleteProfileActivity() {
        NewUserCompleteProfileActivity.start(this, REQUEST_CODE_COMPLETE_PROFILE);
    }

    @Override
    public String getWebsiteURL() {
        // Same literal as getWebUrl and CheckoutReviewFragment, so a site change must update all
        // three places.
        return WebSiteURLParser.getWebsiteURL("https://www.travelco.example/");
    }

}
