/*
 * Seat-selection screen for modifying a booking: it shows the seat chart as swipeable deck pages,
 * lets the user pick one seat per passenger, and hands the choice to a subclass through
 * onBookNowClicked. The route, booking and modification charges come from the launch intent. The
 * chart reaches showSeatChart either from the presenter or, after recreation, from saved state.
 * Seat taps from the deck pages run onSeatSelected, which keeps selectedSeats, totalFare and
 * discount in step and drives the bottom sheet. A fare tab rebuilds the pager filtered to one
 * fare, and a second row of tabs opens route details through TopBarItem.
 */
package com.fendadex.microid.coreuiV2.modifybooking.seatchart;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.CancellationPolicy;
import com.fendadex.microid.coreapi.model.ModificationChargesResponse;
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

import icepick.State;

public abstract class AbsModifySeatChartActivity extends ViewStateActivity implements SeatChartView,
        ModifyDeckView.ActivityCallback, TopBarItem.SetCurrentTab {

    /**
     * Extra keys read in initIntentExtras; whoever starts this screen must put the route, booking
     * details and charges under these names as Parcelables.
     */
    protected static final String INTENT_ROUTE = "intent_route";
    protected static final String INTENT_BOOKING_DETAILS = "intent_booking_details";
    protected static final String INTENT_MODIFY_RESPONSE = "intent_modify_response";
    /**
     * onActivityResult handles results for this code itself and passes any other code to the
     * superclass.
     */
    protected static final int REQUEST_CODE = 201;
    @BindView(R2.id.tv_title) protected TextView tvTitle;
    @BindView(R2.id.tv_sub_title) protected TextView tvSubTitle;
    @BindView(R2.id.bottom_sheet) protected ViewGroup bottomSheet;
    @BindView(R2.id.seat_chart_viewpager) protected ViewPager viewPager;
    @BindView(R2.id.btn_book_now) protected Button btBookNow;
    @BindView(R2.id.tv_selected_seat_count) protected TextView tvSeatCount;
    @BindView(R2.id.tv_total_discount) protected TextView tvSeatDiscount;
    @BindView(R2.id.tv_totalFare) protected TextView tvTotalFare;
    @BindView(R2.id.tv_original_total_fare) protected TextView tvOriginalTotalFare;
    @BindView(R2.id.btn_forward)
    protected FloatingActionButton btnForward;
    @BindView(R2.id.btn_backward)
    protected FloatingActionButton btnBackward;
    @BindView(R2.id.fareFilterTab)
    protected TabLayout fareFilterTab;
    @BindView(R2.id.tl_top_drawer)
    protected TabLayout topDrawerTab;

    @Inject protected ModifySeatChartPresenter presenter;
    @State ArrayList<Seat> selectedSeats = new ArrayList<>();
    /**
     * totalFare is the sum of baseFare minus discount over the selected seats, and discount is the
     * sum of their discounts, so the undiscounted total is totalFare + discount.
     */
    @State int totalFare = 0, discount = 0;
    @State SeatChart seatChartResponse;
    @State protected Route route;
    @State BookingDetails bookingDetails;
    @State protected ModificationChargesResponse chargesResponse;
    /**
     * Fare the pager is filtered by; set to 0.0 when the first fare tab is chosen.
     */
    @State double fare = 0.0;
    /**
     * Distinct fares sorted ascending; entry i belongs to fare tab i + 1. It is not saved, but it
     * is rebuilt when showSeatChart runs on a restored chart.
     */
    protected ArrayList<Double> diffFare;
    @State int position;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Set once the fare tabs exist, so a reloaded chart does not add them a second time.
     */
    boolean isFilterTabAdded = false;
    private ModifyDeckPagerAdapter deckPagerAdapter;
    /**
     * Page index last reported by viewPageListener, read by the deck arrow buttons.
     */
    private int currentDeck;
    private TopBarItem topBarItem;
    /**
     * Cached policies; stays null until a non-empty list arrives.
     */
    private List<CancellationPolicy> cancellationPolicyList;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_seatchart);
        // fareFilterTab must already be bound at this point, because its listener is attached
        // right after the layout is set.
        fareFilterTabSection();
    }

    @Override protected void initIntentExtras(Bundle extras) {
        route = extras.getParcelable(INTENT_ROUTE);
        bookingDetails = extras.getParcelable(INTENT_BOOKING_DETAILS);
        chargesResponse = extras.getParcelable(INTENT_MODIFY_RESPONSE);
    }

    @Override protected void initViews() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Relies on route having been filled by initIntentExtras, since both the title and the
            // subtitle read it.
            setTitle(route.fromCityName() + " - " + route.toCityName());
        }

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.edit_size_bottom_sheet_peek));
        // The sheet must be hideable before animateBottomSheetVisibility runs, because that method
        // hides the sheet while no seat is selected.
        bottomSheetBehavior.setHideable(true);
        animateBottomSheetVisibility();
        topBarItem = new TopBarItem(this, this);
    }

    @Override protected void onReady() {
        presenter.attachView(this);

        // A restored chart is shown again without a new request; otherwise the presenter is asked
        // to load it for the route.
        if (seatChartResponse == null) {
            presenter.loadSeatChart(route);
        } else {
            showSeatChart(seatChartResponse);
        }

        // Tab order matters: topDrawerTabSelection maps positions 0 to 5 to these labels, and
        // setTabPosition selects index 2.
        topDrawerTab.addTab(topDrawerTab.newTab().setText("Amenities"));
        topDrawerTab.addTab(topDrawerTab.newTab().setText("Policies"));
        topDrawerTab.addTab(topDrawerTab.newTab().setText("Chart"));
        topDrawerTab.addTab(topDrawerTab.newTab().setText("COVID safe"));
        topDrawerTab.addTab(topDrawerTab.newTab().setText("Seat Guide"));
        topDrawerTab.addTab(topDrawerTab.newTab().setText("Gallery"));

        // Chart is selected before the listener is registered, so starting the screen opens no
        // drawer panel; the listener has no branch for Chart either.
        setTabPosition();
        topDrawerTabSelection();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            if (resultCode != RESULT_CANCELED) {
                // Clear the current selection unless the result was cancelled
                selectedSeats = new ArrayList<>();
                totalFare = 0;
                discount = 0;
                animateBottomSheetVisibility();
                if (resultCode == RESULT_OK) {
                    // RESULT_OK reloads the chart from the presenter. Any other code that is not a
                    // cancel only refreshes the existing pages at the current fare tab position.
                    presenter.loadSeatChart(route);
                } else {
                    deckPagerAdapter.updateViews(position);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override protected void destroyPresenter() {
        presenter.detachView();
    }

    /**
     * Clears the selection along with the reload, so old totals do not carry into the reloaded
     * chart.
     */
    @Override protected void onRetry() {
        presenter.loadSeatChart(route);
        selectedSeats = new ArrayList<>();
        totalFare = 0;
        discount = 0;
    }

    @Override public void setTitle(CharSequence title) {
        tvTitle.setText(title);
        // The passed title goes to tvTitle, and the subtitle is always the route's departure
        // formatted by DateUtil, so route must be set.
        tvSubTitle.setText(DateUtil.getDayDateMonth(route.departureTime()));
        // Not null-checked here; initViews calls this only when the action bar exists.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override public void showSeatChart(final SeatChart seatChartResponse) {
        // Stored before the fare tabs are built, so saved state and updateSeatChart see the new
        // chart.
        this.seatChartResponse = seatChartResponse;
        addDistinctFareInTabLayout(seatChartResponse.distinctFare());
        position = 0;
        // position is reset to 0, but fare keeps its last value, so the adapter gets the current
        // fare filter.
        deckPagerAdapter = new ModifyDeckPagerAdapter(seatChartResponse, this, fare, position);
        viewPager.setAdapter(deckPagerAdapter);
        viewPager.setClipToPadding(false);
        // Side padding with clipToPadding off lets the edges of neighbouring deck pages show.
        viewPager.setPadding(20, 0, 20, 0);
        viewPager.setPageMargin(30);
        viewPager.addOnPageChangeListener(viewPageListener);
        // btnBackward moves to the next page index and btnForward to the previous one; currentDeck
        // comes from viewPageListener.
        btnBackward.setOnClickListener((View v) -> {
            viewPager.setCurrentItem(currentDeck + 1);
        });
        btnForward.setOnClickListener((View v) -> {
            viewPager.setCurrentItem(currentDeck - 1);
        });

        // btnBackward is shown only when there are two or more decks; after that, onPageSelected
        // toggles the pair.
        if (seatChartResponse.decks().size() > 1) {
            btnBackward.setVisibility(View.VISIBLE);
        }
    }
    private ViewPager.OnPageChangeListener viewPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

        @Override
        public void onPageSelected(int position) {
            currentDeck = position;
            // On the first page only btnBackward (next page) is visible; on any other page only
            // btnForward (previous page) is visible.
            if (position == 0) {
                btnForward.setVisibility(View.GONE);
                btnBackward.setVisibility(View.VISIBLE);
            } else {
                btnBackward.setVisibility(View.GONE);
                btnForward.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) { }

    };
    @Override public boolean isSeatSelected(Seat seat) {
        // Relies on Seat equality, as does remove in onSeatSelected.
        return selectedSeats.contains(seat);
    }

    @Override public void seatChartError(String message) {
        // Any load error shows the message and then closes the screen.
        showToast(message);
        finish();
    }

    /**
     * Returns false when a selection is refused, and the seat then stays unselected. At most 6
     * seats, and never more than the booking's passengers: with 3 passengers, a fourth tap is
     * refused. The total is after the seats' discounts; deselecting subtracts the seat's share.
     */
    @Override public boolean onSeatSelected(boolean isSelected, Seat seat) {
        // The sheet is collapsed first; animateBottomSheetVisibility at the end hides it again if
        // the list ends up empty.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        if (!isSelected) {
            selectedSeats.remove(seat);
            // Example: deselecting a seat with baseFare 600 and discount 50 takes 550 off
            // totalFare and 50 off discount.
            totalFare -= seat.baseFare() - seat.discount();
            discount -= seat.discount();
        } else {

            // The 6-seat cap is checked before the passenger cap, so with 8 passengers the seventh
            // tap shows the 6-seat message.
            if (selectedSeats.size() >= 6) {
                Toast.makeText(getApplicationContext(), "Only 6 seats can be booked!", Toast.LENGTH_LONG).show();
                return false;
            } else if (selectedSeats.size() >= bookingDetails.paxDetails().size()) {
                Toast.makeText(getApplicationContext(), "You can select only " + bookingDetails.paxDetails().size() + " seats", Toast.LENGTH_LONG).show();
                return false;
            }
            selectedSeats.add(seat);
            totalFare += seat.baseFare() - seat.discount();
            discount += seat.discount();
        }

        // Labels are refreshed only while seats remain. When the last seat is removed they keep
        // their old text, and the sheet is hidden instead.
        if (selectedSeats.size() >0){
            if (selectedSeats.size() == 1) {
                tvSeatCount.setText("Seat price(" + selectedSeats.size() + " seat)");
            } else {
                tvSeatCount.setText("Seat price(" + selectedSeats.size() + " seats)");
            }

            tvSeatDiscount.setText("Saved " + TextFormatterUtil.getFare(this, discount));
            tvTotalFare.setText(TextFormatterUtil.getFare(this, totalFare));
            tvOriginalTotalFare.setPaintFlags(tvOriginalTotalFare.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The struck-through original price is totalFare + discount, e.g. 550 + 50 = 600 for
            // one discounted seat.
            tvOriginalTotalFare.setText(TextFormatterUtil.getFare(this, (totalFare + discount)));

            // With no discount, the saving and the struck-through price are hidden, leaving only
            // the total.
            if (discount == 0){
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


    @OnClick(R2.id.btn_book_now)
    public void onBookNow() {
        // Booking needs exactly one seat per passenger: with 3 passengers and 2 seats, the toast
        // asks for 3.
        if (selectedSeats.size() == bookingDetails.paxDetails().size()) {
            onBookNowClicked(route, selectedSeats, bookingDetails, chargesResponse);
        } else {
            Toast.makeText(getApplicationContext(), "Please select " + bookingDetails.paxDetails().size() + " seats", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Starts animation for Bottom sheet
     */
    private void animateBottomSheetVisibility() {

        // The sheet and the Book now button follow whether any seat is selected: collapsed and
        // enabled, or hidden and disabled.
        boolean hasContent = selectedSeats.size() > 0;

        if (hasContent) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            btBookNow.setEnabled(true);
        } else {
            btBookNow.setEnabled(false);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Subclasses decide what booking does with the chosen seats; onBookNow calls this only after
     * the seat count matches the passenger count.
     */
    protected abstract void onBookNowClicked(Route route, List<Seat> seats, BookingDetails details,
                                             ModificationChargesResponse chargesResponse);

    protected void addDistinctFareInTabLayout(HashSet<Double> distinctFare){
        // Fare tabs are added only once
        if(!isFilterTabAdded){
            // The set has no order, so it is copied and sorted ascending, which gives a stable tab
            // order that matches diffFare.
            ArrayList<Double> list = new ArrayList<>(distinctFare);
            Collections.sort(list);

            diffFare = list;

            for (double fare: list) {
                // The cast drops the fraction from the label, so a fare of 349.99 shows as 349.
                fareFilterTab.addTab(fareFilterTab.newTab().setText("\u20b9" + (int)fare));
            }
            isFilterTabAdded = true;
        }

    }

    protected void fareFilterTabSection(){

        fareFilterTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Tab 0 resets the filter to 0.0, and tab n above 0 uses diffFare[n - 1]. With
                // fares {500, 350}, diffFare is [350, 500], so tab 2 filters to 500.
                position = tab.getPosition();

                if(position != 0){
                    double selectedFare = diffFare.get(position-1);
                    updateSeatChart(selectedFare,position);
                } else {
                    fare = 0.0;
                    updateSeatChart(fare,position);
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

    protected void updateSeatChart(double selectedFare, int selectedPosition){

        // Stored so that saved state and a later showSeatChart reuse this filter.
        fare = selectedFare;
        position = selectedPosition;
        // A new adapter is built for each filter change; the page listener and arrow buttons are
        // wired again in the same way as in showSeatChart.
        deckPagerAdapter = new ModifyDeckPagerAdapter(seatChartResponse, this, selectedFare, selectedPosition);
        deckPagerAdapter.notifyDataSetChanged();
        viewPager.setAdapter(deckPagerAdapter);
        viewPager.setPageMargin(50);

        viewPager.addOnPageChangeListener(viewPageListener);

        btnBackward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(currentDeck + 1);
            }
        });
        btnForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(currentDeck - 1);
            }
        });

        if (seatChartResponse.decks().size() > 1) {
            btnBackward.setVisibility(View.VISIBLE);
        }
    }

    public void topDrawerTabSelection(){
        topDrawerTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab.getPosition() == 0){
                    topBarItem.showAmenities(route);
                }
                if(tab.getPosition() == 1){
                    // Uses the cached list when it has entries. Otherwise it asks the presenter,
                    // and setCancellationPolicyResult fills the cache once it receives a non-empty
                    // list.
                    if (cancellationPolicyList != null && cancellationPolicyList.size() > 0) {
                        topBarItem.showPolicies(cancellationPolicyList,chargesResponse);
                    } else {
                        presenter.getCancellationPolicyDetails(route);
                    }
                }
                if(tab.getPosition() == 4){
                    topBarItem.showSeatGuid();
                }
                if(tab.getPosition() == 3){
                    topBarItem.showCovid19(route);
                }
                if(tab.getPosition() == 5){
                    topBarItem.showGallery();
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            // Reselecting a tab does nothing, so tapping the already selected tab makes no show
            // call.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override public void setCancellationPolicyResult(List<CancellationPolicy> policies) {
        // Show policies only when the list isn't empty
        if (policies.size() > 0) {
            // An empty result leaves the cache unset, so the next Policies tap fetches again.
            cancellationPolicyList = policies;
            topBarItem.showPolicies(policies,chargesResponse);
        }
    }

    @Override
    public void setTabPosition() {
        // Needs at least three tabs, which is why onReady adds the six tabs before calling this.
        topDrawerTab.getTabAt(2).select();
    }
}
