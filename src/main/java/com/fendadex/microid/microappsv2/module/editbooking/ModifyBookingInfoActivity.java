/*
 * Final step of changing a booking, built on AbsModifyBookingInfoActivity, whose bookingDetails,
 * route and seats fields it reads. The parent calls callCheckoutReviewFragment when the passenger
 * step is done; it shows a confirm dialog, and Confirm sends the change through editBooking. On
 * success, the result is set to OK for the seat chart that started this screen, and
 * SuccessFragment replaces the booking info layout. On failure, a toast lets the user try again.
 */
package com.fendadex.microid.microappsv2.module.editbooking;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.ModificationChargesResponse;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.coreuiV2.editbooking.BaseEditBookingFragment;
import com.fendadex.microid.coreuiV2.editbooking.success.SuccessFragment;
import com.fendadex.microid.coreuiV2.modifybooking.bookinginfo.AbsModifyBookingInfoActivity;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Passengers of the new seats, then the confirmation: the change goes to the server and the
 * changed ticket is shown.
 */
public class ModifyBookingInfoActivity extends AbsModifyBookingInfoActivity
        implements BaseEditBookingFragment.EditBookingActivityCallback {

    @Inject BookingApi bookingApi;

    private Subscription subscription;

    /**
     * Opened for a result under the caller's requestCode; the seats are copied into an ArrayList
     * because putParcelableArrayListExtra takes one.
     */
    static void start(Activity activity, int requestCode, Route route, List<Seat> seats, BookingDetails details,
                      ModificationChargesResponse charges) {
        activity.startActivityForResult(new Intent(activity, ModifyBookingInfoActivity.class)
                .putExtra(INTENT_ROUTE, route).putParcelableArrayListExtra(INTENT_SEATS, new ArrayList<>(seats))
                .putExtra(INTENT_BOOKING_DETAILS, details).putExtra(INTENT_MODIFY_RESPONSE, charges), requestCode);
    }

    @Override
    protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override
    public void callCheckoutReviewFragment() {
        // Nothing is sent until Confirm is tapped; Cancel only closes the dialog and leaves the
        // screen as it was.
        new AlertDialog.Builder(this)
                .setTitle("Confirm the change")
                .setMessage("PNR " + bookingDetails.pnrNumber() + " moves to " + route.fromCityName() + " - "
                        + route.toCityName() + ", " + DateUtil.getDayDateMonth(route.departureTime())
                        + ", seats " + seatNos() + ".")
                .setPositiveButton("Confirm", (dialog, which) -> editBooking())
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void editBooking() {
        // Progress is shown before the request, and both handlers call showContent, so it goes
        // away on success and on failure alike.
        showProgress();
        // editBookingRequest, from the parent, builds the body sent to editBooking from the
        // current booking; on success the returned details go through it again so SuccessFragment
        // gets the changed booking.
        subscription = bookingApi.editBooking(editBookingRequest(bookingDetails))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(details -> {
                    showContent();
                    // RESULT_OK tells the activity that started this one for a result that the
                    // booking was changed.
                    setResult(RESULT_OK);
                    // A route with a non-empty covid19Amenities list makes SuccessFragment's third
                    // argument true.
                    getSupportFragmentManager().beginTransaction().replace(R.id.layout_bookinginfo,
                            SuccessFragment.newInstance(editBookingRequest(details), seatNos(),
                                    !route.covid19Amenities().isEmpty())).commit();
                }, e -> {
                    showContent();
                    showToast("The booking could not be changed. Please choose other seats or try again.");
                });
    }

    /**
     * Seat labels joined with commas and no spaces, so labels 3A and 3B give 3A,3B; used in the
     * dialog text and handed to SuccessFragment.
     */
    private String seatNos() {
        StringBuilder labels = new StringBuilder();
        for (Seat seat : seats) labels.append(labels.length() == 0 ? "" : ",").append(seat.seatLabel());
        return labels.toString();
    }

    @Override
    public void callFinishEditing() {
        gotoHomeActivity();
    }

    @Override
    public void hideToolbar(boolean hide) {
        toolbar.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void destroyPresenter() {
        if (subscription != null) subscription.unsubscribe();
    }
}
