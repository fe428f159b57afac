/*
 * Binds a SuccessFragment's view fields and three click handlers to views found by id inside a
 * source view, and clears them again in unbind. The constructor looks up each required view, casts
 * it to the field's widget type and assigns it to the fragment. For the home button, the policy
 * arrow and the menu button it also keeps the view and sets a debouncing click listener that calls
 * goToHomeClicked, onShowPolicy or menueClicked on the fragment. unbind may be called only once
 * after construction; it nulls the fields, removes the three listeners and drops the kept views.
 */
package com.fendadex.microid.coreuiV2.editbooking.success;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendadex.microid.coreuiV2.R;

public class SuccessFragment_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, which is how a second unbind call is detected.
     */
    private SuccessFragment target;

    /**
     * Kept only so unbind can remove the listeners it set; they are not otherwise read.
     */
    private View goToHomeClickTarget;
    private View imDownPolicyClickTarget;
    private View menuClickTarget;

    public SuccessFragment_ViewBinding(final SuccessFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another widget type fails here with an exception whose message
        // includes the quoted field description, so the layout must contain every id bound below.
        target.tvFromCity = Utils.findRequiredViewAsType(source, R.id.tv_ticket_from_city, "field 'tvFromCity'", TextView.class);
        target.tvDepartureTime = Utils.findRequiredViewAsType(source, R.id.tv_ticket_departure_time, "field 'tvDepartureTime'", TextView.class);
        target.tvTicketToCity = Utils.findRequiredViewAsType(source, R.id.tv_tickcet_to_city, "field 'tvTicketToCity'", TextView.class);
        target.tvArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_ticket_arrival_time, "field 'tvArrivalTime'", TextView.class);
        target.dropOff = Utils.findRequiredViewAsType(source, R.id.tv_dropoff, "field 'dropOff'", TextView.class);
        // A view bound to both a field and a click method is looked up once with findRequiredView
        // and then cast, so the same instance is stored in the field and receives the listener.
        view = Utils.findRequiredView(source, R.id.btn_goto_home, "field 'goToHome' and method 'goToHomeClicked'");
        target.goToHome = Utils.castView(view, R.id.btn_goto_home, "field 'goToHome'", Button.class);
        goToHomeClickTarget = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap on the home button runs goToHomeClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToHomeClicked();
            }
        });
        target.tvPnr = Utils.findRequiredViewAsType(source, R.id.tv_ticket_pnr_no, "field 'tvPnr'", TextView.class);
        target.ticketNo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_no, "field 'ticketNo'", TextView.class);
        target.llTicketNo = Utils.findRequiredViewAsType(source, R.id.ll_ticket_no, "field 'llTicketNo'", LinearLayout.class);
        target.pickupAddress = Utils.findRequiredViewAsType(source, R.id.tv_pickup_address, "field 'pickupAddress'", TextView.class);
        target.busType = Utils.findRequiredViewAsType(source, R.id.tv_ticket_bus_type, "field 'busType'", TextView.class);
        target.seatNo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_seat_no, "field 'seatNo'", TextView.class);
        target.fareTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_fare_amt, "field 'fareTotalAmount'", TextView.class);
        target.rvModifiedPassengerDetails = Utils.findRequiredViewAsType(source, R.id.rv_modified_passenger_details, "field 'rvModifiedPassengerDetails'", RecyclerView.class);
        target.rvOtherPassenger = Utils.findRequiredViewAsType(source, R.id.rv_other_passenger, "field 'rvOtherPassenger'", RecyclerView.class);
        target.llNonModifiedPassenger = Utils.findRequiredViewAsType(source, R.id.ll_other_passenger, "field 'llNonModifiedPassenger'", LinearLayout.class);
        target.rcv_policyList = Utils.findRequiredViewAsType(source, R.id.rcv_policylist, "field 'rcv_policyList'", RecyclerView.class);
        target.cvCovidSection = Utils.findRequiredViewAsType(source, R.id.cv_covid19, "field 'cvCovidSection'", CardView.class);
        target.cvTripDetailsSection = Utils.findRequiredViewAsType(source, R.id.cv_trip_Details, "field 'cvTripDetailsSection'", CardView.class);
        // The policy arrow is both stored as imDownPolicy and wired to onShowPolicy, so the
        // fragment can change the image when the policy list is toggled.
        view = Utils.findRequiredView(source, R.id.cancel_down_button, "field 'imDownPolicy' and method 'onShowPolicy'");
        target.imDownPolicy = Utils.castView(view, R.id.cancel_down_button, "field 'imDownPolicy'", ImageView.class);
        imDownPolicyClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowPolicy();
            }
        });
        target.qrImage = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'qrImage'", ImageView.class);
        // The menu button has no field on the fragment; only its view is kept for removing the
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_menu, "method 'menueClicked'");
        menuClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menueClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying the target to a local and nulling the field first makes a second unbind fail
        // fast with IllegalStateException instead of clearing an already cleared fragment.
        SuccessFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFromCity = null;
        target.tvDepartureTime = null;
        target.tvTicketToCity = null;
        target.tvArrivalTime = null;
        target.dropOff = null;
        target.goToHome = null;
        target.tvPnr = null;
        target.ticketNo = null;
        target.llTicketNo = null;
        target.pickupAddress = null;
        target.busType = null;
        target.seatNo = null;
        target.fareTotalAmount = null;
        target.rvModifiedPassengerDetails = null;
        target.rvOtherPassenger = null;
        target.llNonModifiedPassenger = null;
        target.rcv_policyList = null;
        target.cvCovidSection = null;
        target.cvTripDetailsSection = null;
        target.imDownPolicy = null;
        target.qrImage = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which still
        // reference the fragment after its fields are nulled.
        goToHomeClickTarget.setOnClickListener(null);
        goToHomeClickTarget = null;
        imDownPolicyClickTarget.setOnClickListener(null);
        imDownPolicyClickTarget = null;
        menuClickTarget.setOnClickListener(null);
        menuClickTarget = null;
    }
}
