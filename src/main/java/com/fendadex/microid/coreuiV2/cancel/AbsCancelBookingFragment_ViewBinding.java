/*
 * Binds the cancel-booking fragment's input fields and message views from its inflated layout and
 * routes the confirm and back buttons to confirmCancelBooking and imBackOnClick, using Butter
 * Knife. Each lookup throws an IllegalStateException naming the field if a view is missing or has
 * the wrong type. unbind clears the fields and listeners and throws if the binding was already
 * cleared.
 */
package com.fendadex.microid.coreuiV2.cancel;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendadex.microid.coreuiV2.R;

public class AbsCancelBookingFragment_ViewBinding implements Unbinder {
  private AbsCancelBookingFragment target;

  private View view2024;

  private View view2244;

  public AbsCancelBookingFragment_ViewBinding(final AbsCancelBookingFragment target,
      View source) {
    this.target = target;

    target.etPnrNo = Utils.findRequiredViewAsType(source, R.id.et_pnr_no, "field 'etPnrNo'", EditText.class);
    target.etTicketNumber = Utils.findRequiredViewAsType(source, R.id.et_ticket_no, "field 'etTicketNumber'", EditText.class);
    target.tvCancelResponse = Utils.findRequiredViewAsType(source, R.id.tv_cancel_booking_response, "field 'tvCancelResponse'", TextView.class);
    target.ticket_cancelled = Utils.findRequiredViewAsType(source, R.id.tv_ticket_cancelled, "field 'ticket_cancelled'", TextView.class);
    target.cvErrorMsg = Utils.findRequiredViewAsType(source, R.id.showerror_msg, "field 'cvErrorMsg'", LinearLayout.class);
    // The confirm and back buttons are not stored on the fragment; they are kept here only so
    // unbind can remove their listeners.
    view2024 = Utils.findRequiredView(source, R.id.btn_cancel_booking, "method 'confirmCancelBooking'");
    view2024.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmCancelBooking();
      }
    });
    view2244 = Utils.findRequiredView(source, R.id.image_back, "method 'imBackOnClick'");
    // Debounced like the confirm button, so a quick double tap calls imBackOnClick once.
    view2244.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imBackOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    AbsCancelBookingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPnrNo = null;
    target.etTicketNumber = null;
    target.tvCancelResponse = null;
    target.ticket_cancelled = null;
    target.cvErrorMsg = null;

    view2024.setOnClickListener(null);
    view2024 = null;
    view2244.setOnClickListener(null);
    view2244 = null;
  }
}
