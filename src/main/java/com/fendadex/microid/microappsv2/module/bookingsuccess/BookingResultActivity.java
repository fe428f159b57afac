/*
 * Starts and backs the booking result screen, whose shared behaviour lives in
 * AbsBookingResultActivity, while this subclass supplies injection, the brand logo, an agent id
 * and the return-trip hand-off. Callers use one of the two start methods, which put the booking,
 * status, PNR and modified flag into extras under the parent's keys. When the user asks for a
 * return booking, the parent calls passReturnBookingParams, which opens the search results screen
 * with the cities swapped.
 */
package com.fendadex.microid.microappsv2.module.bookingsuccess;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreuiV2.bookingresult.AbsBookingResultActivity;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.R;

public class BookingResultActivity extends AbsBookingResultActivity {

    @Override
    protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    /**
     * Shorthand for the five-argument start with isModifiedSuccessCalled set to false.
     */
    public static void start(Activity activity, BookingRequest bookingRequest, int transactionStatus, String pnrNumber) {
        start(activity, bookingRequest, transactionStatus, pnrNumber, false);
    }

    /**
     * transactionStatus is 1023 for a booked ticket, and pnrNumber the "PNR-ticket" of the booking.
     */
    public static void start(Activity activity, BookingRequest bookingRequest, int transactionStatus, String pnrNumber,
                             boolean isModifiedSuccessCalled) {
        Intent intent = new Intent(activity, BookingResultActivity.class);
        intent.putExtra(INTENT_BOOKING_REQUEST, bookingRequest);
        intent.putExtra(INTENT_TRANSACTION_STATUS, transactionStatus);
        intent.putExtra(INTENT_PNR_NUMBER, pnrNumber);
        intent.putExtra(INTENT_MODIFIED_SUCCESS_CALLED, isModifiedSuccessCalled);
        activity.startActivity(intent);
    }

    @Override
    public int getBrandLogo() {
        return R.drawable.brand_logo;
    }

    @Override
    public int agentId() {
        return 1;
    }

    /**
     * Opens the search results of the reverse trip, whose date picker starts at this journey's date.
     */
    @Override
    protected void passReturnBookingParams(BookingRequest bookingRequest, boolean isReturnBooking) {
        // The search screen is named by a class-name string, so renaming or moving
        // module.srp.SearchResultActivity inside the app package is not caught at compile time and
        // only shows when startActivity runs.
        Intent intent = new Intent().setClassName(this, getPackageName() + ".module.srp.SearchResultActivity");
        // From and to are swapped, so a booking from A to B opens a search from B to A.
        intent.putExtra("intent_from_city", bookingRequest.toCity());
        intent.putExtra("intent_to_city", bookingRequest.fromCity());
        intent.putExtra("intent_journey_date", bookingRequest.journeyDate());
        intent.putExtra("intent_return_booking_request", new ReturnBookingRequest(isReturnBooking, bookingRequest));
        startActivity(intent);
    }
}
