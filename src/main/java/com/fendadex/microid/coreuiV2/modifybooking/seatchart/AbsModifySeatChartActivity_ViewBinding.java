/*
 * Connects the activity's view fields to views found by id under a root view, and later removes
 * those links. The constructor looks up each id, casts the view to the field's type, and fails
 * with the field's name when a view is missing or of the wrong type. The Book now button also gets
 * a click listener that calls onBookNow. unbind clears every field and the listener, and may run
 * only once per binding.
 */
package com.fendadex.microid.coreuiV2.modifybooking.seatchart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.fendadex.microid.coreuiV2.R;

public class AbsModifySeatChartActivity_ViewBinding implements Unbinder {
  private AbsModifySeatChartActivity target;

  private View btBookNowView;

  public AbsModifySeatChartActivity_ViewBinding(AbsModifySeatChartActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or every
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AbsModifySeatChartActivity_ViewBinding(final AbsModifySeatChartActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", ViewGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.seat_chart_viewpager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_book_now, "field 'btBookNow' and method 'onBookNow'");
    target.btBookNow = Utils.castView(view, R.id.btn_book_now, "field 'btBookNow'", Button.class);
    // Kept so that unbind can remove the click listener after the field itself has been cleared.
    btBookNowView = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a double
    // tap calls onBookNow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookNow();
      }
    });
    target.tvSeatCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_seat_count, "field 'tvSeatCount'", TextView.class);
    target.tvSeatDiscount = Utils.findRequiredViewAsType(source, R.id.tv_total_discount, "field 'tvSeatDiscount'", TextView.class);
    target.tvTotalFare = Utils.findRequiredViewAsType(source, R.id.tv_totalFare, "field 'tvTotalFare'", TextView.class);
    target.tvOriginalTotalFare = Utils.findRequiredViewAsType(source, R.id.tv_original_total_fare, "field 'tvOriginalTotalFare'", TextView.class);
    target.btnForward = Utils.findRequiredViewAsType(source, R.id.btn_forward, "field 'btnForward'", FloatingActionButton.class);
    target.btnBackward = Utils.findRequiredViewAsType(source, R.id.btn_backward, "field 'btnBackward'", FloatingActionButton.class);
    target.fareFilterTab = Utils.findRequiredViewAsType(source, R.id.fareFilterTab, "field 'fareFilterTab'", TabLayout.class);
    target.topDrawerTab = Utils.findRequiredViewAsType(source, R.id.tl_top_drawer, "field 'topDrawerTab'", TabLayout.class);
  }

  @Override
  public void unbind() {
    AbsModifySeatChartActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.bottomSheet = null;
    target.viewPager = null;
    target.btBookNow = null;
    target.tvSeatCount = null;
    target.tvSeatDiscount = null;
    target.tvTotalFare = null;
    target.tvOriginalTotalFare = null;
    target.btnForward = null;
    target.btnBackward = null;
    target.fareFilterTab = null;
    target.topDrawerTab = null;

    // Removing the listener drops the button's reference to the activity through this binding.
    btBookNowView.setOnClickListener(null);
    btBookNowView = null;
  }
}
