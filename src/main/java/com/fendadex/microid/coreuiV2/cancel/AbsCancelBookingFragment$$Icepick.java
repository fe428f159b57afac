/*
 * Saves and restores four fields of AbsCancelBookingFragment through a Bundle with Icepick, so the
 * entered PNR, ticket number, seat numbers and loaded booking survive recreation of the fragment.
 * The helper prefixes each key with this class's name, so save and restore must use the same field
 * keys.
 */
package com.fendadex.microid.coreuiV2.cancel;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.BookingDetails;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AbsCancelBookingFragment$$Icepick<T extends AbsCancelBookingFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.fendadex.microid.coreuiV2.cancel.AbsCancelBookingFragment$$Icepick.", BUNDLERS);

  @SuppressWarnings("unchecked")
  @Override public void restore(T target, Bundle state) {
    // A null bundle means a fresh start with nothing to restore, so the fields keep their initial
    // values.
    if (state == null) {
      return;
    }
    target.bookingDetails = (BookingDetails) H.getParcelable(state, "bookingDetails");
    target.pnr = H.getString(state, "pnr");
    target.ticketNumber = H.getString(state, "ticketNumber");
    target.seatNumbers = H.getString(state, "seatNumbers");
    super.restore(target, state);
  }

  @SuppressWarnings("unchecked")
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "bookingDetails", target.bookingDetails);
    H.putString(state, "pnr", target.pnr);
    H.putString(state, "ticketNumber", target.ticketNumber);
    H.putString(state, "seatNumbers", target.seatNumbers);
  }
}
