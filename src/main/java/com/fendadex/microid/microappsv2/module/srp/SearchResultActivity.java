package com.fendadex.microid.microappsv2.module.srp;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreuiV2.srp.AbsSearchResultActivity;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.module.home.HomeActivity;
import com.fendadex.microid.microappsv2.module.seatchart.SeatChartActivity;

/**
 * The buses of a city pair on a day; a tap opens the bus's seat chart.
 */
public class SearchResultActivity extends AbsSearchResultActivity {

  public static void start(Context context, City fromCity, City toCity, String journeyDate,
      ReturnBookingRequest returnBookingRequest) {
    context.startActivity(new Intent(context, SearchResultActivity.class)
        .putExtra(INTENT_FROM_CITY, fromCity)
        .putExtra(INTENT_TO_CITY, toCity)
        .putExtra(INTENT_JOURNEY_DATE, journeyDate)
        .putExtra(INTENT_RETURN_BOOKING_REQUEST, returnBookingRequest));
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override protected InventorySource getSource() {
    return InventorySource.CRS;
  }

  @Override protected void gotoHomeActivity() {
    HomeActivity.start(this);
  }

  /**
   * The route's own date goes on: the binder keeps the date of the first search, not a changed one.
   */
  @Override public void onRouteSelected(Route route, City fromCity, City toCity, String journeyDate,
      ReturnBookingRequest returnBookingRequest) {
    SeatChartActivity.start(this, null, route, fromCity, toCity, route.journeyDate(),
        returnBookingRequest, false);
  }
}
