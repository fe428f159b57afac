/*
 * Saves a SuccessFragment's bookingReuest, editedSeats and isCovidSafeEnable into a Bundle and
 * restores them through Icepick's helper, using the field names as keys. save writes the parent
 * class's state first. restore reads the three fields back before it hands the Bundle to the
 * parent restore.
 */
package com.fendadex.microid.coreuiV2.editbooking.success;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.EditBookingReuest;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SuccessFragment$$Icepick<T extends SuccessFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.fendadex.microid.coreuiV2.editbooking.success.SuccessFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // When there is no saved state, the fields keep their current values and the parent restore is
    // skipped as well.
    if (state == null) return;
    target.bookingReuest = (EditBookingReuest) H.getParcelable(state, "bookingReuest");
    target.editedSeats = H.getString(state, "editedSeats");
    target.isCovidSafeEnable = H.getBoolean(state, "isCovidSafeEnable");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "bookingReuest", target.bookingReuest);
    H.putString(state, "editedSeats", target.editedSeats);
    H.putBoolean(state, "isCovidSafeEnable", target.isCovidSafeEnable);
  }

}
