/* Pending stand-in: the seat chart issue (7) writes the real SeatChartActivity; delete this file
 * then. */
package com.fendadex.microid.microappsv2.module.seatchart;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;

public class SeatChartActivity extends AppCompatActivity {

    public static void start(Context context, BookingRequest holdFailRequest, Route route, City fromCity,
            City toCity, String journeyDate, ReturnBookingRequest returnBookingRequest, boolean holdFailed) {
        context.startActivity(new Intent(context, SeatChartActivity.class)
                .putExtra("intent_route", route).putExtra("intent_from_city", fromCity)
                .putExtra("intent_to_city", toCity).putExtra("intent_journey_date", journeyDate)
                .putExtra("intent_return_booking", returnBookingRequest)
                .putExtra("intent_holdfail_booking_request", holdFailRequest));
    }
}
