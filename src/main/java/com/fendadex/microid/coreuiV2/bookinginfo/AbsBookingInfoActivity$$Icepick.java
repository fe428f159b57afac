/*
 * Saves and restores the booking state of an AbsBookingInfoActivity through an Android Bundle,
 * with one key per field, named after that field. save writes the parent class's state first and
 * then each field. restore reads the same keys back and only then calls the parent. H is built
 * from this class's qualified name plus a dot and the static BUNDLERS map, which nothing here
 * fills, so every value goes through H's typed get and put calls.
 */
package com.fendadex.microid.coreuiV2.bookinginfo;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AbsBookingInfoActivity$$Icepick<T extends AbsBookingInfoActivity> extends
    Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.fendadex.microid.coreuiV2.bookinginfo.AbsBookingInfoActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is nothing to restore, so every field keeps its initial value;
    // oldToken, for instance, stays "".
    if (state == null) return;
    // pickupDropoff, pastPassengerHistories and firebaseAnalytics are not among these keys, so
    // after recreation they keep their defaults until the activity sets them again.
    target.pgDetails = H.getParcelableArrayList(state, "pgDetails");
    target.request = (BookingRequest) H.getParcelable(state, "request");
    target.holdFailBookingRequest = (BookingRequest) H.getParcelable(state, "holdFailBookingRequest");
    target.pgName = H.getString(state, "pgName");
    target.finTotalFare = H.getDouble(state, "finTotalFare");
    target.fromCity = (City) H.getParcelable(state, "fromCity");
    target.toCity = (City) H.getParcelable(state, "toCity");
    target.returnBookingRequest = (ReturnBookingRequest) H.getParcelable(state, "returnBookingRequest");
    target.finDiscount = H.getDouble(state, "finDiscount");
    target.orderID = H.getString(state, "orderID");
    target.dynamicDiscount = H.getDouble(state, "dynamicDiscount");
    target.currentScreen = H.getInt(state, "currentScreen");
    target.oldToken = H.getString(state, "oldToken");
    // The parent is restored after this class's own fields, the reverse of the order in save.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Parent state is written before this class's keys, matching restore, which reads this class's
    // keys first.
    super.save(target, state);
    H.putParcelableArrayList(state, "pgDetails", target.pgDetails);
    H.putParcelable(state, "request", target.request);
    H.putParcelable(state, "holdFailBookingRequest", target.holdFailBookingRequest);
    H.putString(state, "pgName", target.pgName);
    H.putDouble(state, "finTotalFare", target.finTotalFare);
    H.putParcelable(state, "fromCity", target.fromCity);
    H.putParcelable(state, "toCity", target.toCity);
    H.putParcelable(state, "returnBookingRequest", target.returnBookingRequest);
    H.putDouble(state, "finDiscount", target.finDiscount);
    H.putString(state, "orderID", target.orderID);
    H.putDouble(state, "dynamicDiscount", target.dynamicDiscount);
    H.putInt(state, "currentScreen", target.currentScreen);
    H.putString(state, "oldToken", target.oldToken);
  }
}
