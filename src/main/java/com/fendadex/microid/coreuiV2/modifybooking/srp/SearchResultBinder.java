/*
 * Renders each Route of a modify-booking search result list as a card. The adapter calls create to
 * inflate a row and build a ViewHolder, then calls bind to fill it. bind builds a bus description
 * from checkBusType, checkIsAC and checkSeaterSleeper, shows the fares, times and berth count,
 * draws amenity icons and the covid section, and installs a fresh image slider. A tap on the card
 * and a tap on a slider page both report the route, together with the bookingDetails and
 * chargesResponse given to this binder, to the same RouteSelectedListener.
 */
package com.fendadex.microid.coreuiV2.modifybooking.srp;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ahamed.multiviewadapter.BaseViewHolder;
import com.ahamed.multiviewadapter.ItemBinder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.Covid19Amenity;
import com.fendadex.microid.coreapi.model.ModificationChargesResponse;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.corecommon.util.TextFormatterUtil;
import com.fendadex.microid.coreuiV2.R;
import com.fendadex.microid.coreuiV2.R2;
import com.fendadex.microid.coreuiV2.srp.Covid19AmenityContainer;
import com.fendadex.microid.coreuiV2.srp.SearchResultSlider;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * The four fields are fixed at construction and shared by every holder this binder creates and
 * binds.
 */
class SearchResultBinder extends ItemBinder<Route, SearchResultBinder.ViewHolder> {
    private RouteSelectedListener listener;
    private BookingDetails bookingDetails;
    private ModificationChargesResponse chargesResponse;
    private Context context;

    SearchResultBinder(RouteSelectedListener listener, BookingDetails bookingDetails, ModificationChargesResponse chargesResponse, Context context) {
        this.listener = listener;
        this.bookingDetails = bookingDetails;
        this.chargesResponse = chargesResponse;
        this.context = context;
    }


    @Override
    public boolean canBindData(Object item) {
        return item instanceof Route;
    }

