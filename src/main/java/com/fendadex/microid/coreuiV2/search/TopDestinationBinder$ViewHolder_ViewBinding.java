/*
 * Connects each annotated field of a TopDestinationBinder.ViewHolder to its view in the card
 * layout. On unbind it drops those references, so the holder no longer keeps the views alive. The
 * constructor does every lookup at once, and unbind undoes them and is allowed only once.
 */
package com.fendadex.microid.coreuiV2.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendadex.microid.coreuiV2.R;

public class TopDestinationBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards marks the binding as cleared.
   */
  private TopDestinationBinder.ViewHolder target;

  public TopDestinationBinder$ViewHolder_ViewBinding(TopDestinationBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of another type, fails in the constructor
    // with a message quoting the field name, so the layout must contain all eleven ids.
    target.tvFromCity = Utils.findRequiredViewAsType(source, R.id.tv_td_from_city, "field 'tvFromCity'", TextView.class);
    target.tvTocity = Utils.findRequiredViewAsType(source, R.id.tv_td_to_city, "field 'tvTocity'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_td_time, "field 'tvDuration'", TextView.class);
    target.tvDepartureTime = Utils.findRequiredViewAsType(source, R.id.tv_pickup_time, "field 'tvDepartureTime'", TextView.class);
    target.tvArrivalDateTime = Utils.findRequiredViewAsType(source, R.id.tv_dropoff_time, "field 'tvArrivalDateTime'", TextView.class);
    target.tvBusSuffix = Utils.findRequiredViewAsType(source, R.id.tv_bus_type, "field 'tvBusSuffix'", TextView.class);
    target.tvSeatAvailable = Utils.findRequiredViewAsType(source, R.id.tv_empty_seat_count, "field 'tvSeatAvailable'", TextView.class);
    target.tvFare = Utils.findRequiredViewAsType(source, R.id.tv_fare, "field 'tvFare'", TextView.class);
    target.tvOrignalFare = Utils.findRequiredViewAsType(source, R.id.tv_original_fare, "field 'tvOrignalFare'", TextView.class);
    target.llAmenitiesLayout = Utils.findRequiredViewAsType(source, R.id.ll_amenity, "field 'llAmenitiesLayout'", LinearLayout.class);
    target.busAmenties = Utils.findRequiredViewAsType(source, R.id.tv_amenityText, "field 'busAmenties'", TextView.class);
  }

  @Override
  public void unbind() {
    TopDestinationBinder.ViewHolder target = this.target;
    // target is copied to a local first so the fields can still be cleared after this.target is
    // nulled; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFromCity = null;
    target.tvTocity = null;
    target.tvDuration = null;
    target.tvDepartureTime = null;
    target.tvArrivalDateTime = null;
    target.tvBusSuffix = null;
    target.tvSeatAvailable = null;
    target.tvFare = null;
    target.tvOrignalFare = null;
    target.llAmenitiesLayout = null;
    target.busAmenties = null;
  }
}
