/*
 * Binds the search fragment's layout to its fields and click handlers. The constructor looks up
 * each required view in `source` and assigns it to a field of `target`. It also attaches debounced
 * click listeners that forward taps to `target` methods. Views that get a listener are also kept
 * in this object's own fields, so that `unbind` can detach those listeners later. `unbind` may run
 * once after construction; a second call throws. Between the two calls every bound field on the
 * fragment is non-null.
 */
package com.fendadex.microid.coreuiV2.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fendadex.microid.coreuiV2.R;

public class AbsSearchFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views and clicks. `unbind` sets this to null, and that null is how
   * a repeated `unbind` call is detected.
   */
  private AbsSearchFragment target;

  /**
   * Clickable views are held here only so `unbind` can remove their listeners; the fragment itself
   * has no fields for them.
   */
  private View btnSearchRoutesView;
  private View llSearchRoutesView;
  private View rlFromCityView;
  private View rlToCityView;
  private View fabReverseView;
  private View llSearchJourneyDateView;
  private View cvDateView;
  private View tvSearchTomorrowView;
  private View tvTodayView;
  private View tvHomeView;
  private View tvAboutUsView;
  private View tvViewBookingHomeView;
  private View tvCancellationView;
  private View tvTermsAndConditionHomeView;
  private View tvFeedbackView;
  private View tvContactUsView;
  private View tvGalleryView;
  private View tvPrivacyPolicyView;
  private View ibFacebookView;
  private View ibInstagramView;

  /**
   * Must run on the UI thread. `source` is the root view that contains every id used below. If an
   * id is missing or has the wrong type, ButterKnife's lookup throws, naming the field or method
   * from the description string. So any layout used with this fragment must contain all of these
   * ids.
   */
  @UiThread
  public AbsSearchFragment_ViewBinding(final AbsSearchFragment target, View source) {
    this.target = target;

    // Reused as a scratch variable for each clickable view in turn before it is stored in its own
    // field.
    View view;
    // The quoted description is used only in the exception message when the lookup fails; the
    // class argument sets the type the view is cast to.
    target.tvFromCity =
        Utils.findRequiredViewAsType(source, R.id.tv_search_from_city, "field 'tvFromCity'", TextView.class);
    target.tvToCity = Utils.findRequiredViewAsType(source, R.id.tv_search_to_city, "field 'tvToCity'", TextView.class);
    target.rvRecentSearch =
        Utils.findRequiredViewAsType(source, R.id.rv_recent_search, "field 'rvRecentSearch'", RecyclerView.class);
    // Typed as `ViewGroup`, so the layout may use any container for this id.
    target.llRecentSearch =
        Utils.findRequiredViewAsType(source, R.id.ll_recent_search, "field 'llRecentSearch'", ViewGroup.class);
    target.rvPopularRoutes =
        Utils.findRequiredViewAsType(source, R.id.rv_top_destinations, "field 'rvPopularRoutes'", RecyclerView.class);
    target.llPopularRoutes =
        Utils.findRequiredViewAsType(source, R.id.ll_top_destinations, "field 'llPopularRoutes'", ViewGroup.class);
    target.rlSearchBackground =
        Utils.findRequiredViewAsType(source, R.id.rl_search_background, "field 'rlSearchBackground'",
            RelativeLayout.class);
    target.tvSelectedDate =
        Utils.findRequiredViewAsType(source, R.id.selected_date, "field 'tvSelectedDate'", TextView.class);
    target.tvSelectedDay =
        Utils.findRequiredViewAsType(source, R.id.tv_selected_day, "field 'tvSelectedDay'", TextView.class);
    target.tvSelectedMonthYear =
        Utils.findRequiredViewAsType(source, R.id.tv_selected_moth_year, "field 'tvSelectedMonthYear'",
            TextView.class);
    target.rvWeOffer = Utils.findRequiredViewAsType(source, R.id.rv_we_offer, "field 'rvWeOffer'", RecyclerView.class);
    target.rvLoyaltyOffers =
        Utils.findRequiredViewAsType(source, R.id.rv_loyalty_offers, "field 'rvLoyaltyOffers'", RecyclerView.class);
    target.btnForward =
        Utils.findRequiredViewAsType(source, R.id.btn_forward, "field 'btnForward'", FloatingActionButton.class);
    target.btnBackward =
        Utils.findRequiredViewAsType(source, R.id.btn_backward, "field 'btnBackward'", FloatingActionButton.class);
    // The layout's view with this id must be a `NestedScrollView` (or a subclass), otherwise the
    // cast check fails.
    target.home_scroll = Utils.findRequiredViewAsType(source, R.id.home_scroll, "field 'home_scroll'", NestedScrollView.class);
    target.llContactus = Utils.findRequiredViewAsType(source, R.id.ll_contact_us, "field 'llContactus'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_phone_no, "field 'tvPhoneNo'", TextView.class);
    target.tvHelplineNo = Utils.findRequiredViewAsType(source, R.id.tv_helpline_no, "field 'tvHelplineNo'", TextView.class);
    target.tvFeatures = Utils.findRequiredViewAsType(source, R.id.tv_features, "field 'tvFeatures'", TextView.class);
    // Click wiring starts here. Both the search button and the surrounding row route to
    // `onSearchRoutes`, so tapping either starts the same search.
    view = Utils.findRequiredView(source, R.id.btn_search_routes, "method 'onSearchRoutes'");
    btnSearchRoutesView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled on the main thread. This keeps a double tap from running the search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchRoutes();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_routes, "method 'onSearchRoutes'");
    llSearchRoutesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchRoutes();
      }
    });
    // The origin and destination rows open separate pickers through `onFromCityClicked` and
    // `onToCityClicked`.
    view = Utils.findRequiredView(source, R.id.rl_from_city, "method 'onFromCityClicked'");
    rlFromCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFromCityClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_to_city, "method 'onToCityClicked'");
    rlToCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToCityClicked();
      }
    });
    // The reverse button calls `swapCities`, which exchanges origin and destination on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.fab_reverse, "method 'swapCities'");
    fabReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.swapCities();
      }
    });
    // The date row and the date card both call `onDateClicked`, so either opens the same date
    // selection.
    view = Utils.findRequiredView(source, R.id.ll_search_journey_date, "method 'onDateClicked'");
    llSearchJourneyDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_date, "method 'onDateClicked'");
    cvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateClicked();
      }
    });
    // Quick-date shortcuts: "tomorrow" and "today" each have their own handler, separate from the
    // full date picker.
    view = Utils.findRequiredView(source, R.id.tv_search_tomorrow, "method 'btnTomorrowClicked'");
    tvSearchTomorrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTomorrowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today, "method 'onTodayClicked'");
    tvTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTodayClicked();
      }
    });
    // Nine quick-link views share `onQuickLinksClicks` and pass the tapped view `v`. The fragment
    // must tell them apart by `v`, typically by its id. A new link added to the layout needs a
    // block like this one and a matching case in that handler.
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onQuickLinksClicks'");
    tvHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuickLinksClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onQuickLinksClicks'");
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuickLinksClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_booking_home, "method 'onQuickLinksClicks'");
    tvViewBookingHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuickLinksClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancellation, "method 'onQuickLinksClicks'");
    tvCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuickLinksClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terms_and_condition_home, "method 'onQuickLinksClicks'");
    tvTermsAndConditionHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuickLinksClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onQuickLinksClicks'");
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuickLinksClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_us, "method 'onQuickLinksClicks'");
    tvContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuickLinksClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gallery, "method 'onQuickLinksClicks'");
    tvGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuickLinksClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onQuickLinksClicks'");
    tvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuickLinksClicks(v);
      }
    });
    // The social buttons call `openFacebook` and `openInstagram` with no arguments.
    view = Utils.findRequiredView(source, R.id.ib_facebook, "method 'openFacebook'");
    ibFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_instagram, "method 'openInstagram'");
    ibInstagramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openInstagram();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsSearchFragment target = this.target;
    // A second call finds `target` already null and throws, so callers must pair each binding with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so the check above catches any later call even if
    // the steps below throw.
    this.target = null;

    // Drops the fragment's references to the layout's views. Code that reads these fields after
    // unbind sees null.
    target.tvFromCity = null;
    target.tvToCity = null;
    target.rvRecentSearch = null;
    target.llRecentSearch = null;
    target.rvPopularRoutes = null;
    target.llPopularRoutes = null;
    target.rlSearchBackground = null;
    target.tvSelectedDate = null;
    target.tvSelectedDay = null;
    target.tvSelectedMonthYear = null;
    target.rvWeOffer = null;
    target.rvLoyaltyOffers = null;
    target.btnForward = null;
    target.btnBackward = null;
    target.home_scroll = null;
    target.llContactus=null;
    target.tvAddress=null;
    target.tvPhoneNo=null;
    target.tvHelplineNo=null;
    target.tvFeatures=null;

    // Each anonymous listener captures `target`. Removing the listeners cuts the link from the
    // views back to the fragment, and clearing the fields lets this binding release the views.
    btnSearchRoutesView.setOnClickListener(null);
    btnSearchRoutesView = null;
    llSearchRoutesView.setOnClickListener(null);
    llSearchRoutesView = null;
    rlFromCityView.setOnClickListener(null);
    rlFromCityView = null;
    rlToCityView.setOnClickListener(null);
    rlToCityView = null;
    fabReverseView.setOnClickListener(null);
    fabReverseView = null;
    llSearchJourneyDateView.setOnClickListener(null);
    llSearchJourneyDateView = null;
    cvDateView.setOnClickListener(null);
    cvDateView = null;
    tvSearchTomorrowView.setOnClickListener(null);
    tvSearchTomorrowView = null;
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
    tvViewBookingHomeView.setOnClickListener(null);
    tvViewBookingHomeView = null;
    tvCancellationView.setOnClickListener(null);
    tvCancellationView = null;
    tvTermsAndConditionHomeView.setOnClickListener(null);
    tvTermsAndConditionHomeView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvContactUsView.setOnClickListener(null);
    tvContactUsView = null;
    tvGalleryView.setOnClickListener(null);
    tvGalleryView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
    ibFacebookView.setOnClickListener(null);
    ibFacebookView = null;
    ibInstagramView.setOnClickListener(null);
    ibInstagramView = null;
  }
}
