/*
 * Binds the passenger fragment's container and two text views from the inflated layout, and clears
 * them on unbind.
 */
package com.fendadex.microid.coreuiV2.modifybooking.bookinginfo.passengerdetails;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendadex.microid.coreuiV2.R;

public class ModifyPassengerDetailFragment_ViewBinding implements Unbinder {
  private ModifyPassengerDetailFragment target;

  public ModifyPassengerDetailFragment_ViewBinding(ModifyPassengerDetailFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // without these views fails here at bind time.
    target.llPassengerInfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_passenger_info_container, "field 'llPassengerInfoContainer'", FrameLayout.class);
    target.tvSeatNumbers = Utils.findRequiredViewAsType(source, R.id.tv_seat_numbers, "field 'tvSeatNumbers'", TextView.class);
    target.tvGenderCountLabel = Utils.findRequiredViewAsType(source, R.id.tv_gendercount, "field 'tvGenderCountLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyPassengerDetailFragment target = this.target;
    // A second unbind is rejected, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPassengerInfoContainer = null;
    target.tvSeatNumbers = null;
    target.tvGenderCountLabel = null;
  }
}
