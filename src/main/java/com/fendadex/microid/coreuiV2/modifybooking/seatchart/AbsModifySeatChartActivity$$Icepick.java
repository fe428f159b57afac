/*
 * Copies nine fields of AbsModifySeatChartActivity into a Bundle and back, so the selected seats,
 * fare totals, loaded seat chart, route, booking and charges outlive the activity being recreated.
 * save lets the superclass write its entries first, then writes each field under its own name;
 * restore reads the same names, then hands the bundle to the superclass. A null bundle makes
 * restore do nothing, leaving the field initializers in place.
 */
package com.fendadex.microid.coreuiV2.modifybooking.seatchart;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AbsModifySeatChartActivity$$Icepick<T extends com.fendadex.microid.coreuiV2.modifybooking.seatchart.AbsModifySeatChartActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.fendadex.microid.coreuiV2.modifybooking.seatchart.AbsModifySeatChartActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.selectedSeats = H.getParcelableArrayList(state, "selectedSeats");
    // Each get must match its put in key and type: totalFare, discount and position are ints and
    // fare is a double, so renaming a field or changing its type means changing both save and
    // restore.
    target.totalFare = H.getInt(state, "totalFare");
    target.discount = H.getInt(state, "discount");
    target.seatChartResponse = H.getParcelable(state, "seatChartResponse");
    target.route = H.getParcelable(state, "route");
    target.bookingDetails = H.getParcelable(state, "bookingDetails");
    target.chargesResponse = H.getParcelable(state, "chargesResponse");
    target.fare = H.getDouble(state, "fare");
    target.position = H.getInt(state, "position");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "selectedSeats", target.selectedSeats);
    H.putInt(state, "totalFare", target.totalFare);
    H.putInt(state, "discount", target.discount);
    H.putParcelable(state, "seatChartResponse", target.seatChartResponse);
    H.putParcelable(state, "route", target.route);
    H.putParcelable(state, "bookingDetails", target.bookingDetails);
    H.putParcelable(state, "chargesResponse", target.chargesResponse);
    H.putDouble(state, "fare", target.fare);
    H.putInt(state, "position", target.position);
  }
}
