/*
 * Connects the app to AbsModifySeatChartActivity. start passes the new route with the booking and
 * its change charges. When the user books the picked seats, onBookNowClicked opens
 * ModifyBookingInfoActivity for a result under the parent's REQUEST_CODE.
 */
package com.fendadex.microid.microappsv2.module.editbooking;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.ModificationChargesResponse;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreuiV2.modifybooking.seatchart.AbsModifySeatChartActivity;
import com.fendadex.microid.microappsv2.App;

import java.util.List;

/**
 * The new seats of a booking, as many as it has passengers.
 */
public class ModifySeatChartActivity extends AbsModifySeatChartActivity {

    static void start(Context context, Route route, BookingDetails details, ModificationChargesResponse charges) {
        context.startActivity(new Intent(context, ModifySeatChartActivity.class).putExtra(INTENT_ROUTE, route)
                .putExtra(INTENT_BOOKING_DETAILS, details).putExtra(INTENT_MODIFY_RESPONSE, charges));
    }

    @Override
    protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override
    protected void onBookNowClicked(Route route, List<Seat> seats, BookingDetails details,
                                    ModificationChargesResponse chargesResponse) {
        // Started for a result, so ModifyBookingInfoActivity's RESULT_OK after a successful change
        // returns here under REQUEST_CODE, where the parent's result handling takes over.
        ModifyBookingInfoActivity.start(this, REQUEST_CODE, route, seats, details, chargesResponse);
    }
}
