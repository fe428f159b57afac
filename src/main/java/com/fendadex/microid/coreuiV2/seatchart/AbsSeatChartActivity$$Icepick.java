/*
 * Saves and restores the seat chart activity's selected seats, running fare and discount, loaded
 * chart, trip details, booking requests and fare filter to and from a Bundle, so they survive the
 * activity being recreated. Each field is written and read under its own name with the matching
 * type, and both directions also call the superclass injector.
 */
package com.fendadex.microid.coreuiV2.seatchart;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.SeatChart;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AbsSeatChartActivity$$Icepick<T extends AbsSeatChartActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  /**
   * The helper combines each key with this class-name prefix and has access to the bundler map, so
   * these entries don't clash with other state kept in the same bundle.
   */
  private static final Injector.Helper H = new Injector.Helper("com.fendadex.microid.coreuiV2.seatchart.AbsSeatChartActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is nothing to restore, so every field keeps the value the activity
    // already holds.
    if (state == null) {
      return;
    }
    target.selectedSeats = H.getParcelableArrayList(state, "selectedSeats");
    target.totalFare = H.getInt(state, "totalFare");
    target.discount = H.getInt(state, "discount");
    target.seatChartResponse = H.getParcelable(state, "seatChartResponse");
    target.route = H.getParcelable(state, "route");
    target.fromCity = H.getParcelable(state, "fromCity");
    target.toCity = H.getParcelable(state, "toCity");
    target.journeyDate = H.getString(state, "journeyDate");
    target.returnBookingRequest = H.getParcelable(state, "returnBookingRequest");
    target.holdFailBookingRequest = H.getParcelable(state, "holdFailBookingRequest");
    target.fare = H.getDouble(state, "fare");
    target.position = H.getInt(state, "position");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The superclass entries are written first here, while restore reads this class's fields
    // before handing the bundle to the superclass.
    super.save(target, state);
    H.putParcelableArrayList(state, "selectedSeats", target.selectedSeats);
    H.putInt(state, "totalFare", target.totalFare);
    H.putInt(state, "discount", target.discount);
    H.putParcelable(state, "seatChartResponse", target.seatChartResponse);
    H.putParcelable(state, "route", target.route);
    H.putParcelable(state, "fromCity", target.fromCity);
    H.putParcelable(state, "toCity", target.toCity);
    H.putString(state, "journeyDate", target.journeyDate);
    H.putParcelable(state, "returnBookingRequest", target.returnBookingRequest);
    H.putParcelable(state, "holdFailBookingRequest", target.holdFailBookingRequest);
    H.putDouble(state, "fare", target.fare);
    H.putInt(state, "position", target.position);
  }
}
