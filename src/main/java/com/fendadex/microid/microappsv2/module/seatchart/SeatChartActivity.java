/*
 * Connects the shared seat chart screen to this app's other screens. start places the route, both
 * cities, the date, the return booking and any failed-hold request in the extras under the
 * parent's keys. The two overrides then move the user forward to booking info or back to a new
 * search.
 */
package com.fendadex.microid.microappsv2.module.seatchart;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreuiV2.seatchart.AbsSeatChartActivity;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.module.bookinginfo.BookingInfoActivity;
import com.fendadex.microid.microappsv2.module.srp.SearchResultActivity;

import java.util.List;

/**
 * The seats of one bus; held seats go on to booking info.
 */
public class SeatChartActivity extends AbsSeatChartActivity {

  /**
   * clearTop (after a failed hold) closes the screens above an open seat chart and opens a new one.
   */
  public static void start(Context context, BookingRequest holdFailBookingRequest, Route route,
      City fromCity, City toCity, String journeyDate, ReturnBookingRequest returnBookingRequest,
      boolean clearTop) {
    // holdFailBookingRequest is null when coming from search results, but it is put into the
    // extras all the same.
    Intent intent = new Intent(context, SeatChartActivity.class)
        .putExtra(INTENT_ROUTE, route)
        .putExtra(INTENT_FROM_CITY, fromCity)
        .putExtra(INTENT_TO_CITY, toCity)
        .putExtra(INTENT_JOURNEY_DATE, journeyDate)
        .putExtra(INTENT_RETURN_BOOKING, returnBookingRequest)
        .putExtra(INTENT_HOLDFAIL_BOOKING_REQUEST, holdFailBookingRequest);
    if (clearTop) {
      // Without SINGLE_TOP, an existing standard-mode seat chart is finished along with everything
      // above it, then recreated with this intent.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    context.startActivity(intent);
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override protected void onBookNowClicked(Route route, List<Seat> selectedSeats, City from, City to,
      String journeyDate, ReturnBookingRequest returnBooking, BookingRequest holdFailBookingRequest) {
    // Started for a result with the parent's REQUEST_CODE, so booking info's outcome comes back to
    // this activity.
    BookingInfoActivity.start(this, REQUEST_CODE, route, selectedSeats, from, to, journeyDate,
        returnBooking, holdFailBookingRequest);
  }

  @Override protected void callSRP(City fromCity, City toCity, String journeyDate,
      ReturnBookingRequest returnBookingRequest) {
    // No flags are set, so the new search is stacked on top of this seat chart.
    SearchResultActivity.start(this, fromCity, toCity, journeyDate, returnBookingRequest);
  }
}
