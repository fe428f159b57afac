/*
 * Shows a route's seat chart as swipeable deck pages, lets the user pick up to six seats, keeps a
 * running fare and discount in a bottom sheet, and asks the presenter to pre-hold the chosen seats
 * before a subclass continues the booking. Intent extras fill the route and trip fields, initViews
 * sets up the sheet and title, and onReady attaches the presenter and either loads the chart or
 * redraws one restored from saved state. showSeatChart builds the fare filter tabs and the deck
 * pager, and the filter tabs rebuild the pager through updateSeatChart. The pre-hold result
 * arrives in seatPreholdRequestSuccess or seatPreholdRequestError, which go on to
 * onBookNowClicked, callSRP or a reload. selectedSeats, totalFare and discount are cleared
 * together whenever a reload or a non-cancelled result drops the selection.
 */
package com.fendadex.microid.coreuiV2.seatchart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.CancellationPolicy;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreapi.model.SeatChart;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.corecommon.util.TextFormatterUtil;
import com.fendadex.microid.coreuiV2.R;
import com.fendadex.microid.coreuiV2.R2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public abstract class AbsSeatChartActivity extends ViewStateActivity
    implements SeatChartView, DeckView.ActivityCallback, TopBarItem.SetCurrentTab {

  /**
   * onActivityResult handles only results for this request code and passes any other code to the
   * superclass.
   */
  protected static final int REQUEST_CODE = 201;
  protected static final String INTENT_ROUTE = "intent_route";
  protected static final String INTENT_FROM_CITY = "intent_from_city";
  protected static final String INTENT_TO_CITY = "intent_to_city";
  protected static final String INTENT_JOURNEY_DATE = "intent_journey_date";
  protected static final String INTENT_RETURN_BOOKING = "intent_return_booking";
  protected static final String INTENT_HOLDFAIL_BOOKING_REQUEST =
      "intent_holdfail_booking_request";
  @BindView(R2.id.bottomSheet) protected ViewGroup bottomSheet;
  @BindView(R2.id.btBookNow) protected Button btBookNow;

  @Inject protected SeatChartPresenter presenter;

  @BindView(R2.id.tvSeatCount) protected TextView tvSeatCount;
  @BindView(R2.id.tvSeatDiscount) protected TextView tvSeatDiscount;
  @BindView(R2.id.tvTotalFare) protected TextView tvTotalFare;
  @BindView(R2.id.tvOriginalTotalFare) protected TextView tvOriginalTotalFare;

  protected Route route;
  /**
   * Kept in step by onSeatSelected: totalFare is the sum of baseFare minus discount over the
   * selected seats, and discount is the sum of their discounts.
   */
  ArrayList<Seat> selectedSeats = new ArrayList<>();
  int totalFare = 0, discount = 0;
  SeatChart seatChartResponse;

  City fromCity;
  City toCity;
  String journeyDate;
  ReturnBookingRequest returnBookingRequest;
  BookingRequest holdFailBookingRequest;

  @BindView(R2.id.fareFilterTab) protected TabLayout fareFilterTab;
  /**
   * Sorted distinct fares; the fare tab listener maps a tab at position p above 0 to
   * diffFare.get(p - 1), and position 0 clears the filter.
   */
  protected ArrayList<Double> diffFare;
  /**
   * Set once the fare tabs exist, so a later showSeatChart after a reload does not append them a
   * second time.
   */
  boolean isFilterTabAdded = false;
  /**
   * The chosen fare filter and its tab position, passed to every new DeckPagerAdapter and kept in
   * saved state.
   */
  double fare = 0.00;
  int position;

  //Horizontal pager
  @BindView(R2.id.viewPager) protected ViewPager viewPager;
  @BindView(R2.id.btnForward) protected FloatingActionButton btnForward;
  @BindView(R2.id.btnBackward) protected FloatingActionButton btnBackward;
  @BindView(R2.id.topDrawerTab) protected TabLayout topDrawerTab;
  @BindView(R2.id.tvSubTitle) protected TextView tvSubTitle;
  @BindView(R2.id.tvTitle) protected TextView tvTitle;

  private DeckPagerAdapter deckPagerAdapter;
  /**
   * Index of the visible deck page, updated by the page listener and used by both arrow buttons to
   * move one page.
   */
  private int currentDeck;
  private BottomSheetBehavior bottomSheetBehavior;
  private List<CancellationPolicy> cancellationPolicyList;
  private TopBarItem topBarItem;

  private ViewPager.OnPageChangeListener viewPageListener = new ViewPager.OnPageChangeListener() {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
      currentDeck = position;
      if (position == 0) {
        btnForward.setVisibility(View.GONE);
        btnBackward.setVisibility(View.VISIBLE);
      } else {
        btnBackward.setVisibility(View.GONE);
        btnForward.setVisibility(View.VISIBLE);
      }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
  };

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_seat_chart);
    // The fare tab listener is registered once here, before any fare tabs exist; showSeatChart
    // adds the tabs later.
    fareFilterTabSection();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == REQUEST_CODE) {
      // A cancelled result keeps the current selection. Any other result clears it and hides the
      // sheet; RESULT_OK reloads the chart from the presenter, and other codes only redraw the
      // pager at the current filter position.
      if (resultCode != Activity.RESULT_CANCELED) {
        selectedSeats = new ArrayList<>();
        totalFare = 0;
        discount = 0;
        animateBottomSheetVisibility();
        if (resultCode == Activity.RESULT_OK) {
          presenter.loadSeatChart(route);
        } else {
          deckPagerAdapter.updateViews(position);
        }
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  @Override protected void initIntentExtras(@NonNull Bundle intentExtras) {
    // These keys must match the ones the launching intent used; a missing entry leaves its field
    // null.
    route = intentExtras.getParcelable(INTENT_ROUTE);
    fromCity = intentExtras.getParcelable(INTENT_FROM_CITY);
    toCity = intentExtras.getParcelable(INTENT_TO_CITY);
    journeyDate = intentExtras.getString(INTENT_JOURNEY_DATE);
    returnBookingRequest = intentExtras.getParcelable(INTENT_RETURN_BOOKING);
    holdFailBookingRequest = intentExtras.getParcelable(INTENT_HOLDFAIL_BOOKING_REQUEST);
  }

  @Override protected void initViews() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      // Goes through the setTitle override, which fills the custom title views and needs route
      // set.
      setTitle(route.fromCityName() + " - " + route.toCityName());
    }

    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
    bottomSheetBehavior.setPeekHeight(
        getResources().getDimensionPixelSize(R.dimen.size_bottom_sheet_peek));
    // The sheet must be hideable so animateBottomSheetVisibility can hide it while no seat is
    // selected.
    bottomSheetBehavior.setHideable(true);
    animateBottomSheetVisibility();
    topBarItem = new TopBarItem(this, this);
  }

  @Override protected void onReady() {
    presenter.attachView(this);
    // A chart restored from saved state is redrawn without asking the presenter again.
    if (seatChartResponse == null) {
      presenter.loadSeatChart(route);
    } else {
      showSeatChart(seatChartResponse);
    }



    // This order fixes the positions used by the drawer tab listener: 0 Amenities, 1 Policies, 2
    // Chart, 3 COVID safe, 4 Seat Guide, 5 Gallery.
    topDrawerTab.addTab(topDrawerTab.newTab().setText("Amenities"));
    topDrawerTab.addTab(topDrawerTab.newTab().setText("Policies"));
    topDrawerTab.addTab(topDrawerTab.newTab().setText("Chart"));
    topDrawerTab.addTab(topDrawerTab.newTab().setText("COVID safe"));
    topDrawerTab.addTab(topDrawerTab.newTab().setText("Seat Guide"));
    topDrawerTab.addTab(topDrawerTab.newTab().setText("Gallery"));

    // The Chart tab is selected before the listener below is added, so this selection triggers
    // none of the listener's branches.
    setTabPosition();

    topDrawerTabSelection();
  }

  @Override protected void destroyPresenter() {
    presenter.detachView();
  }

  @Override protected void onRetry() {
    // A retry drops the current selection along with reloading the chart.
    presenter.loadSeatChart(route);
    selectedSeats = new ArrayList<>();
    totalFare = 0;
    discount = 0;
  }

  @Override public void setTitle(CharSequence title) {
    tvTitle.setText(title);
    // The subtitle comes from the route's departure time, so route must already be set whenever a
    // title is set.
    tvSubTitle.setText(DateUtil.getDayDateMonth(route.departureTime()));
    getSupportActionBar().setDisplayShowTitleEnabled(false);
  }

  @Override public void showSeatChart(SeatChart seatChartResponse) {

    this.seatChartResponse = seatChartResponse;

    // Fare tabs are only added on the first chart shown; later charts reuse the existing tabs and
    // diffFare.
    addDistinctFareInTabLayout(seatChartResponse.distinctFare());

    // Every newly shown chart starts at filter position 0 but keeps the current fare value.
    position = 0;
    deckPagerAdapter = new DeckPagerAdapter(seatChartResponse, this, fare, position);

    viewPager.setAdapter(deckPagerAdapter);
    // Side padding without clipping plus a page margin lets the neighbouring deck page show at the
    // edges.
    viewPager.setClipToPadding(false);
    viewPager.setPadding(20, 0, 20, 0);
    viewPager.setPageMargin(30);
    viewPager.addOnPageChangeListener(viewPageListener);

    btnBackward.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        viewPager.setCurrentItem(currentDeck + 1);
      }
    });
    btnForward.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        viewPager.setCurrentItem(currentDeck - 1);
      }
    });

    // The arrow only appears when there is more than one deck; otherwise it keeps whatever
    // visibility it had.
    if (seatChartResponse.decks().size() > 1) {
      btnBackward.setVisibility(View.VISIBLE);
    }
  }

  @Override public boolean isSeatSelected(Seat seat) {
    return selectedSeats.contains(seat);
  }

  @Override public void seatChartError(String message) {
    showToast(message);
    finish();
  }

  /**
   * Returns false when the selection is refused and true otherwise. Example: selecting a seat with
   * baseFare 500 and discount 50 adds 450 to totalFare and 50 to discount; deselecting it takes
   * both back out.
   */
  @Override public boolean onSeatSelected(boolean isSelected, Seat seat) {
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    if (!isSelected) {
      selectedSeats.remove(seat);
      totalFare -= seat.baseFare() - seat.discount();
      discount -= seat.discount();
    } else {
      // The check runs before the add, so with six seats held the seventh is refused and nothing
      // changes.
      if (selectedSeats.size() >= 6) {
        Toast.makeText(getApplicationContext(), "Only 6 seats can be booked!",
            Toast.LENGTH_LONG).show();
        return false;
      }
      selectedSeats.add(seat);
      totalFare += seat.baseFare() - seat.discount();
      discount += seat.discount();
    }

    // With no seats left the texts keep their last values, and the sheet is hidden below instead.
    if (selectedSeats.size() > 0) {
      if (selectedSeats.size() == 1) {
        tvSeatCount.setText("Seat price(" + selectedSeats.size() + " seat)");
      } else {
        tvSeatCount.setText("Seat price(" + selectedSeats.size() + " seats)");
      }
      tvSeatDiscount.setText("Saved " + TextFormatterUtil.getFare(this, discount));
      tvTotalFare.setText(TextFormatterUtil.getFare(this, totalFare));
      tvOriginalTotalFare.setPaintFlags(tvOriginalTotalFare.getPaintFlags()
          | Paint.STRIKE_THRU_TEXT_FLAG);
      // The struck-through price is totalFare + discount. Example: two seats at baseFare 500 with
      // discount 50 each give a total of 900, 100 saved, and 1000 struck through.
      tvOriginalTotalFare.setText(TextFormatterUtil.getFare(this, totalFare + discount));

      // With no discount there is nothing to strike through, so the original price and the saved
      // line are hidden.
      if (discount == 0) {
        tvOriginalTotalFare.setVisibility(View.GONE);
        tvSeatDiscount.setVisibility(View.GONE);
      } else {
        tvOriginalTotalFare.setVisibility(View.VISIBLE);
        tvSeatDiscount.setVisibility(View.VISIBLE);
      }
    }

    animateBottomSheetVisibility();

    return true;
  }

  @OnClick(R2.id.btBookNow) public void onBookNow() {
    // Only the route code and seat labels go to the presenter; booking continues only from the
    // pre-hold callbacks.
    presenter.callSeatPreholdRequest(route.routeCode(),getSelectedSeatsLabels());
  }

  private void animateBottomSheetVisibility() {
    // Collapsed with an enabled button while any seat is selected, hidden with a disabled button
    // otherwise.
    boolean isShowBottomSheet = selectedSeats.size() > 0;
    if (isShowBottomSheet) {
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
      btBookNow.setEnabled(true);
    } else {
      btBookNow.setEnabled(false);
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
  }

  protected void addDistinctFareInTabLayout(HashSet<Double> distinctFare) {
    if (!isFilterTabAdded) {
      // Sorting ascending gives the tabs a fixed order that matches diffFare indices. The label is
      // the rupee sign plus the fare cast to int, so 499.99 shows as 499.
      diffFare = new ArrayList<Double>(distinctFare);
      Collections.sort(diffFare);
      for (double fare : diffFare) {
        fareFilterTab.addTab(fareFilterTab.newTab()
            .setText(new StringBuilder().append("\u20b9").append((int) fare).toString()));
      }
      isFilterTabAdded = true;
    }
  }

  protected void fareFilterTabSection() {
    fareFilterTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        position = tab.getPosition();
        if (position != 0) {
          // The local fare shadows the field; updateSeatChart stores it into the field along with
          // the position.
          double fare = diffFare.get(position - 1);
          updateSeatChart(fare, position);
        } else {
          fare = 0.00;
          updateSeatChart(fare, position);
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  /**
   * Builds a new adapter for the given fare and position and sets it on the pager again, then
   * wires the page listener and arrow buttons as showSeatChart does.
   */
  protected void updateSeatChart(double fare, int position) {
    this.fare = fare;
    this.position = position;
    deckPagerAdapter = new DeckPagerAdapter(seatChartResponse, this, fare, position);
    deckPagerAdapter.notifyDataSetChanged();
    viewPager.setAdapter(deckPagerAdapter);
    viewPager.setPageMargin(50);
    viewPager.addOnPageChangeListener(viewPageListener);

    btnBackward.setOnClickListener(view -> viewPager.setCurrentItem(currentDeck + 1));
    btnForward.setOnClickListener(view -> viewPager.setCurrentItem(currentDeck - 1));

    if (seatChartResponse.decks().size() > 1) {
      btnBackward.setVisibility(View.VISIBLE);
    }
  }

  protected List<String> getSelectedSeatsLabels() {
    // Labels come out in selection order, one per selected seat.
    List<String> seatsLabels = new ArrayList<>();
    for (Seat s : selectedSeats) {
      seatsLabels.add(s.seatLabel());
    }
    return seatsLabels;
  }

  /**
   * Implemented by subclasses to continue the booking once the seats are pre-held or the error is
   * not one of the handled codes.
   */
  protected abstract void onBookNowClicked(Route route, List<Seat> selectedSeats, City from, City to,
      String journeyDate, ReturnBookingRequest returnBooking,
      BookingRequest holdFailBookingRequest);

  @Override public void seatPreholdRequestSuccess() {
    onBookNowClicked(route,selectedSeats,fromCity,toCity,
        journeyDate,returnBookingRequest,holdFailBookingRequest);
  }

  /**
   * Implemented by subclasses; called with the trip details after a pre-hold error from the second
   * code group.
   */
  protected abstract void callSRP(City fromCity, City toCity, String journeyDate,
      ReturnBookingRequest returnBookingRequest);

  @Override public void seatPreholdRequestError(String error, String errorMessage) {
    // These codes close the screen and reload the seat chart
    if (error.equals("APP109") || error.equals("APP130") || error.equals("APP105") || error.equals("APP111")) {
      showToast(errorMessage);
      finish();
      loadSeatChart(route);
    }
    // These codes close the screen and hand over to callSRP
    else if (error.equals("APP129") || error.equals("APP104")||error.equals("APP107")) {
      showToast(errorMessage);
      finish();
      callSRP(fromCity,toCity,journeyDate,returnBookingRequest);
    } else {
      onBookNowClicked(route,selectedSeats,fromCity,toCity,
          journeyDate,returnBookingRequest,holdFailBookingRequest);
    }
  }

  private void loadSeatChart(Route route) {
    presenter.loadSeatChart(route);
  }

  public void topDrawerTabSelection() {
    topDrawerTab.addOnTabSelectedListener(
        new TabLayout.OnTabSelectedListener() {
          @Override public void onTabSelected(TabLayout.Tab tab) {
            // Each branch checks one fixed position; position 2, the Chart tab, has no branch.
            if (tab.getPosition() == 0) {
              topBarItem.showAmenities(route);

            }
            if (tab.getPosition() == 1) {
              // Policies are fetched only while nothing is cached; the presenter's answer arrives
              // in setCancellationPolicyResult, which shows and caches it.
              if (cancellationPolicyList != null && cancellationPolicyList.size() > 0) {
                topBarItem.showPolicies(cancellationPolicyList);
              } else {
                presenter.getCancellationPolicyDetails(route);
              }
            }
            if (tab.getPosition() == 4) {
              topBarItem.showSeatGuid();
            }
            if (tab.getPosition() == 3) {
              topBarItem.showCovid19(route);
            }
            if (tab.getPosition() == 5) {
              topBarItem.showGallery();
            }
          }

          @Override public void onTabUnselected(TabLayout.Tab tab) {

          }

          @Override public void onTabReselected(TabLayout.Tab tab) {

          }
        });
  }

  @Override public void setCancellationPolicyResult(List<CancellationPolicy> policyResult) {
    // An empty result is not cached, so the next Policies selection asks again.
    if (policyResult.size() > 0) {
      cancellationPolicyList = policyResult;
      topBarItem.showPolicies(policyResult);
    }
  }

  @Override public void setTabPosition() {
    // Index 2 is the Chart tab as added in onReady, so at least three tabs must exist before this
    // runs.
    topDrawerTab.getTabAt(2).select();
  }

}
