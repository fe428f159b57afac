/*
 * Draws one bus route as a top-destination card and reports taps on it. create builds a ViewHolder
 * that holds the listener and the return-booking request, so a tap sends the route, its two
 * cities, its journey date and that request. bind fills in the fares, times, seats, duration and
 * cities, a bus label for some agent ids, and a row of amenity icons built by addAmenities. The
 * agent id and the return request are fixed for each binder, while the Route changes with every
 * bind.
 */
package com.fendadex.microid.coreuiV2.search;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ahamed.multiviewadapter.BaseViewHolder;
import com.ahamed.multiviewadapter.ItemBinder;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.corecommon.util.TextFormatterUtil;
import com.fendadex.microid.coreuiV2.R;
import com.fendadex.microid.coreuiV2.R2;

class TopDestinationBinder extends ItemBinder<Route, TopDestinationBinder.ViewHolder> {

  /**
   * Seven of these agent ids are compared with agentId in bind; a match makes bind set the suffix
   * label.
   */
  private static final int AGENT_ID_RAHUL_TRAVELS = 35266;
  private static final int AGENT_ID_AMAALS_TRAVELS = 39396;
  protected static final int SAINI_AGENT_ID = 21607;
  private static final int AGENT_ID_GPTMOHAN_TRAVELS = 37494;
  private static final int AGENT_ID_NARMADA_TRAVELS = 33458;
  private static final int AGENT_ID_SHARMA_TRAVELS_NANDED = 30548;
  private static final int AGENT_ID_NATIONAL_TOURIST = 32247;
  private static final int AGENT_ID_RAJARANI_BUS = 32172;
  interface RouteSelectedListener {
    void onRouteSelectedForTopDestination(Route route,
        City fromCity,
        City toCity,
        String date, ReturnBookingRequest returnBookingRequest);
  }

  private RouteSelectedListener listener;
  private final int agentId;
  private ReturnBookingRequest returnBookingRequest;

  TopDestinationBinder(RouteSelectedListener listener, int agentId, ReturnBookingRequest returnBookingRequest) {
    this.listener = listener;
    this.agentId = agentId;
    this.returnBookingRequest=returnBookingRequest;
  }

