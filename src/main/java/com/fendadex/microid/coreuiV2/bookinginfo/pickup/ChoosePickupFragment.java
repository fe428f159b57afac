/*
 * Lists the trip's pickup points, each with its readable time, address and landmark, under a
 * toolbar title built from the origin city. A tap stores the point on the AbsBookingInfoActivity
 * host and then asks the activity callback for the drop-off step.
 */
package com.fendadex.microid.coreuiV2.bookinginfo.pickup;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.coreuiV2.R;
import com.fendadex.microid.coreuiV2.bookinginfo.AbsBookingInfoActivity;
import com.fendadex.microid.coreuiV2.bookinginfo.BaseBookingFragment;

import java.util.ArrayList;

/**
 * First booking step: the pickup points of the trip; a tap saves one and moves on to drop-off.
 */
public class ChoosePickupFragment extends BaseBookingFragment {

    /**
     * Read under "arg_pickup_list"; the caller must supply it, since this class has no factory.
     */
    ArrayList<Pickup> pickups;
    /**
     * Read under "from_city_name" and used only in the toolbar title.
     */
    String fromCityName;

    @Override protected int getContentLayout() {
        return R.layout.fragment_choose_point;
    }

    @Override protected void initArguments(Bundle arguments) {
        pickups = arguments.getParcelableArrayList("arg_pickup_list");
        fromCityName = arguments.getString("from_city_name");
    }

    @Override protected void initViews() {
        // R.string.choose_pickup takes the city name as its argument.
        activityCallback.setToolBarAttribs(getString(R.string.choose_pickup, fromCityName));
        for (Pickup pickup : pickups) {
            // The subtitle is the time, two spaces, then the address and landmark joined by a
            // comma, for example "6:30 PM  Main Road, Near Park".
            addRow(pickup.pickupName(), DateUtil.getReadableTime(pickup.pickupTime()) + "  "
                    + pickup.address() + ", " + pickup.landmark()).setOnClickListener(v -> {
                ((AbsBookingInfoActivity) getActivity()).savePickup(pickup);
                // Runs after savePickup, so the drop-off step sees the chosen pickup. The host
                // activity must be an AbsBookingInfoActivity for the cast.
                activityCallback.callDropOffFragment();
            });
        }
    }

    @Override protected void onReady() {
    }

    @Override protected void destroyPresenter() {
    }
}
