/*
 * Draws one Route as a search result row and turns taps into a route selection. bind fills in the
 * departure and arrival times and the fare, with the original fare struck through when discounted.
 * It adds the berths left, the duration, a bus description built by busLine, up to six amenity
 * slots and a photo slider. Routes with a COVID configuration also get a row of safety amenities.
 * Every selection passes the route along with the from and to cities, journey date and return
 * booking request given to the constructor.
 */
package com.fendadex.microid.coreuiV2.srp;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.ahamed.multiviewadapter.BaseViewHolder;
import com.ahamed.multiviewadapter.ItemBinder;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.Covid19Amenity;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.corecommon.util.TextFormatterUtil;
import com.fendadex.microid.coreuiV2.R;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One route of the search results. A tap on the row or on its photos selects the route with the
 * search it came from.
 */
class SearchResultBinder extends ItemBinder<Route, SearchResultBinder.ViewHolder> {
  /**
   * Pairs of a substring to look for in the lower-cased busType and the text it adds; the array
   * order, not the order within busType, decides how the words appear.
   */
  private static final String[][] MAKES = {{"merc", "Mercedes "}, {"multi", "Multi-Axle "},
      {"scania", "SCANIA "}, {"i-shift", "I-Shift "}, {"volvo", "Volvo"}};
  private final RouteSelectedListener listener;
  private final City fromCity;
  private final City toCity;
  private final String journeyDate;
  private final ReturnBookingRequest returnBookingRequest;
  private final Context context;

  SearchResultBinder(RouteSelectedListener listener, int agentId, City fromCity, City toCity,
      String journeyDate, ReturnBookingRequest returnBookingRequest, Context context) {
    this.listener = listener;
    this.fromCity = fromCity;
    this.toCity = toCity;
    this.journeyDate = journeyDate;
    this.returnBookingRequest = returnBookingRequest;
    this.context = context;
  }

  @Override public boolean canBindData(Object item) {
    return item instanceof Route;
  }

