/*
 * Binds the views of the cancel-booking activity's layout to fields of AbsCancelBookingActivity
 * and wires three clickable views to its handler methods, using Butter Knife. The constructor
 * looks up every view once by resource ID and stores it on the target, so all these fields can be
 * used as soon as construction returns. The three clickable views are also kept here so their
 * listeners can be removed later. unbind reverses this: it clears every field on the target and
 * detaches the listeners, and it may be called only once per binding.
 */
package com.fendadex.microid.coreuiV2.cancel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendadex.microid.coreuiV2.R;

/**
 * Holds the target only from construction until unbind; a null target marks a binding that has
 * already been cleared.
 */
public class AbsCancelBookingActivity_ViewBinding implements Unbinder {
  private AbsCancelBookingActivity target;

  /**
   * Kept so unbind can remove the click listener from the confirm button; the other two view
   * fields do the same for the ticket and policy toggles.
   */
  private View view2026;

  private View view2067;

  private View view2066;

  /**
   * Binds against the activity's window decor view, so every ID below must exist in the activity's
   * content view. Calling this before the content view is set makes the lookups fail.
   */
  public AbsCancelBookingActivity_ViewBinding(AbsCancelBookingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AbsCancelBookingActivity_ViewBinding(final AbsCancelBookingActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws an IllegalStateException naming the quoted field if the
    // ID is missing or the view has another type. A layout change that drops or retypes a view
    // therefore fails here, at bind time, not later as a null field.
    target.tvFromCity = Utils.findRequiredViewAsType(source, R.id.tv_from_city, "field 'tvFromCity'", TextView.class);
    target.tvToCity = Utils.findRequiredViewAsType(source, R.id.tv_to_city, "field 'tvToCity'", TextView.class);
    target.tvPickUp = Utils.findRequiredViewAsType(source, R.id.tv_pickup_city, "field 'tvPickUp'", TextView.class);
    target.tvDateOfJourney = Utils.findRequiredViewAsType(source, R.id.tv_dateofjourney, "field 'tvDateOfJourney'", TextView.class);
    target.tvContactNo = Utils.findRequiredViewAsType(source, R.id.tv_contact_no, "field 'tvContactNo'", TextView.class);
    target.tvCancellationResponse = Utils.findRequiredViewAsType(source, R.id.tv_cancellation_response, "field 'tvCancellationResponse'", TextView.class);
    target.tvFareAmount = Utils.findRequiredViewAsType(source, R.id.tv_fare_amount, "field 'tvFareAmount'", TextView.class);
    target.tvCancelPercent = Utils.findRequiredViewAsType(source, R.id.tv_cancel_percent, "field 'tvCancelPercent'", TextView.class);
    target.tvGst = Utils.findRequiredViewAsType(source, R.id.tv_gst, "field 'tvGst'", TextView.class);
    target.tvCancelAmount = Utils.findRequiredViewAsType(source, R.id.tv_cancel_amount, "field 'tvCancelAmount'", TextView.class);
    target.tvTotalRefund = Utils.findRequiredViewAsType(source, R.id.tv_total_refund_amount, "field 'tvTotalRefund'", TextView.class);
    // The confirm button is both a field and a click target, so it is found once as a plain View,
    // cast for the field, then given a listener. DebouncingOnClickListener suppresses rapid repeat
    // clicks, so a double tap does not run the handler twice.
    view2026 = Utils.findRequiredView(source, R.id.btn_confirm_cancel_booking, "field 'btConfirm' and method 'onConfirmCancelBookingClicked'");
    target.btConfirm = Utils.castView(view2026, R.id.btn_confirm_cancel_booking, "field 'btConfirm'", Button.class);
    view2026.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmCancelBookingClicked();
      }
    });
    // The ticket arrow and the policy arrow below follow the same find, cast and listen pattern,
    // routing clicks to onShowTicket and onShowPolicy on the activity.
    view2067 = Utils.findRequiredView(source, R.id.cancel_down_button_ticket, "field 'imDownTicket' and method 'onShowTicket'");
    target.imDownTicket = Utils.castView(view2067, R.id.cancel_down_button_ticket, "field 'imDownTicket'", ImageView.class);
    view2067.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowTicket();
      }
    });
    view2066 = Utils.findRequiredView(source, R.id.cancel_down_button, "field 'imDownPolicy' and method 'onShowPolicy'");
    target.imDownPolicy = Utils.castView(view2066, R.id.cancel_down_button, "field 'imDownPolicy'", ImageView.class);
    view2066.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowPolicy();
      }
    });
    target.cvTicketExpand = Utils.findRequiredViewAsType(source, R.id.cv_ticket_expand, "field 'cvTicketExpand'", RelativeLayout.class);
    target.rcvBookedList = Utils.findRequiredViewAsType(source, R.id.rcv_bookedlist, "field 'rcvBookedList'", RecyclerView.class);
    target.rcv_policyList = Utils.findRequiredViewAsType(source, R.id.rcv_policylist, "field 'rcv_policyList'", RecyclerView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error_text, "field 'tvError'", TextView.class);
    target.rlGst = Utils.findRequiredViewAsType(source, R.id.rl_gst, "field 'rlGst'", RelativeLayout.class);
    target.rlServiceCharge = Utils.findRequiredViewAsType(source, R.id.rl_service_charge, "field 'rlServiceCharge'", RelativeLayout.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.rlBankRefund = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rlBankRefund'", RelativeLayout.class);
    target.rlPrepaidRefund = Utils.findRequiredViewAsType(source, R.id.rl_prepaid, "field 'rlPrepaidRefund'", RelativeLayout.class);
    target.tvPrepaidRefund = Utils.findRequiredViewAsType(source, R.id.tv_ref_prepaid_card, "field 'tvPrepaidRefund'", TextView.class);
    target.tvBankRefund = Utils.findRequiredViewAsType(source, R.id.tv_bank_refund, "field 'tvBankRefund'", TextView.class);
    // Bound as a plain View because no specific type is needed; only its presence in the layout is
    // required.
    target.line = Utils.findRequiredView(source, R.id.view_line, "field 'line'");
  }

  @Override
  public void unbind() {
    AbsCancelBookingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call already
    // cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFromCity = null;
    target.tvToCity = null;
    target.tvPickUp = null;
    target.tvDateOfJourney = null;
    target.tvContactNo = null;
    target.tvCancellationResponse = null;
    target.tvFareAmount = null;
    target.tvCancelPercent = null;
    target.tvGst = null;
    target.tvCancelAmount = null;
    target.tvTotalRefund = null;
    target.btConfirm = null;
    target.imDownTicket = null;
    target.imDownPolicy = null;
    target.cvTicketExpand = null;
    target.rcvBookedList = null;
    target.rcv_policyList = null;
    target.tvError = null;
    target.rlGst = null;
    target.rlServiceCharge = null;
    target.tvServiceCharge = null;
    target.rlBankRefund = null;
    target.rlPrepaidRefund = null;
    target.tvPrepaidRefund = null;
    target.tvBankRefund = null;
    target.line = null;

    // Removing the listeners matters because each anonymous listener captures the target, and
    // would otherwise keep the activity reachable through these views.
    view2026.setOnClickListener(null);
    view2026 = null;
    view2067.setOnClickListener(null);
    view2067 = null;
    view2066.setOnClickListener(null);
    view2066 = null;
  }
}
