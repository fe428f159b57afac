/*
 * Plugs the app into AbsCancelBookingFragment. When the parent finds a PNR and ticket number
 * cancellable, onPnrCancellableResult opens CancelBookingActivity with them. The other overrides
 * keep the ticket number field shown, hide the host's action bar, and finish the host to go back.
 */
package com.fendadex.microid.microappsv2.module.cancel;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreuiV2.cancel.AbsCancelBookingFragment;
import com.fendadex.microid.microappsv2.App;

/**
 * The cancel page: a PNR and ticket number found cancellable open CancelBookingActivity.
 */
public class CancelBookingFragment extends AbsCancelBookingFragment {

    @Override protected void initDependencies() {
        App.get(getContext()).getComponent().inject(this);
    }

    @Override protected void onPnrCancellableResult(String pnr, String ticketNumber, String seatNumbers,
            BookingDetails bookingDetails) {
        CancelBookingActivity.start(getContext(), bookingDetails, pnr, ticketNumber, seatNumbers);
    }

    @Override public boolean hideTicketNumber() {
        return false;
    }

    @Override public void hideToolBar() {
        // The cast needs the host to be an AppCompatActivity, and getSupportActionBar returns null
        // when the host has no action bar, hence the check.
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) actionBar.hide();
    }

    @Override public void gotoPreviousActivity() {
        requireActivity().finish();
    }
}