  @Override
  public ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
    return new ViewHolder(inflater.inflate(R.layout.item_top_destination, parent, false),
                          listener, returnBookingRequest);
  }

  @Override
  public void bind(ViewHolder holder, Route route) {
    String busType = "";
    StringBuilder amenties = new StringBuilder();
    // The builder is still empty at this point, so busType takes the route's bus type whenever
    // that is non-empty and stays "" otherwise.
    if (amenties.toString().isEmpty() && !route.busType().isEmpty()) {
      busType = new String(route.busType());
    }

    // A discounted route shows its original fare struck through beside the current fare. The flag
    // is ORed in so the existing paint flags are kept. The else branch hides the view because a
    // reused holder may still show the previous route's fare.
    if (route.hasDiscount()){
      holder.tvOrignalFare.setVisibility(View.VISIBLE);
      holder.tvOrignalFare.setPaintFlags(holder.tvOrignalFare.getPaintFlags()
                                             | Paint.STRIKE_THRU_TEXT_FLAG);
      TextFormatterUtil.setAmount(holder.tvOrignalFare, route.originalFare());
    }else{
      holder.tvOrignalFare.setVisibility(View.GONE);
    }
    // Whatever DateUtil returns gets a literal ":00" added to the end.
    holder.tvArrivalDateTime.setText(DateUtil.getReadableTime24Hour(route.arrivalTime()) + ":00");
    holder.tvDepartureTime.setText(DateUtil.getReadableTime24Hour(route.departureTime()) + ":00");
    TextFormatterUtil.setAmount(holder.tvFare , route.fare());
    // For example, an availability of 12 is shown as "12 Berths".
    holder.tvSeatAvailable.setText(String.valueOf(route.availability()) + " Berths");
    holder.tvDuration.setText(route.durationText());
    holder.tvFromCity.setText(route.fromCityName());
    holder.tvTocity.setText(route.toCityName());

    // bind touches tvBusSuffix only for the listed agent ids. Because agentId is fixed for the
    // binder, the label in every other case keeps what the layout defines.
    if(agentId == AGENT_ID_SHARMA_TRAVELS_NANDED  ||
        agentId == AGENT_ID_NARMADA_TRAVELS  ||
        agentId == AGENT_ID_AMAALS_TRAVELS ||
        agentId == AGENT_ID_NATIONAL_TOURIST ||
        agentId == AGENT_ID_RAHUL_TRAVELS ||
        agentId == AGENT_ID_GPTMOHAN_TRAVELS ||
        agentId == AGENT_ID_RAJARANI_BUS){
        // A suffix "X" with bus type "AC Sleeper" reads "X AC Sleeper". With an empty suffix the
        // label gets the bus type alone but is hidden.
        if(!route.suffix().isEmpty()){
            holder.tvBusSuffix.setText(route.suffix()+" "+busType);
            holder.tvBusSuffix.setVisibility(View.VISIBLE);
        }else {
            holder.tvBusSuffix.setText(busType);
            holder.tvBusSuffix.setVisibility(View.GONE);
        }
      }

    holder.busAmenties.setText(amenties.toString());
    addAmenities(holder.llAmenitiesLayout, route.amenities());
  }



  @Override
  public boolean canBindData(Object item) {
    return item instanceof Route;
  }

  static class ViewHolder extends BaseViewHolder<Route> {

    @BindView(R2.id.tv_td_from_city)
    TextView tvFromCity;

    @BindView(R2.id.tv_td_to_city)
    TextView tvTocity;

    @BindView(R2.id.tv_td_time)
    TextView tvDuration;

    @BindView(R2.id.tv_pickup_time)
    TextView tvDepartureTime;

    @BindView(R2.id.tv_dropoff_time)
    TextView tvArrivalDateTime;

    @BindView(R2.id.tv_bus_type)
    TextView tvBusSuffix;

    @BindView(R2.id.tv_empty_seat_count)
    TextView tvSeatAvailable;

    @BindView(R2.id.tv_fare)
    TextView tvFare;

    @BindView(R2.id.tv_original_fare)
    TextView tvOrignalFare;

    @BindView(R2.id.ll_amenity)
    LinearLayout llAmenitiesLayout;

    @BindView(R2.id.tv_amenityText)
    TextView busAmenties;

    ViewHolder(View itemView, RouteSelectedListener listener, ReturnBookingRequest returnBookingRequest) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The route arrives through the click callback, and its cities and date are read from it at
      // tap time. returnBookingRequest is the one captured when the holder was created.
      setItemClickListener((view, route) -> listener.onRouteSelectedForTopDestination(route,
                                                                                      route.fromCity(),
                                                                                      route.toCity(),
                                                                                      route.journeyDate(), returnBookingRequest));
    }
  }

  public String checkIsAC(Route route) {
    if (route.hasAC()) {
      return "AC";
    } else {
      return "NAC";
    }
  }

  /**
   * Having both seat kinds gives "Seater-Sleeper"; having neither gives an empty string.
   */
  public String checkSeaterSleeper(Route route) {
    String busSeatView = "";
    if (route.hasSeaters() && route.hasSleepers()) {
      busSeatView = "Seater-Sleeper";
    } else if (route.hasSeaters()) {
      busSeatView = "Seater";
    } else if (route.hasSleepers()) {
      busSeatView = "Sleeper";
    }
    return busSeatView;
  }

  void addAmenities(LinearLayout llAmenietiesLayout, int[] amenietyIconResources) {

    // Clearing first matters because holders are reused; without it, icons from earlier routes
    // would pile up.
    llAmenietiesLayout.removeAllViews();
    LayoutInflater layoutInflater = LayoutInflater.from(llAmenietiesLayout.getContext());
    // At most six slots; when there are more amenities, the last slot shows how many are left.
    int realItemCount = Math.min(amenietyIconResources.length, 6);
    boolean showMore = realItemCount < amenietyIconResources.length;

    // With 9 amenities, min gives 6 and showMore is true, so one slot is given up. Five icons are
    // drawn and the last slot reads "4+". With exactly 6, all six are icons. With none, the row is
    // left empty.
    if (showMore) {
      realItemCount -= 1;
    }

    for (int i = 0; i < realItemCount; i++) {
      AppCompatImageView iconView =
          (AppCompatImageView) layoutInflater.inflate(R.layout.amenity_item_view,
              llAmenietiesLayout,
              false);
      iconView.setImageResource(amenietyIconResources[i]);

      llAmenietiesLayout.addView(iconView);
    }

    if (showMore) {
      TextView textView =
          (TextView) layoutInflater.inflate(R.layout.amenity_more_texview, llAmenietiesLayout, false);
      // The count covers every amenity not drawn as an icon: length minus the icons shown.
      textView.setText((amenietyIconResources.length - realItemCount) + "+");
      llAmenietiesLayout.addView(textView);
    }
  }
}
