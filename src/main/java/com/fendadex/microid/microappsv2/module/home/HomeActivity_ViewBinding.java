/*
 * Looks up HomeActivity's views under a root view and stores them in the activity's fields, using
 * Butter Knife's lookup helpers. It also wires six bottom-bar views to three click handlers. The
 * one-argument constructor uses the activity window's decor view as the root. unbind reverses all
 * of this: it clears the fields, removes the listeners kept in clickViews and drops the target, so
 * it can succeed only once per binding.
 */
package com.fendadex.microid.microappsv2.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendadex.microid.microappsv2.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already cleared.
   */
  private HomeActivity target;

  /**
   * Kept so unbind can remove the listeners it set; each slot matches the same position in the ids
   * array.
   */
  private View[] clickViews;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and its
    // message names the quoted field.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.home_nav_view, "field 'navigationView'", NavigationView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.home_drawer, "field 'drawer'", DrawerLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMadeInIndia = Utils.findRequiredViewAsType(source, R.id.iv_made_in_india, "field 'ivMadeInIndia'", ImageView.class);
    target.viewPagerVerticals = Utils.findRequiredViewAsType(source, R.id.vp_vertical, "field 'viewPagerVerticals'", ViewPager.class);
    target.tabVertical = Utils.findRequiredViewAsType(source, R.id.tl_vertical, "field 'tabVertical'", TabLayout.class);
    // The order matters because the click handler picks its action by position: 0 and 1 are
    // bookings, 2 and 3 feedback, 4 and 5 account.
    int[] ids = { R.id.tv_bottom_my_bookings, R.id.iv_bottom_my_bookings, R.id.iv_bottom_feedback,
        R.id.tv_bottom_feedback, R.id.tv_bottom_my_account, R.id.iv_bottom_my_account };
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Copied into a final local so each listener captures its own position rather than the loop
      // variable.
      final int index = i;
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      // Butter Knife's debouncing listener suppresses rapid repeated clicks and forwards the
      // accepted click to doClick.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Example: index 3 (tv_bottom_feedback) fails index < 2 but passes index < 4, so it
          // calls bottomFeedbackOnClick.
          if (index < 2) {
            target.bottomBookingsOnClick();
          } else if (index < 4) {
            target.bottomFeedbackOnClick();
          } else {
            target.bottomAccountOnClick();
          }
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second call to unbind ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.drawer = null;
    target.ivLogo = null;
    target.tvTitle = null;
    target.ivMadeInIndia = null;
    target.viewPagerVerticals = null;
    target.tabVertical = null;

    // Clearing the listeners releases the anonymous listeners, which hold the activity through
    // target.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
