/*
 * Lists the bookings that BookingApi keeps on the device, one text row each, and shows the empty
 * view when there are none. The rows are built in onReady from getSavedBookings, read
 * synchronously on the calling thread. Nothing is subscribed, so destroyPresenter is empty.
 */
package com.fendadex.microid.microappsv2.module.myaccount;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The my-bookings page: the bookings made on this device, newest first.
 */
public class MyBookingsFragment extends ViewStateFragment {

    @Inject BookingApi bookingApi;

    @Override protected int getContentLayout() {
        return R.layout.fragment_my_bookings;
    }

    @Override protected void initDependencies() {
        App.get(getContext()).getComponent().inject(this);
    }

    @Override protected void initViews() {
    }

    @Override protected void onReady() {
        List<String> rows = new ArrayList<>();
        // The rows keep the order that getSavedBookings returns.
        for (BusBooking b : bookingApi.getSavedBookings()) {
            // Example: an amount of 1250.5 on a booking that is not cancelled shows "₹ 1250.50"
            // with no third line, while a cancelled booking adds a "Cancelled" line.
            // Locale.ENGLISH keeps the decimal point the same whatever the device locale.
            rows.add(String.format(Locale.ENGLISH, "PNR %s: %s to %s\n%s, seats %s, \u20B9 %.2f%s", b.pnr(),
                b.fromCityName(), b.toCityName(), DateUtil.getReadableMonthDateYear(b.journeyDate()),
                b.seatLabels(), b.amount(), b.cancelled() ? "\nCancelled" : ""));
        }
        ListView listView = requireView().findViewById(R.id.lv_bookings);
        // With the empty view set, the ListView shows tv_empty and hides itself whenever the
        // adapter has no rows.
        listView.setEmptyView(requireView().findViewById(R.id.tv_empty));
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
    }

    @Override protected void destroyPresenter() {
    }
}
