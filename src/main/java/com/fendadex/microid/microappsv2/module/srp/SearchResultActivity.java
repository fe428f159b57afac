package com.fendadex.microid.microappsv2.module.srp;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;

/**
 * Stand-in for the results screen of issue 7: started with the extras AbsSearchResultActivity reads.
 */
public class SearchResultActivity extends AppCompatActivity {

    public static void start(Activity activity, City fromCity, City toCity, String journeyDate,
                             ReturnBookingRequest returnBookingRequest) {
        activity.startActivity(new Intent(activity, SearchResultActivity.class)
                .putExtra("intent_from_city", fromCity)
                .putExtra("intent_to_city", toCity)
                .putExtra("intent_journey_date", journeyDate)
                .putExtra("intent_return_booking_request", returnBookingRequest));
    }
}