    @Override
    public ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        // The row is inflated without attaching it to parent, because the list attaches rows
        // itself. The holder gets the listener and booking data for its own click handler.
        return new ViewHolder(inflater.inflate(R.layout.item_search_result, parent, false), listener, bookingDetails, chargesResponse);
    }

    @Override
    public void bind(ViewHolder viewHolder, Route item) {
        StringBuilder buses = new StringBuilder();
        if (buses.toString().isEmpty()) {
            // A recognised make puts the normalised make first, for example busType "Volvo Multi
            // Axle" with AC and sleepers only gives "Multi-Axle Volvo AC Sleeper". With no known
            // make the raw busType goes last, for example "2+1" with no AC and seaters only gives
            // "NAC Seater 2+1".
            if (!checkBusType(item).isEmpty()) {
                buses.append(checkBusType(item)).append(" ").append(checkIsAC(item)).append(" ").append(checkSeaterSleeper(item));
            } else {
                buses.append(checkIsAC(item)).append(" ").append(checkSeaterSleeper(item));
                if (!item.busType().isEmpty()) {
                    buses.append(" ").append(item.busType());
                }
            }
        }
        viewHolder.tvBusSuffix.setText(buses);
        // The original fare shows only for discounted routes. OR-ing the flag adds the
        // strike-through and keeps the view's other paint flags.
        if (item.hasDiscount()) {
            viewHolder.tvOrignalFare.setVisibility(View.VISIBLE);
            viewHolder.tvOrignalFare.setPaintFlags(viewHolder.tvOrignalFare.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            TextFormatterUtil.setAmount(viewHolder.tvOrignalFare, item.originalFare());
        } else {
            viewHolder.tvOrignalFare.setVisibility(View.GONE);
        }
        viewHolder.tvDepartTime.setText(DateUtil.getReadableTime24Hour(item.departureTime()));
        // The arrival shows its day and month as well as its time, while the departure shows only
        // its time.
        viewHolder.tvArrivalDateTime.setText(DateUtil.getReadableTime24Hour(item.arrivalTime()) + ", " + DateUtil.getDateMonth(item.arrivalTime()));
        TextFormatterUtil.setAmount(viewHolder.tvFare, item.fare());
        // Only counts above 1 take the plural, so 0 gives "0 Berth" and 1 gives "1 Berth".
        if (item.availability() > 1) {
            viewHolder.tvSeatAvailable.setText(String.valueOf(item.availability()) + " Berths");
        } else {
            viewHolder.tvSeatAvailable.setText(String.valueOf(item.availability()) + " Berth");
        }
        viewHolder.tvDuration.setText(item.durationText());
        // The card's enabled state follows availability: it is disabled only when exactly zero
        // berths remain.
        viewHolder.cardView.setEnabled(item.availability() != 0);
        addAmenities(viewHolder.llAmenitiesLayout, item.amenities());

        // Each bind installs a new adapter built from this route's name, so a recycled row never
        // keeps the previous route's slides. A page click reports the same route as a card click
        // does.
        viewHolder.vpSlider.setAdapter(new SearchResultSlider(context, new SearchResultSlider.onViewPagerClick() {
            @Override
            public void viewPagerClick() {
                listener.onRouteSelected(item, bookingDetails, chargesResponse);
            }
        }, item.routeName()));

        viewHolder.pageIndicatorView.setViewPager(viewHolder.vpSlider);

        // The section is shown only when covid19Config is exactly "static" or "dynamic"; any other
        // value hides it.
        if (item.covid19Config().equals("static") || item.covid19Config().equals("dynamic")) {
            viewHolder.llCovidSection.setVisibility(View.VISIBLE);
            addCovidAmenities(viewHolder.llCovidAmenities, item);
        } else {
            viewHolder.llCovidSection.setVisibility(View.GONE);
        }

    }

    public String checkIsAC(Route item) {
        if (item.hasAC()) {
            return "AC";
        } else {
            return "NAC";
        }
    }

    /**
     * Returns an empty string when the route has neither seaters nor sleepers.
     */
    public String checkSeaterSleeper(Route item) {
        if (item.hasSeaters() && item.hasSleepers()) {
            return "Seater-Sleeper";
        } else if (item.hasSeaters()) {
            return "Seater";
        } else if (item.hasSleepers()) {
            return "Sleeper";
        } else {
            return "";
        }
    }

    /**
     * Checks substrings in a fixed order, so the output order is Mercedes, Multi-Axle, SCANIA,
     * I-Shift, Volvo whatever the input order, and the result is empty when nothing matches. The
     * first four match only the three casings listed; Volvo matches any casing through the
     * lower-case check. Every label except Volvo keeps a trailing space, so "Scania Multi" gives
     * "Multi-Axle SCANIA ".
     */
    public String checkBusType(Route item) {
        StringBuilder buses = new StringBuilder("");
        if (item.busType().contains("Merc") || item.busType().contains("merc") || item.busType().contains("MERC")) {
            buses.append("Mercedes ");
        }
        if (item.busType().contains("Multi") || item.busType().contains("multi") || item.busType().contains("MULTI")) {
            buses.append("Multi-Axle ");
        }
        if (item.busType().contains("Scania") || item.busType().contains("scania") || item.busType().contains("SCANIA")) {
            buses.append("SCANIA ");
        }
        if (item.busType().contains("I-Shift") || item.busType().contains("I-shift") || item.busType().contains("i-shift")) {
            buses.append("I-Shift ");
        }
        if (item.busType().contains("volvo") || item.busType().contains("Volvo") || item.busType().contains("VOLVO") || item.busType().toString().toLowerCase().contains("volvo")) {
            buses.append("Volvo");
        }
        return buses.toString();
    }

    /**
     * Shows at most six children, and each amenity entry is used as a drawable resource id. For
     * example, 9 amenities give 5 icons plus the label "4+", 6 amenities give 6 icons and no
     * label, and an empty array leaves the layout empty.
     */
    void addAmenities(LinearLayout llAmenitiesLayout, int[] amenities) {
        // Rows are rebound on reuse, so the previous route's icons must go first.
        llAmenitiesLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(llAmenitiesLayout.getContext());
        int amenitiesToShow = Math.min(amenities.length, 6);
        boolean hasMore = amenitiesToShow < amenities.length;

        // leave one slot for the "N+" label
        if (hasMore) {
            amenitiesToShow = amenitiesToShow - 1;
        }

        for (int i = 0; i < amenitiesToShow; ++i) {
            AppCompatImageView amenityView = (AppCompatImageView) inflater.inflate(R.layout.amenity_item_view, llAmenitiesLayout, false);
            amenityView.setImageResource(amenities[i]);
            llAmenitiesLayout.addView(amenityView);
        }

        if (hasMore) {
            TextView tvMore = (TextView) inflater.inflate(R.layout.amenity_more_texview, llAmenitiesLayout, false);
            // The label counts every amenity not drawn as an icon.
            tvMore.setText(String.valueOf((amenities.length - amenitiesToShow) + "+"));
            llAmenitiesLayout.addView(tvMore);
        }
    }

    /**
     * Copies the route's list so that prepending the shield entry leaves the route's own list
     * unchanged. isLastItem is never reset, so it becomes true at the first entry equal to the
     * list's last entry and stays true from then on. Without duplicates, only the final container
     * is marked last.
     */
    public void addCovidAmenities(LinearLayout llCovidAmenities, Route item) {

        List<Covid19Amenity> covid19AmenityList = new ArrayList<>(item.covid19Amenities());
        Covid19Amenity covid19Safe = Covid19Amenity.create("Covid_safe", R.drawable.ic_covid19_shield_amenities);
        boolean isLastItem = false;
        covid19AmenityList.add(0, covid19Safe);
        // Clearing before adding keeps a rebound row from stacking another route's containers.
        llCovidAmenities.removeAllViews();
        int count =  covid19AmenityList.size();
        for (Covid19Amenity covid19Amenity : covid19AmenityList) {
            Covid19AmenityContainer covid19AmenityContainer = new Covid19AmenityContainer(llCovidAmenities.getContext());
            if (covid19AmenityList.get(count - 1).equals(covid19Amenity)) {
                isLastItem = true;
            }
            covid19AmenityContainer.setData(covid19Amenity, isLastItem);
            llCovidAmenities.addView(covid19AmenityContainer);
        }


    }

    /**
     * Receives the chosen route together with the booking and charges data that the binder was
     * built with.
     */
    interface RouteSelectedListener {
        void onRouteSelected(Route route, BookingDetails bookingDetails, ModificationChargesResponse chargesResponse);
    }

    /**
     * currentSlide follows the page the slider shows. The next button moves forward one page, and
     * on page 6 it goes back to page 0.
     */
    static class ViewHolder extends BaseViewHolder<Route> {
        @BindView(R2.id.tv_srp_dep_time)
        TextView tvDepartTime;

        @BindView(R2.id.tv_srp_arrival_time)
        TextView tvArrivalDateTime;

        @BindView(R2.id.tv_srp_duration)
        TextView tvDuration;

        @BindView(R2.id.tv_srp_seat_availablity)
        TextView tvSeatAvailable;

        @BindView(R2.id.tv_srp_fare)
        TextView tvFare;

        /**
         * Bound to the discounted-fare id, but bind puts the original fare here and strikes it
         * through.
         */
        @BindView(R2.id.tv_srp_disconted_fare)
        TextView tvOrignalFare;

        @BindView(R2.id.cv_bus_details)
        CardView cardView;

        @BindView(R2.id.ll_amenity_layout)
        LinearLayout llAmenitiesLayout;

        @BindView(R2.id.tv_srp_bus_amenties)
        TextView tvBusSuffix;

        @BindView(R2.id.vp_slider)
        ViewPager vpSlider;

        @BindView(R2.id.indicator_srp)
        PageIndicatorView pageIndicatorView;

        @BindView(R2.id.ll_covid)
        public RelativeLayout llCovidSection;

        @BindView(R2.id.ll_covid_amenities)
        public LinearLayout llCovidAmenities;

        @BindView(R2.id.hsv_covid_scrollbar)
        public HorizontalScrollView hsvCovidScroll;


        @BindView(R2.id.btn_next)
        public FloatingActionButton btnNext;

        /**
         * Starts at 0 like the pager, and only the page change listener updates it.
         */
        private int currentSlide;

        /**
         * ButterKnife.bind must run first, because vpSlider and btnNext are null until it fills
         * them.
         */
        ViewHolder(View itemView, RouteSelectedListener listener, BookingDetails bookingDetails, ModificationChargesResponse chargesResponse) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setItemClickListener((v, item) -> listener.onRouteSelected(item, bookingDetails, chargesResponse));
            // viewPageListener is a field initializer, so it already holds its listener when this
            // constructor body runs.
            vpSlider.addOnPageChangeListener(viewPageListener);
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (currentSlide != 6) {
                        vpSlider.setCurrentItem(currentSlide + 1);
                    } else {
                        vpSlider.setCurrentItem(0);

                    }
                }
            });
        }

        /**
         * Only onPageSelected acts; it keeps currentSlide matching the page the pager reports as
         * selected.
         */
        private ViewPager.OnPageChangeListener viewPageListener
                = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentSlide = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        };


    }
}
