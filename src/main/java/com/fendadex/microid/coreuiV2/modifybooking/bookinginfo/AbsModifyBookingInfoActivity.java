/*
 * Shows the passengers of a booking change and builds the change request from them.
 * initIntentExtras reads the route, seats, booking and charges from the starting intent, and
 * initViews needs the seats and booking from it, so the extras must be read first. The entered
 * passengers come back through savePaxDetails. editBookingRequest then combines the route, the
 * seats, the stored passengers and the details it is given.
 */
package com.fendadex.microid.coreuiV2.modifybooking.bookinginfo;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.EditBookingReuest;
import com.fendadex.microid.coreapi.model.ModificationChargesResponse;
import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corebase.ViewStubActivity;
import com.fendadex.microid.coreuiV2.R;
import com.fendadex.microid.coreuiV2.modifybooking.bookinginfo.passengerdetails.ModifyPassengerDetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Base screen for the passengers of a booking that moves to new seats of another route: it shows
 * one card per new seat, keeps what was entered and builds the change request. Subclasses decide
 * what happens once the passengers are entered, through callCheckoutReviewFragment.
 */
public abstract class AbsModifyBookingInfoActivity extends ViewStubActivity
        implements BaseModifyBookingFragment.ModifyBookingActivityCallback {

    /**
     * The starting intent must put its extras under these keys, as initIntentExtras reads only
     * them.
     */
    protected static final String INTENT_ROUTE = "intent_route";
    protected static final String INTENT_SEATS = "intent_seats";
    protected static final String INTENT_BOOKING_DETAILS = "intent_booking_details";
    protected static final String INTENT_MODIFY_RESPONSE = "intent_modify_response";

    protected Route route;
    protected ArrayList<Seat> seats;
    protected BookingDetails bookingDetails;
    protected ModificationChargesResponse chargesResponse;
    /**
     * Null until savePaxDetails is called; editBookingRequest passes it on as it is, null
     * included.
     */
    protected List<PaxDetails> paxDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_info);
    }

    @Override
    protected void initIntentExtras(Bundle extras) {
        route = extras.getParcelable(INTENT_ROUTE);
        seats = extras.getParcelableArrayList(INTENT_SEATS);
        bookingDetails = extras.getParcelable(INTENT_BOOKING_DETAILS);
        chargesResponse = extras.getParcelable(INTENT_MODIFY_RESPONSE);
    }

    @Override
    protected void initViews() {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> finish());
        // The passenger fragment is added only when the container is empty. After recreation the
        // fragment manager restores the earlier fragment, and replacing it would drop what was
        // entered.
        if (getSupportFragmentManager().findFragmentById(R.id.layout_bookinginfo) == null) {
            // The fragment gets the new seats and the passengers the booking already has.
            getSupportFragmentManager().beginTransaction().replace(R.id.layout_bookinginfo,
                    ModifyPassengerDetailFragment.get(seats, bookingDetails.paxDetails())).commit();
        }
    }

    @Override
    protected void onReady() {
    }

    @Override
    protected void onRetry() {
    }

    @Override
    protected void destroyPresenter() {
    }

    public void savePaxDetails(List<PaxDetails> paxDetails) {
        // Replaces any earlier list; the latest one is what editBookingRequest sends.
        this.paxDetails = paxDetails;
    }

    @Override
    public void setToolBarAttribs(String title) {
        setTitle(title);
    }

    /**
     * The booking as given, moved to the chosen route and seats with the passengers entered.
     */
    protected EditBookingReuest editBookingRequest(BookingDetails details) {
        // The route, the seats and the old seat numbers come from the extras, not from details.
        // The new route also supplies the journey date, and the pickup date goes as its string
        // form.
        return EditBookingReuest.create(details, route, seats, seats, bookingDetails.seatNos(),
                route.journeyDate(), details.pickUpId(), details.pickupName(), details.pickupLandmark(),
                details.pickupAddress(), String.valueOf(details.pickupDate()), details.dropOffId(),
                details.dropoffName(), details.passengerEmail(), details.passengerContactNo1(),
                details.passengerName(), null, null, null, details.pnrNumber(), paxDetails,
                details.totalFare());
    }
}
