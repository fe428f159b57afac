/*
 * Drives one bottom sheet that holds five sections from a single layout: amenities, seat guide,
 * cancellation policy with modification charges, COVID safety measures and an image gallery. Each
 * public show method hides the other four sections, fills its own from the data passed in, then
 * shows the sheet. The constructor inflates the layout once and caches the views, so every show
 * call reuses the same dialog and views. Whenever the sheet is dismissed, the SetCurrentTab
 * callback supplied by the caller runs so the caller can update its tab.
 */
package com.fendadex.microid.coreuiV2.modifybooking.seatchart;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fendadex.microid.coreapi.model.Amenity;
import com.fendadex.microid.coreapi.model.CancellationPolicy;
import com.fendadex.microid.coreapi.model.Covid19Amenity;
import com.fendadex.microid.coreapi.model.ModificationChargesResponse;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreuiV2.R;
import com.fendadex.microid.coreuiV2.seatchart.Covid19Adapter;
import com.fendadex.microid.coreuiV2.seatchart.SliderAdapter;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class TopBarItem {
    private Context context;
    private BottomSheetDialog bottomSheetDialog;
    private RecyclerView rvAmenities;
    private RecyclerView rvCancellationPolicies;
    private TextView busType;
    private ViewPager vpSlider;
    private FloatingActionButton btnNext;
    private PageIndicatorView indicatorView;
    /**
     * Index of the gallery page last selected, written by viewPageListener and read by the next
     * button; it starts at 0 and is not reset between gallery openings.
     */
    private int currentSlide;
    private AmenityAdapter amenityAdapter;
    private CancellationPolicyAdapter cancellationPolicyAdapter;
    private TextView tvsameDayCharges;
    private TextView tvPrePoneCharges;
    private TextView tvPostPoneCharges;
    private Covid19Adapter operatorMeasuresAdapter,passengerInstructionsAdapter;
    private RecyclerView rvOperatorMeasures;
    private RecyclerView rvPassengerInstructions;
    /**
     * Callback the owner supplies to react when this sheet closes; it is called from both the
     * button handler and the dismiss listener below.
     */
    public interface SetCurrentTab{
        void setTabPosition();
    }
private SetCurrentTab setCurrentTab;
    public TopBarItem(Context context, SetCurrentTab setCurrentTab) {
        this.context = context;
        // One dialog per instance; all five sections live inside it, and the show methods only
        // toggle their visibility.
        this.bottomSheetDialog = new BottomSheetDialog(context);
        this.setCurrentTab=setCurrentTab;
        bottomSheetDialog.setContentView(R.layout.item_modify_seatchart_top_options);
        rvAmenities=bottomSheetDialog.findViewById(R.id.rv_seat_chart_amenities);
        busType=bottomSheetDialog.findViewById(R.id.tv_bus_type_seat_chart);
        rvCancellationPolicies=bottomSheetDialog.findViewById(R.id.rv_cancellation_policies);
        vpSlider=bottomSheetDialog.findViewById(R.id.vp_slider);
        indicatorView=bottomSheetDialog.findViewById(R.id.indicator);
        btnNext=bottomSheetDialog.findViewById(R.id.btn_next);
        tvPostPoneCharges=bottomSheetDialog.findViewById(R.id.tv_postpone_amount);
        tvPrePoneCharges=bottomSheetDialog.findViewById(R.id.tv_prepone_amount);
        tvsameDayCharges=bottomSheetDialog.findViewById(R.id.tv_sameday_amount);
        rvOperatorMeasures=bottomSheetDialog.findViewById(R.id.rv_opeator_mesures);
        rvPassengerInstructions=bottomSheetDialog.findViewById(R.id.rv_passenger_should_follow);
        // Closes the sheet and hands control back to the owner through the callback.
        bottomSheetDialog.findViewById(R.id.btn_go_to_seat_chart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                setCurrentTab.setTabPosition();
            }
        });

        //handling systemBack |keyBack pressed on Bottom sheet cases
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            // Runs on any dismissal, whether by the button above, back or a swipe, so the owner is
            // notified whichever way the sheet closes.
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                setCurrentTab.setTabPosition();
            }
        });

    }

    /**
     * Built only once, on the first addAmenities call while it is empty, and then kept for the
     * life of this object, so later routes reuse the same entries.
     */
    private List<Amenity> amenitiesList=new ArrayList<>();
    //list amenity's
    public void showAmenities(Route selectedRoute) {
        // The amenity section is filled before show() so the sheet opens with the grid and bus
        // type already set.
        bottomSheetDialog.findViewById(R.id.ll_seat_guid).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_cancellation_policy).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.rl_gallery).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_covidSafe).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_amenity_seatchart).setVisibility(View.VISIBLE);
        addAmenities(rvAmenities,selectedRoute);
        setAmenityRecylerView(selectedRoute);
        bottomSheetDialog.show();
    }
    /**
     * The list is filled only while it is empty, so calling this again with another route adds
     * nothing.
     */
    void addAmenities(RecyclerView rvAmenities, Route selectedRoute) {
        int []amenityId=selectedRoute.amenities();
        if (amenitiesList.size()==0){
            // Names are paired with ids by position, so the comma list must hold at least as many
            // names as there are ids. For example, ids {3, 7} and "Water_Bottle,Blanket" give (3,
            // "Water Bottle") and (7, "Blanket").
            String []amenities=selectedRoute.amenityName().split(",");
            for (int i = 0; i < amenityId.length; i++) {
                amenitiesList.add(new Amenity(amenityId[i], amenities[i].replace("_"," ")));

            }
        }

    }
    /**
     * Builds a fresh adapter on each call and lays the amenities out in a two-column grid, then
     * composes the bus type label.
     */
    void setAmenityRecylerView(Route selectedRoute) {
        amenityAdapter= new AmenityAdapter();
        GridLayoutManager layoutManager=new GridLayoutManager(context,2);
        rvAmenities.setLayoutManager(layoutManager);
        rvAmenities.setAdapter(amenityAdapter);
        amenityAdapter.setDataList(amenitiesList);
        StringBuilder SbBusType=new StringBuilder();
        if (SbBusType.toString().isEmpty()){
            // With a recognised make the label is make, AC flag, then seat kind. For example,
            // busType "volvo multi" with AC and only sleepers gives "Multi-Axle Volvo AC Sleeper".
            if (!checkBusType(selectedRoute).isEmpty()){
                SbBusType.append(checkBusType(selectedRoute)).append(" ")
                        .append(checkIsAC(selectedRoute)).append(" ")
                        .append(checkSeaterSleeper(selectedRoute));
            } else {
                // With no recognised make, the raw busType text is appended after the AC flag and
                // seat kind instead.
                SbBusType.append(checkIsAC(selectedRoute)).append(" ")
                        .append(checkSeaterSleeper(selectedRoute));
                if (!selectedRoute.busType().isEmpty()){
                    SbBusType.append(" ").append(selectedRoute.busType());
                }
            }
        }
        busType.setText(SbBusType);
    }

    /**
     * Returns "AC" when the route has air conditioning and "NAC" otherwise.
     */
    public String checkIsAC(Route selectedRoute){
        String isAC;
        if ((selectedRoute.hasAC())){
            isAC = "AC";
        }
        else {
            isAC="NAC";
        }
        return isAC;
    }
    /**
     * Seater and sleeper together take priority; a route with neither yields an empty string,
     * which leaves a trailing space in the composed label.
     */
    public String checkSeaterSleeper(Route selectedRoute)
    {
        String SeaterSleeper;
        if (selectedRoute.hasSeaters() && selectedRoute.hasSleepers())
        {
            SeaterSleeper= "Seater-Sleeper"; }
        else if (selectedRoute.hasSeaters())
        {
            SeaterSleeper="Seater";
        }
        else if (selectedRoute.hasSleepers())
        {
            SeaterSleeper="Sleeper";
        }
        else
        {
            SeaterSleeper="";
        }
        return SeaterSleeper;
    }
    /**
     * Each check adds its word independently, so several can match, in a fixed order. For example,
     * "Mercedes Multi" gives "Mercedes Multi-Axle " with a trailing space, while an unmatched type
     * gives "".
     */
    public String checkBusType(Route selectedRoute)
    {
        StringBuilder builder = new StringBuilder();
        builder.append("");
        if (selectedRoute.busType().contains("Merc")|| selectedRoute.busType().contains("merc") |  selectedRoute.busType().contains("MERC")) {
            builder.append("Mercedes ");
        }
        if (selectedRoute.busType().contains("Multi")|| selectedRoute.busType().contains("multi") |  selectedRoute.busType().contains("MULTI")) {
            builder.append("Multi-Axle ");
        }
        if (selectedRoute.busType().contains("Scania")|| selectedRoute.busType().contains("scania") |  selectedRoute.busType().contains("SCANIA")) {
            builder.append("SCANIA ");
        }
        if (selectedRoute.busType().contains("I-Shift")|| selectedRoute.busType().contains("I-shift") |  selectedRoute.busType().contains("i-shift")) {
            builder.append("I-Shift ");
        }
        // The last check lower-cases the text, so any casing of volvo matches. This is the only
        // word appended without a trailing space.
        if (selectedRoute.busType().contains("volvo")||selectedRoute.busType().contains("Volvo")
                ||selectedRoute.busType().contains("VOLVO")||selectedRoute.busType().toString().toLowerCase().contains("volvo")){
            builder.append("Volvo");
        }
        return builder.toString();
    }
