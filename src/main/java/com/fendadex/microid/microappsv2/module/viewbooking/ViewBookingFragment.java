/*
 * Lets the user enter a PNR, asks the presenter for that booking and shows the details as plain
 * text. The presenter is attached in onReady and detached in destroyPresenter, and it reports back
 * through setBookingViewResult. describe turns the booking into the text that is shown. The GPS
 * and cancel-check callbacks do nothing on this screen.
 */
package com.fendadex.microid.microappsv2.module.viewbooking;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.CancelCheck;
import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.coreuiV2.viewbooking.ViewBookingPresenter;
import com.fendadex.microid.coreuiV2.viewbooking.ViewBookingView;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.R;

import java.util.Locale;

import javax.inject.Inject;

/**
 * The view-booking page: a booking looked up by PNR, shown with its details.
 */
public class ViewBookingFragment extends ViewStateFragment implements ViewBookingView {

    @Inject ViewBookingPresenter presenter;

    private EditText etPnrNo;
    private TextView tvBookingDetails;

    @Override protected int getContentLayout() {
        return R.layout.fragment_view_booking;
    }

    @Override protected void initDependencies() {
        App.get(getContext()).getComponent().inject(this);
    }

    @Override protected void initViews() {
        // requireView throws when the view does not exist yet, so initViews must run after the
        // layout is inflated.
        View view = requireView();
        etPnrNo = view.findViewById(R.id.et_pnr_no);
        tvBookingDetails = view.findViewById(R.id.tv_booking_details);
        view.findViewById(R.id.btn_view_booking).setOnClickListener(v -> {
            String pnr = etPnrNo.getText().toString().trim();
            // A blank PNR is ignored, and the second argument is always an empty string.
            if (!pnr.isEmpty()) presenter.viewBookingDetails(pnr, "");
        });
    }

    @Override protected void onReady() {
        presenter.attachView(this);
    }

    @Override protected void destroyPresenter() {
        presenter.detachView();
    }

    @Override public void setBookingViewResult(BookingDetails bookingDetails) {
        tvBookingDetails.setText(describe(bookingDetails));
    }

    @Override public void setGpsStatus(Boolean isGpsEnabled) {
    }

    @Override public void showIsCancelCheck(CancelCheck response) {
    }

    /** A booking as lines of text: PNR and status, ticket, trip, departure, pickup, passengers, fare. */
    public static String describe(BookingDetails booking) {
        // Values are joined with string concatenation, so a null field prints as "null". The
        // header has five lines, and a booking with two passengers gives eight lines in total:
        // five header lines, two seat lines and one fare line.
        StringBuilder text = new StringBuilder("PNR " + booking.pnrNumber() + " (" + booking.bookingStatus()
            + ")\nTicket " + booking.ticketNumber() + "\n" + booking.fromCityName() + " to " + booking.toCityName()
            + "\nDeparture " + DateUtil.getReadableDateOfflineViewBooking(booking.departureTime())
            + "\nPickup " + booking.pickupName());
        // paxDetails() must not be null. An empty list just produces no seat lines.
        for (PaxDetails pax : booking.paxDetails()) {
            text.append("\nSeat ").append(pax.seatNo()).append(": ").append(pax.paxName());
        }
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale, so a
        // fare of 1250.5 prints as "Total fare ₹ 1250.50".
        return text.append(String.format(Locale.ENGLISH, "\nTotal fare \u20B9 %.2f", booking.totalFare())).toString();
    }
}
