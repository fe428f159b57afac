/*
 * Checkout screen for a booking. The static launcher packs the booking request, payment details,
 * order id and a fixed version string into the intent, then starts the screen for a result. The
 * overrides supply dependency injection, the payment endpoint and the hand-off to the booking
 * result screen.
 */
package com.fendadex.microid.microappsv2.module.booking;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreuiV2.checkout.AbsCheckoutActivity;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.R;
import com.fendadex.microid.microappsv2.module.bookingsuccess.BookingResultActivity;

public class CheckoutActivity extends AbsCheckoutActivity {

    @Override protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    public static void start(Activity activity, int requestCode, BookingRequest request, String pgDetails, String orderId) {
        Intent intent = new Intent(activity, CheckoutActivity.class);
        intent.putExtra("intent_booking_request", request);
        intent.putExtra("intent_pg_details", pgDetails);
        // This hard-coded version literal also appears in BookingInfoActivity and
        // MantisPgCheckoutActivity, so changing it means editing each one.
        intent.putExtra("intent_app_version", "23.05.26");
        intent.putExtra("intent_order_id", orderId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override public void gotoBookingResult(int transactionStatus, BookingRequest bookingRequest, String pnrNumber) {
        BookingResultActivity.start(this, bookingRequest, transactionStatus, pnrNumber);
    }

    @Override protected String getPaymentUrl() {
        // The path is joined by plain concatenation, so the base URL must end with a slash.
        return getPgUrl() + "api/payment/makePaymentAPPV4";
    }

    @Override protected String getPgUrl() {
        // A JVM system property named microid.api.url overrides the website string resource, which
        // is used only when that property is absent.
        return System.getProperty("microid.api.url", getString(R.string.website));
    }

}
