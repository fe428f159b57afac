/*
 * Saves and restores the cancel-booking activity's state fields to and from a Bundle, so they
 * survive the activity being recreated. Parcelables, strings, flags and the agent ID are written
 * under fixed key names through a helper built with the class-name prefix. save and restore must
 * use the same name for each field, or that field is not brought back.
 */
package com.fendadex.microid.coreuiV2.cancel;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.IsBookingCancellable;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AbsCancelBookingActivity$$Icepick<T extends AbsCancelBookingActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.fendadex.microid.coreuiV2.cancel.AbsCancelBookingActivity$$Icepick.", BUNDLERS);

    @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state: the fields keep their current values and the
    // parent restore is skipped too.
    if (state == null) return;
    target.cancellationDetails = (IsBookingCancellable) H.getParcelable(state, "cancellationDetails");
    target.bookingDetails = (BookingDetails) H.getParcelable(state, "bookingDetails");
    target.pnrNumber = H.getString(state, "pnrNumber");
    target.ticketNumber = H.getString(state, "ticketNumber");
    target.seatNumbers = H.getString(state, "seatNumbers");
    target.newticketnumber = H.getString(state, "newticketnumber");
    target.isCancelled = H.getBoolean(state, "isCancelled");
    target.confirmCacellation = H.getBoolean(state, "confirmCacellation");
    target.isnotCancelled = H.getBoolean(state, "isnotCancelled");
    target.agentID = H.getInt(state, "agentID");
    // The parent restore runs after this class's fields are set, whereas save below calls the
    // parent first.
    super.restore(target, state);
  }

    @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "cancellationDetails", target.cancellationDetails);
    H.putParcelable(state, "bookingDetails", target.bookingDetails);
    H.putString(state, "pnrNumber", target.pnrNumber);
    H.putString(state, "ticketNumber", target.ticketNumber);
    H.putString(state, "seatNumbers", target.seatNumbers);
    H.putString(state, "newticketnumber", target.newticketnumber);
    H.putBoolean(state, "isCancelled", target.isCancelled);
    H.putBoolean(state, "confirmCacellation", target.confirmCacellation);
    H.putBoolean(state, "isnotCancelled", target.isnotCancelled);
    H.putInt(state, "agentID", target.agentID);
  }
}
