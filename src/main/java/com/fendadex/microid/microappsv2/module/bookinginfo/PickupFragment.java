/*
 * Pickup picker fragment whose static factory stores the departure city name and the pickup list
 * in its arguments.
 */
package com.fendadex.microid.microappsv2.module.bookinginfo;

import android.os.Bundle;
import android.os.Parcelable;

import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreuiV2.bookinginfo.pickup.ChoosePickupFragment;

import java.util.ArrayList;
import java.util.List;

public class PickupFragment extends ChoosePickupFragment {

    public static PickupFragment get(List<Pickup> pickups, String cityName) {
        PickupFragment fragment = new PickupFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from_city_name", cityName);
        // The cast requires an actual ArrayList, and another List type throws ClassCastException;
        // a null list passes the cast and is stored as null.
        bundle.putParcelableArrayList("arg_pickup_list", (ArrayList<? extends Parcelable>) pickups);
        fragment.setArguments(bundle);
        return fragment;
    }
}
