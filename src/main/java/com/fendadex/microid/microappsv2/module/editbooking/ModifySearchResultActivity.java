/*
 * Connects the app to AbsSRPActivity for choosing a new route for an existing booking. start
 * passes the booking and its change charges as extras, and getSource fixes the inventory source to
 * CRS. A chosen route goes on to ModifySeatChartActivity with the same booking and charges.
 */
package com.fendadex.microid.microappsv2.module.editbooking;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.ModificationChargesResponse;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreuiV2.modifybooking.srp.AbsSRPActivity;
import com.fendadex.microid.microappsv2.App;

/**
 * The routes of the booked city pair that a booking can move to, on a date picked here.
 */
public class ModifySearchResultActivity extends AbsSRPActivity {

    /**
     * Package-private, so only classes in this package, such as EditActivity's Change button, can
     * open it.
     */
    static void start(Context context, BookingDetails details, ModificationChargesResponse charges) {
        context.startActivity(new Intent(context, ModifySearchResultActivity.class)
                .putExtra(INTENT_BOOKING_DETAILS, details).putExtra(INTENT_MODIFY_RESPONSE, charges));
    }

    @Override
    protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override
    protected InventorySource getSource() {
        return InventorySource.CRS;
    }

    @Override
    public void onRouteSelected(Route route, BookingDetails bookingDetails, ModificationChargesResponse chargesResponse) {
        ModifySeatChartActivity.start(this, route, bookingDetails, chargesResponse);
    }
}
