/*
 * Connects the fields of a search result list holder to the views of one inflated row, and later
 * releases them. The constructor looks up each required view by id in the row's root view, casts
 * it to the field's type and stores it in the holder. unbind clears those same fields and can run
 * only once, because the stored holder reference is what marks the bindings as live.
 */
package com.fendadex.microid.coreuiV2.modifybooking.srp;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fendadex.microid.coreuiV2.R;
import com.rd.PageIndicatorView;

public class SearchResultBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind call is detected.
   */
  private SearchResultBinder.ViewHolder target;

  public SearchResultBinder$ViewHolder_ViewBinding(SearchResultBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is absent from the row
    // or the view has a different type, so a layout change fails here rather than as a null later.
    target.tvDepartTime = Utils.findRequiredViewAsType(source, R.id.tv_srp_dep_time, "field 'tvDepartTime'", TextView.class);
    target.tvArrivalDateTime = Utils.findRequiredViewAsType(source, R.id.tv_srp_arrival_time, "field 'tvArrivalDateTime'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_srp_duration, "field 'tvDuration'", TextView.class);
    target.tvSeatAvailable = Utils.findRequiredViewAsType(source, R.id.tv_srp_seat_availablity, "field 'tvSeatAvailable'", TextView.class);
    target.tvFare = Utils.findRequiredViewAsType(source, R.id.tv_srp_fare, "field 'tvFare'", TextView.class);
    target.tvOrignalFare = Utils.findRequiredViewAsType(source, R.id.tv_srp_disconted_fare, "field 'tvOrignalFare'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_bus_details, "field 'cardView'", CardView.class);
    target.llAmenitiesLayout = Utils.findRequiredViewAsType(source, R.id.ll_amenity_layout, "field 'llAmenitiesLayout'", LinearLayout.class);
    target.tvBusSuffix = Utils.findRequiredViewAsType(source, R.id.tv_srp_bus_amenties, "field 'tvBusSuffix'", TextView.class);
    target.vpSlider = Utils.findRequiredViewAsType(source, R.id.vp_slider, "field 'vpSlider'", ViewPager.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_srp, "field 'pageIndicatorView'", PageIndicatorView.class);
    target.llCovidSection = Utils.findRequiredViewAsType(source, R.id.ll_covid, "field 'llCovidSection'", RelativeLayout.class);
    target.llCovidAmenities = Utils.findRequiredViewAsType(source, R.id.ll_covid_amenities, "field 'llCovidAmenities'", LinearLayout.class);
    target.hsvCovidScroll = Utils.findRequiredViewAsType(source, R.id.hsv_covid_scrollbar, "field 'hsvCovidScroll'", HorizontalScrollView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    SearchResultBinder.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor set, so the holder keeps no reference to the row's
    // views.
    target.tvDepartTime = null;
    target.tvArrivalDateTime = null;
    target.tvDuration = null;
    target.tvSeatAvailable = null;
    target.tvFare = null;
    target.tvOrignalFare = null;
    target.cardView = null;
    target.llAmenitiesLayout = null;
    target.tvBusSuffix = null;
    target.vpSlider = null;
    target.pageIndicatorView = null;
    target.llCovidSection = null;
    target.llCovidAmenities = null;
    target.hsvCovidScroll = null;
    target.btnNext = null;
  }
}
