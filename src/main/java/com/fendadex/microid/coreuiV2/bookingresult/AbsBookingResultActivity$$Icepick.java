/*
 * Saves and restores the eight @State fields of the booking result activity to and from a Bundle,
 * with each key being the field's name. save calls the parent injector first and then writes every
 * field. restore returns at once on a null bundle, reads each field back, and then delegates to
 * the parent. A value only survives recreation if save and restore use the same key string.
 */
package com.fendadex.microid.coreuiV2.bookingresult;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.Route;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

// Generated code from Icepick. Do not modify!
public class AbsBookingResultActivity$$Icepick<T extends AbsBookingResultActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * The class-name string passed here is the key base that the helper combines with each field key
   * when it reads and writes the bundle.
   */
  private static final Injector.Helper H = new Injector.Helper("com.fendadex.microid.coreuiV2.bookingresult.AbsBookingResultActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the fields keep whatever initIntentExtras
    // assigned.
    if (state == null) return;
    target.bookingRequest = (BookingRequest) H.getParcelable(state, "bookingRequest");
    target.bookingDetails = (BookingDetails) H.getParcelable(state, "bookingDetails");
    target.pnrNumber = H.getString(state, "pnrNumber");
    target.route = (Route) H.getParcelable(state, "route");
    target.seatFare = H.getDouble(state, "seatFare");
    target.pdCharges = H.getDouble(state, "pdCharges");
    target.isModifiedSuccessCalled = H.getBoolean(state, "isModifiedSuccessCalled");
    target.transactionStatus = H.getInt(state, "transactionStatus");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "bookingRequest", target.bookingRequest);
    H.putParcelable(state, "bookingDetails", target.bookingDetails);
    H.putString(state, "pnrNumber", target.pnrNumber);
    H.putParcelable(state, "route", target.route);
    H.putDouble(state, "seatFare", target.seatFare);
    H.putDouble(state, "pdCharges", target.pdCharges);
    H.putBoolean(state, "isModifiedSuccessCalled", target.isModifiedSuccessCalled);
    H.putInt(state, "transactionStatus", target.transactionStatus);
  }
}
