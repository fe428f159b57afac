/*
 * Shows one row per drop-off point, with the point's name and readable time. A tap stores the
 * point on the AbsBookingInfoActivity host and then asks the activity callback for the passenger
 * details step.
 */
package com.fendadex.microid.coreuiV2.bookinginfo.dropoff;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.coreuiV2.R;
import com.fendadex.microid.coreuiV2.bookinginfo.AbsBookingInfoActivity;
import com.fendadex.microid.coreuiV2.bookinginfo.BaseBookingFragment;

import java.util.ArrayList;

/**
 * Second booking step: the drop-off points; a tap saves one and moves on to the passengers.
 */
public class ChooseDropoffFragment extends BaseBookingFragment {

    /**
     * Read from the arguments under "arg_dropoff". This class has no factory, so the caller must
     * put the list under that key.
     */
    ArrayList<Dropoff> dropoffs;

    @Override protected int getContentLayout() {
        return R.layout.fragment_choose_point;
    }

    @Override protected void initArguments(Bundle arguments) {
        dropoffs = arguments.getParcelableArrayList("arg_dropoff");
    }

    @Override protected void initViews() {
        activityCallback.setToolBarAttribs(getString(R.string.choose_dropoff));
        for (Dropoff dropoff : dropoffs) {
            // The subtitle is the drop-off time formatted by DateUtil.getReadableTime.
            addRow(dropoff.dropoffName(), DateUtil.getReadableTime(dropoff.dropoffTime())).setOnClickListener(v -> {
                ((AbsBookingInfoActivity) getActivity()).saveDropoff(dropoff);
                // Runs after saveDropoff, so the next step sees the chosen point. getActivity() is
                // cast to AbsBookingInfoActivity, so the fragment must sit in such an activity.
                activityCallback.callPassengerDetailsFragment();
            });
        }
    }

    @Override protected void onReady() {
    }

    @Override protected void destroyPresenter() {
    }
}
