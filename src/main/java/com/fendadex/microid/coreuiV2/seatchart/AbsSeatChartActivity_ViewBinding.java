/*
 * ButterKnife binding for AbsSeatChartActivity. The constructor looks up every required view under
 * a root view, assigns each to the activity's fields and wires the Book Now button to onBookNow;
 * unbind later nulls those fields and removes the click listener. Each lookup fails with an
 * exception naming the field when the id is missing or the view has another type, so layout
 * changes must keep these ids and types.
 */
package com.fendadex.microid.coreuiV2.seatchart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendadex.microid.coreuiV2.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class AbsSeatChartActivity_ViewBinding implements Unbinder {
  private AbsSeatChartActivity target;

  private View view1;

  public AbsSeatChartActivity_ViewBinding(AbsSeatChartActivity target) {
    // Without an explicit root, views are searched in the activity window's decor view, that is,
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AbsSeatChartActivity_ViewBinding(final AbsSeatChartActivity target, View source) {
    this.target = target;

    View view;
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottomSheet, "field 'bottomSheet'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.btBookNow, "field 'btBookNow' and method 'onBookNow'");
    target.btBookNow = Utils.castView(view, R.id.btBookNow, "field 'btBookNow'", Button.class);
    // The button view is kept in view1 because unbind needs it to detach the listener after the
    // activity fields have been cleared.
    view1 = view;
    // The debouncing listener drops clicks that come before the previous one has been processed,
    // so a rapid double tap calls onBookNow only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookNow();
      }
    });
    target.tvSeatCount = Utils.findRequiredViewAsType(source, R.id.tvSeatCount, "field 'tvSeatCount'", TextView.class);
    target.tvSeatDiscount = Utils.findRequiredViewAsType(source, R.id.tvSeatDiscount, "field 'tvSeatDiscount'", TextView.class);
    target.tvTotalFare = Utils.findRequiredViewAsType(source, R.id.tvTotalFare, "field 'tvTotalFare'", TextView.class);
    target.tvOriginalTotalFare = Utils.findRequiredViewAsType(source, R.id.tvOriginalTotalFare, "field 'tvOriginalTotalFare'", TextView.class);
    target.fareFilterTab = Utils.findRequiredViewAsType(source, R.id.fareFilterTab, "field 'fareFilterTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.btnForward = Utils.findRequiredViewAsType(source, R.id.btnForward, "field 'btnForward'", FloatingActionButton.class);
    target.btnBackward = Utils.findRequiredViewAsType(source, R.id.btnBackward, "field 'btnBackward'", FloatingActionButton.class);
    target.topDrawerTab = Utils.findRequiredViewAsType(source, R.id.topDrawerTab, "field 'topDrawerTab'", TabLayout.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AbsSeatChartActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSheet = null;
    target.btBookNow = null;
    target.tvSeatCount = null;
    target.tvSeatDiscount = null;
    target.tvTotalFare = null;
    target.tvOriginalTotalFare = null;
    target.fareFilterTab = null;
    target.viewPager = null;
    target.btnForward = null;
    target.btnBackward = null;
    target.topDrawerTab = null;
    target.tvSubTitle = null;
    target.tvTitle = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    view1.setOnClickListener(null);
    view1 = null;
  }
}
