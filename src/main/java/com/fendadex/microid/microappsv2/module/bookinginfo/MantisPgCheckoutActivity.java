/*
 * Payment checkout screen launched with a booking request, a payment token and a fixed version
 * string. Its overrides route each outcome to one of three places: a PRBF page with request code
 * 2010, a payment-failed page with 2000, or the booking result screen.
 */
package com.fendadex.microid.microappsv2.module.bookinginfo;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreuiV2.mantispgcheckout.AbsMantisPgCheckoutActivity;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.module.bookingsuccess.BookingResultActivity;

public class MantisPgCheckoutActivity extends AbsMantisPgCheckoutActivity {
    @Override
    protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override
    protected void callMantisPgPRBFPage(String failedType, String orderId) {
        // The fixed codes 2010 and 2000 differ, so results coming back from the two follow-up
        // screens can be told apart.
        MantisPgPRBFActivity.start(this, 2010, failedType, orderId);
    }

    @Override
    protected void callMantisPGPaymentFailedPage(String failedType) {
        MantisPGPaymentFailedActivity.start(this, 2000, failedType);
    }

    public static void start(Activity activity, int requestCode, BookingRequest request, String paymentToken) {
        Intent intent = new Intent(activity, MantisPgCheckoutActivity.class);
        intent.putExtra("intent_booking_request", request);
        intent.putExtra("intent_payment_token", paymentToken);
        intent.putExtra("intent_app_version", "23.05.26");
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void gotoBookingResult(int transactionStatus, BookingRequest bookingRequest, String pnrNumber) {
        // Uses the five-argument overload with false, unlike CheckoutActivity, which calls the
        // four-argument one.
        BookingResultActivity.start(this, bookingRequest, transactionStatus, pnrNumber, false);
    }
}
