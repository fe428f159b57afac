/*
 * Saves the activity's four @State fields (booking details, route list, picked date and charges
 * response) into a Bundle and reads them back after recreation. save writes the parent's state
 * first and then these fields. restore reads them back and then hands on to the parent.
 */
package com.fendadex.microid.coreuiV2.modifybooking.srp;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.ModificationChargesResponse;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AbsSRPActivity$$Icepick<T extends AbsSRPActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.fendadex.microid.coreuiV2.modifybooking.srp.AbsSRPActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the fields keep their initial values and the
    // parent restore is skipped as well.
    if (state == null) return;
    target.bookingDetails = (BookingDetails) H.getParcelable(state, "bookingDetails");
    target.routeList = H.getParcelableArrayList(state, "routeList");
    target.pickedDate = H.getString(state, "pickedDate");
    target.chargesResponse = (ModificationChargesResponse) H.getParcelable(state, "chargesResponse");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    // Each key here must match its key in restore, or that field comes back null after recreation.
    H.putParcelable(state, "bookingDetails", target.bookingDetails);
    H.putParcelableArrayList(state, "routeList", target.routeList);
    H.putString(state, "pickedDate", target.pickedDate);
    H.putParcelable(state, "chargesResponse", target.chargesResponse);
  }
}
