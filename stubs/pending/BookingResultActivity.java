/* Pending stand-in: the payment issue (9) writes the real BookingResultActivity; delete this file
 * then. */
package com.fendadex.microid.microappsv2.module.bookingsuccess;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.fendadex.microid.coreapi.model.BookingRequest;

public class BookingResultActivity extends AppCompatActivity {

    public static void start(Activity activity, BookingRequest bookingRequest, int status, String orderId) {
        start(activity, bookingRequest, status, orderId, false);
    }

    public static void start(Activity activity, BookingRequest bookingRequest, int status, String orderId,
            boolean modified) {
        activity.startActivity(new Intent(activity, BookingResultActivity.class)
                .putExtra("intent_booking_request", bookingRequest).putExtra("intent_pnr_number", orderId)
                .putExtra("intent_transaction_status", status));
    }
}
