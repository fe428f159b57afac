/*
 * Connects the three TextViews of a PassengerDetailsBinder.ViewHolder to the views found by id
 * under a source view. unbind nulls them again, and it may be called only once for each binding.
 */
package com.fendadex.microid.coreuiV2.editbooking.success;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendadex.microid.coreuiV2.R;

public class PassengerDetailsBinder$ViewHolder_ViewBinding implements Unbinder {
  private PassengerDetailsBinder.ViewHolder target;

  public PassengerDetailsBinder$ViewHolder_ViewBinding(PassengerDetailsBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSerialNo = Utils.findRequiredViewAsType(source, R.id.tv_serial_no, "field 'tvSerialNo'", TextView.class);
    target.tvPassengerDetails = Utils.findRequiredViewAsType(source, R.id.passenger_details, "field 'tvPassengerDetails'", TextView.class);
    target.tvSeatNo = Utils.findRequiredViewAsType(source, R.id.tv_seat_no, "field 'tvSeatNo'", TextView.class);
  }

  @Override
  public void unbind() {
    PassengerDetailsBinder.ViewHolder target = this.target;
    // unbind sets target to null, so a second call finds it null and throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSerialNo = null;
    target.tvPassengerDetails = null;
    target.tvSeatNo = null;
  }
}
