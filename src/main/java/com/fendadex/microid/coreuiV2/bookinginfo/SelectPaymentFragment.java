/*
 * Lists the payment gateways passed in its arguments, one row each, and every row shows the same
 * total fare. A tap hands that gateway's code to the activity callback, which opens checkout.
 */
package com.fendadex.microid.coreuiV2.bookinginfo;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.PgDetails;
import com.fendadex.microid.coreuiV2.R;

import java.util.ArrayList;

/**
 * Last booking step: the payment gateways; a tap books with that gateway and opens checkout.
 */
public class SelectPaymentFragment extends BaseBookingFragment {

    /**
     * Restored from the arguments under "arg_pg_details".
     */
    ArrayList<PgDetails> pgDetails;
    /**
     * Restored from the arguments under "arg_total_fare".
     */
    double totalFare;

    /**
     * The bundle keys written here must match the ones read in initArguments.
     */
    public static SelectPaymentFragment newInstance(ArrayList<PgDetails> pgDetails, double totalFare) {
        SelectPaymentFragment fragment = new SelectPaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("arg_pg_details", pgDetails);
        bundle.putDouble("arg_total_fare", totalFare);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override protected int getContentLayout() {
        return R.layout.fragment_choose_point;
    }

    @Override protected void initArguments(Bundle arguments) {
        // The list reuses the choose-point layout; rows come from addRow.
        pgDetails = arguments.getParcelableArrayList("arg_pg_details");
        totalFare = arguments.getDouble("arg_total_fare");
    }

    @Override protected void initViews() {
        activityCallback.setToolBarAttribs(getString(R.string.choose_payment));
        for (PgDetails pg : pgDetails) {
            // Each row's subtitle is the total fare formatted by PriceBreakupBinder.rupees. A
            // total of 899.0 is passed to R.string.pay_amount as "₹899".
            addRow(pg.name(), getString(R.string.pay_amount, PriceBreakupBinder.rupees(totalFare)))
                    .setOnClickListener(v -> activityCallback.callCheckoutActivity(pg.code()));
        }
    }

    @Override protected void onReady() {
    }

    @Override protected void destroyPresenter() {
    }
}
