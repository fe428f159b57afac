/*
 * Hosts the seat cancellation screen built on AbsCancelBookingActivity. start packs the booking,
 * PNR, ticket number and seat numbers into extras. Once the parent has cancelled seats, it calls
 * startConfirmCancelActivity, which writes a summary into the parent's tvCancellationResponse and
 * shows it in green.
 */
package com.fendadex.microid.microappsv2.module.cancel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.CancellationPolicy;
import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.coreuiV2.cancel.AbsCancelBookingActivity;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.R;

import java.util.List;
import java.util.Locale;

/**
 * Seats of a booking chosen, refund shown, cancelled; what was cancelled is shown on this screen.
 */
public class CancelBookingActivity extends AbsCancelBookingActivity {

    public static void start(Context context, BookingDetails bookingDetails, String pnr, String ticketNumber,
            String seatNumbers) {
        context.startActivity(new Intent(context, CancelBookingActivity.class)
            .putExtra(INTENT_BOOKING_DETAILS, bookingDetails)
            .putExtra(INTENT_PNR_NO, pnr)
            .putExtra(INTENT_TICKET_NO, ticketNumber)
            .putExtra(INTENT_SEAT_NUMBERS, seatNumbers));
    }

    @Override protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override protected void startConfirmCancelActivity(String newpnr, String cancelledpnr, double refundamount,
            List<PaxDetails> cancelledSeats, List<PaxDetails> remainingSeats,
            List<CancellationPolicy> cancellationPolicies) {
        // Locale.ENGLISH keeps the decimal point a dot whatever the device locale, and %.2f rounds
        // the refund to two places, so 150.5 prints as 150.50.
        String text = String.format(Locale.ENGLISH, "Seats %s of PNR %s cancelled.\nRefund: \u20B9 %.2f",
            seats(cancelledSeats), cancelledpnr, refundamount);
        // An empty newpnr adds no second line; a non-empty one adds a line listing the seats that
        // now sit on the new PNR.
        if (!newpnr.isEmpty()) text += "\nNew PNR " + newpnr + " for seats " + seats(remainingSeats);
        tvCancellationResponse.setText(text);
        tvCancellationResponse.setTextColor(ContextCompat.getColor(this, R.color.bc_green));
        tvCancellationResponse.setVisibility(View.VISIBLE);
    }

    /**
     * Joins seat numbers with a comma and a space, adding the separator only once the builder
     * holds text, so seats 4 and 7 give 4, 7 and an empty list gives an empty string.
     */
    private static String seats(List<PaxDetails> paxDetails) {
        StringBuilder seats = new StringBuilder();
        for (PaxDetails pax : paxDetails) seats.append(seats.length() == 0 ? "" : ", ").append(pax.seatNo());
        return seats.toString();
    }
}