  @Override public ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
    ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_search_result, parent, false));
    // The listener is set once per holder and reads the holder's current item when tapped, so it
    // stays correct after the row is rebound to another route.
    holder.itemView.setOnClickListener(v -> select(holder.getItem()));
    return holder;
  }

  private void select(Route route) {
    listener.onRouteSelected(route, fromCity, toCity, journeyDate, returnBookingRequest);
  }

  @Override public void bind(ViewHolder holder, Route item) {
    holder.tvBusSuffix.setText(busLine(item));
    // The original fare shows only for discounted routes; OR-ing in the strike-through flag does
    // no harm when a recycled view already has it.
    holder.tvOrignalFare.setVisibility(item.hasDiscount() ? View.VISIBLE : View.GONE);
    holder.tvOrignalFare.setPaintFlags(holder.tvOrignalFare.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    TextFormatterUtil.setAmount(holder.tvOrignalFare, item.originalFare());
    holder.tvDepartTime.setText(DateUtil.getReadableTime24Hour(item.departureTime()));
    holder.tvArrivalDateTime.setText(DateUtil.getReadableTime24Hour(item.arrivalTime()) + ", "
        + DateUtil.getDateMonth(item.arrivalTime()));
    TextFormatterUtil.setAmount(holder.tvFare, item.fare());
    // An availability of 1 reads "1 Berth" and 2 reads "2 Berths".
    holder.tvSeatAvailable.setText(item.availability() + (item.availability() > 1 ? " Berths" : " Berth"));
    holder.tvDuration.setText(item.durationText());
    // When availability is 0 the row is disabled, and a disabled row does not respond to taps.
    holder.itemView.setEnabled(item.availability() != 0);
    addAmenities(holder.llAmenitiesLayout, item.amenities());
    // A new slider adapter is made on every bind; a tap on a photo selects the route captured
    // here.
    holder.vpSlider.setAdapter(new SearchResultSlider(context, () -> select(item), item.routeName()));
    holder.pageIndicatorView.setViewPager(holder.vpSlider);

    // Only the configs "static" and "dynamic" show the safety section; the container is emptied
    // either way, so a recycled row never keeps another route's icons.
    boolean covid = item.covid19Config().equals("static") || item.covid19Config().equals("dynamic");
    holder.llCovidSection.setVisibility(covid ? View.VISIBLE : View.GONE);
    holder.llCovidAmenities.removeAllViews();
    if (covid) {
      // The route's list is copied before a "Covid_safe" shield entry is put in front, so the
      // route itself is not changed.
      List<Covid19Amenity> amenities = new ArrayList<>(item.covid19Amenities());
      amenities.add(0, Covid19Amenity.create("Covid_safe", R.drawable.ic_covid19_shield_amenities));
      for (int i = 0; i < amenities.size(); i++) {
        Covid19AmenityContainer container = new Covid19AmenityContainer(context);
        // The second argument is true only for the final entry: for three amenities plus the
        // shield, that is index 3.
        container.setData(amenities.get(i), i == amenities.size() - 1);
        holder.llCovidAmenities.addView(container);
      }
    }
  }

  /**
   * "make AC|NAC seating" when busType names a known make, else "AC|NAC seating busType".
   */
  static String busLine(Route route) {
    // For busType "Volvo Multi-Axle" with AC, seaters and sleepers, "multi" and then "volvo"
    // match, giving "Multi-Axle Volvo AC Seater-Sleeper". For "2+1" with no AC and only sleepers
    // nothing matches, giving "NAC Sleeper 2+1".
    StringBuilder make = new StringBuilder();
    for (String[] m : MAKES) {
      if (route.busType().toLowerCase(Locale.ENGLISH).contains(m[0])) make.append(m[1]);
    }
    // Seating reads Seater-Sleeper when the bus has both kinds, the single word when it has one
    // kind, and is empty when it has neither.
    String seating = route.hasSeaters() && route.hasSleepers() ? "Seater-Sleeper"
        : route.hasSeaters() ? "Seater" : route.hasSleepers() ? "Sleeper" : "";
    String ac = route.hasAC() ? "AC" : "NAC";
    return make.length() > 0 ? make + " " + ac + " " + seating
        : ac + " " + seating + (route.busType().isEmpty() ? "" : " " + route.busType());
  }

  /**
   * Up to 6 icons; with more amenities the last slot reads "N+".
   */
  private void addAmenities(LinearLayout layout, int[] amenities) {
    layout.removeAllViews();
    LayoutInflater inflater = LayoutInflater.from(layout.getContext());
    // The slot count is fixed at six. With 9 amenities, 5 icons show and the sixth slot reads
    // "4+"; with exactly 6, all six show and no counter is added.
    boolean hasMore = amenities.length > 6;
    int shown = hasMore ? 5 : amenities.length;
    for (int i = 0; i < shown; ++i) {
      AppCompatImageView icon =
          (AppCompatImageView) inflater.inflate(R.layout.amenity_item_view, layout, false);
      icon.setImageResource(amenities[i]);
      layout.addView(icon);
    }
    if (hasMore) {
      TextView more = (TextView) inflater.inflate(R.layout.amenity_more_texview, layout, false);
      more.setText((amenities.length - shown) + "+");
      layout.addView(more);
    }
  }

  interface RouteSelectedListener {
    void onRouteSelected(Route route, City fromCity, City toCity, String journeyDate,
        ReturnBookingRequest returnBookingRequest);
  }

  static class ViewHolder extends BaseViewHolder<Route> {
    final TextView tvDepartTime;
    final TextView tvArrivalDateTime;
    final TextView tvDuration;
    final TextView tvSeatAvailable;
    final TextView tvFare;
    final TextView tvOrignalFare;
    final LinearLayout llAmenitiesLayout;
    final TextView tvBusSuffix;
    final ViewPager vpSlider;
    final PageIndicatorView pageIndicatorView;
    final View llCovidSection;
    final LinearLayout llCovidAmenities;

    ViewHolder(View itemView) {
      super(itemView);
      tvDepartTime = itemView.findViewById(R.id.tv_srp_dep_time);
      tvArrivalDateTime = itemView.findViewById(R.id.tv_srp_arrival_time);
      tvDuration = itemView.findViewById(R.id.tv_srp_duration);
      tvSeatAvailable = itemView.findViewById(R.id.tv_srp_seat_availablity);
      tvFare = itemView.findViewById(R.id.tv_srp_fare);
      tvOrignalFare = itemView.findViewById(R.id.tv_srp_disconted_fare);
      llAmenitiesLayout = itemView.findViewById(R.id.ll_amenity_layout);
      tvBusSuffix = itemView.findViewById(R.id.tv_srp_bus_amenties);
      vpSlider = itemView.findViewById(R.id.vp_slider);
      pageIndicatorView = itemView.findViewById(R.id.indicator_srp);
      llCovidSection = itemView.findViewById(R.id.ll_covid);
      llCovidAmenities = itemView.findViewById(R.id.ll_covid_amenities);
      // The next button steps the slider forward and wraps to the first photo: with 3 photos,
      // index 2 goes to (2+1) % 3 = 0.
      itemView.findViewById(R.id.btn_next).setOnClickListener(v ->
          vpSlider.setCurrentItem((vpSlider.getCurrentItem() + 1) % vpSlider.getAdapter().getCount()));
    }
  }
}
