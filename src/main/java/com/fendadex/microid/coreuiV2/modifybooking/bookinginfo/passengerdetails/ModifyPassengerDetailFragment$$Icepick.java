/*
 * Saves and restores the passenger fragment's selected seats, passenger details and current card
 * index through a Bundle, so the form returns to the same passenger when the fragment is
 * recreated. The static helper reads and writes these keys on behalf of the two override methods.
 */
package com.fendadex.microid.coreuiV2.modifybooking.bookinginfo.passengerdetails;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ModifyPassengerDetailFragment$$Icepick<T extends ModifyPassengerDetailFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.fendadex.microid.coreuiV2.modifybooking.bookinginfo.passengerdetails.ModifyPassengerDetailFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so the values from the arguments are kept.
    if (state == null) return;
    target.selectedSeats = H.getParcelableArrayList(state, "selectedSeats");
    target.paxDetails = H.getParcelableArrayList(state, "paxDetails");
    target.currentPosition = H.getInt(state, "currentPosition");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The superclass saves its own state first, and the subclass restores its fields before
    // calling the superclass, which is the reverse order.
    super.save(target, state);
    H.putParcelableArrayList(state, "selectedSeats", target.selectedSeats);
    H.putParcelableArrayList(state, "paxDetails", target.paxDetails);
    H.putInt(state, "currentPosition", target.currentPosition);
  }
}
