/*
 * Loads the signed-in user's bookings from BookingApi, using the mobile number stored in
 * SharedPreferenceAPI, and lists each booking as a text row. onReady shows progress and
 * subscribes. showBookings then shows either the empty state or the list, a failure shows an
 * error, and onRetry runs the request again. Tapping a row opens a dialog with
 * ViewBookingFragment.describe for that booking. destroyPresenter cancels the pending request.
 */
package com.fendadex.microid.microappsv2.module.myaccount;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.corebase.ViewStubActivity;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.R;
import com.fendadex.microid.microappsv2.module.viewbooking.ViewBookingFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The logged-in traveller's bookings from the server, by mobile number; a tap shows one.
 */
public class BookedTicketsActivity extends ViewStubActivity {

    @Inject BookingApi bookingApi;
    @Inject SharedPreferenceAPI sharedPreferenceAPI;

    private ListView listView;
    /**
     * Holds the request started by the latest onReady so destroyPresenter can cancel it.
     */
    private Subscription subscription;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BookedTicketsActivity.class));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booked_tickets);
    }

    @Override protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override protected void initViews() {
        setTitle("Booked Tickets");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        listView = findViewById(R.id.lv_bookings);
    }

    @Override protected void onReady() {
        showProgress();
        // The mobile number is read when the request starts; the request runs on an IO thread and
        // delivers on the main thread.
        subscription = bookingApi.getBookings(sharedPreferenceAPI.getMobileNumber())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showBookings, throwable -> showError("Error in Connection! Please try again."));
    }

    private void showBookings(List<BookingDetails> bookings) {
        // An empty list shows the empty state and leaves the list view without an adapter.
        if (bookings.isEmpty()) {
            showEmpty("No bookings found");
            return;
        }
        showContent();
        List<String> rows = new ArrayList<>();
        for (BookingDetails b : bookings) {
            // Example: a booking with PNR 123 from Pune to Goa gives "PNR 123: Pune to Goa", then
            // a second line with the readable departure time and the booking status.
            rows.add("PNR " + b.pnrNumber() + ": " + b.fromCityName() + " to " + b.toCityName() + "\n"
                + DateUtil.getReadableDateOfflineViewBooking(b.departureTime()) + ", " + b.bookingStatus());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // The lambda captures bookings, so position indexes the same list the rows were built
        // from.
        listView.setOnItemClickListener((parent, view, position, id) -> new AlertDialog.Builder(this)
            .setMessage(ViewBookingFragment.describe(bookings.get(position)))
            .setPositiveButton("Close", null)
            .show());
    }

    /**
     * Reruns the request, replacing the stored subscription.
     */
    @Override protected void onRetry() {
        onReady();
    }

    @Override protected void destroyPresenter() {
        // The field is null when onReady never ran.
        if (subscription != null) subscription.unsubscribe();
    }
}