//Seat Guid related code
    public void showSeatGuid(){
        // The seat guide shows only static layout content; nothing is bound here.
        bottomSheetDialog.findViewById(R.id.ll_amenity_seatchart).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_cancellation_policy).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.rl_gallery).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_covidSafe).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_seat_guid).setVisibility(View.VISIBLE);
        bottomSheetDialog.show();
    }

    /**
     * Shows the policy section, binding the policy list and the three modification charge amounts
     * before the sheet opens.
     */
    public void showPolicies(List<CancellationPolicy> policies, ModificationChargesResponse charges) {
        bottomSheetDialog.findViewById(R.id.ll_seat_guid).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_amenity_seatchart).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.rl_gallery).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_covidSafe).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_cancellation_policy).setVisibility(View.VISIBLE);
        setCancellationPolicies(policies,charges);
        bottomSheetDialog.show();
    }

    /**
     * Creates a new adapter and vertical layout on each call, so data from an earlier opening is
     * replaced rather than merged.
     */
    private void setCancellationPolicies(List<CancellationPolicy> policies, ModificationChargesResponse charges) {
        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        cancellationPolicyAdapter= new CancellationPolicyAdapter(context);
        rvCancellationPolicies.setLayoutManager(layoutManager);
        cancellationPolicyAdapter.setDataList(policies);
        rvCancellationPolicies.setAdapter(cancellationPolicyAdapter);
        // Concatenating with an empty string turns each numeric amount into its plain decimal
        // text, for example 150 becomes "150".
        tvPrePoneCharges.setText(""+charges.preponeAmount());
        tvPostPoneCharges.setText(""+charges.postponeAmount());
        tvsameDayCharges.setText(""+charges.sameDayAmount());
    }
    public void showCovid19(Route selectedRoute){
        bottomSheetDialog.findViewById(R.id.ll_seat_guid).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_amenity_seatchart).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.rl_gallery).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_cancellation_policy).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_covidSafe).setVisibility(View.VISIBLE);
        setCovid19Measures(selectedRoute);
        bottomSheetDialog.show();
    }
    /**
     * Operator measures come from the route's COVID amenities, with underscores turned into
     * spaces, for example "Masks_Provided" becomes "Masks Provided".
     */
    public void setCovid19Measures(Route selectedRoute) {
        List<String> list=new ArrayList<>();
        for (Covid19Amenity amenity : selectedRoute.covid19Amenities()) {
            list.add(amenity.amenityName().replace("_"," "));
        }
        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        operatorMeasuresAdapter=new Covid19Adapter();
        rvOperatorMeasures.setLayoutManager(layoutManager);
        operatorMeasuresAdapter.setDataList(list);
        rvOperatorMeasures.setAdapter(operatorMeasuresAdapter);
        LinearLayoutManager instructionsLayoutManager=new LinearLayoutManager(context);
        passengerInstructionsAdapter=new Covid19Adapter();
        rvPassengerInstructions.setLayoutManager(instructionsLayoutManager);
        // Traveller precautions are passed to the second list as they are, with no text changes.
        passengerInstructionsAdapter.setDataList(selectedRoute.travellerPrecautions());
        rvPassengerInstructions.setAdapter(passengerInstructionsAdapter);

    }


    //slider ViewpageChangeListner
    private ViewPager.OnPageChangeListener viewPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps currentSlide in step with swipes, so the next button moves on from the page
            // the user actually sees.
            currentSlide = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Shows the gallery section, wiring a fresh adapter, the page listener, the next button and
     * the indicator on each opening.
     */
    public void showGallery() {
        bottomSheetDialog.findViewById(R.id.ll_amenity_seatchart).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_cancellation_policy).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_seat_guid).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_covidSafe).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.rl_gallery).setVisibility(View.VISIBLE);
        // The adapter is built from the context alone; the gallery content does not depend on the
        // route.
        SliderAdapter sliderAdapter = new SliderAdapter(context);
        vpSlider.setAdapter(sliderAdapter);
        vpSlider.addOnPageChangeListener(viewPageListener);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Treats index 2 as the last slide and wraps round: 0 goes to 1, 1 goes to 2, and
                // 2 goes back to 0.
                if (currentSlide != 2) {
                    vpSlider.setCurrentItem(currentSlide + 1);
                } else {
                    vpSlider.setCurrentItem(0);
                }
            }
        });
        // Bound after the adapter is set, so the indicator can take its page count from the pager.
        indicatorView.setViewPager(vpSlider);
        bottomSheetDialog.show();
    }
}
