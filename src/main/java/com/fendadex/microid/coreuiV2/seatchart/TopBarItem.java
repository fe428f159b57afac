/*
 * Builds one bottom sheet for the seat chart's top bar and reuses it for five panels: amenities,
 * seat guide, cancellation policies, Covid19 measures and an image gallery. Each show method hides
 * the other four sections, makes its own visible, binds its data to a RecyclerView or the slider,
 * then shows the sheet. Closing the sheet, whether by the go-to-seat-chart button or any
 * dismissal, calls setTabPosition on the supplied SetCurrentTab. Amenities are cached in
 * amenitiesList for the object's lifetime, while the other lists are rebound on every call.
 */
package com.fendadex.microid.coreuiV2.seatchart;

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
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreuiV2.R;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class TopBarItem {

    private Context context;
    private RecyclerView rvAmenities;
    private TextView busType;
    private SetCurrentTab setCurrentTab;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Filled only by an addAmenities call that finds it empty and never cleared here, so the same
     * instance keeps the same amenities on later calls.
     */
    private List<Amenity> amenitiesList = new ArrayList<>();
    private AmenityAdapter amenityAdapter;
    private RecyclerView rvCancellationPolicies;
    private CancellationPolicyAdapter cancellationPolicyAdapter;
    private Covid19Adapter operatorMeasuresAdapter, passengerInstructionsAdapter;
    private RecyclerView rvOperatorMeasures, rvPassengerInstructions;
    /**
     * Index of the slide currently shown. viewPageListener keeps it in step with swipes, and the
     * next button reads it.
     */
    private int currentSlide;
    //Variable for Gallery view
    private ViewPager vpSlider;
    private PageIndicatorView indicatorView;
    private FloatingActionButton btnNext;

    public TopBarItem(Context context, SetCurrentTab setCurrentTab) {
        this.context = context;
        bottomSheetDialog = new BottomSheetDialog(context);
        this.setCurrentTab = setCurrentTab;

        // All child views are looked up once after setContentView. The show methods only toggle
        // these containers and never inflate a new layout.
        bottomSheetDialog.setContentView(R.layout.item_seatchart_top_options);
        rvAmenities = bottomSheetDialog.findViewById(R.id.rv_seat_chart_amenities);
        busType = bottomSheetDialog.findViewById(R.id.tv_bus_type_seat_chart);
        rvCancellationPolicies = bottomSheetDialog.findViewById(R.id.rv_cancellation_policies);
        vpSlider = bottomSheetDialog.findViewById(R.id.vp_slider);
        indicatorView = bottomSheetDialog.findViewById(R.id.indicator);
        btnNext = bottomSheetDialog.findViewById(R.id.btn_next);
        rvOperatorMeasures = bottomSheetDialog.findViewById(R.id.rv_opeator_mesures);
        rvPassengerInstructions = bottomSheetDialog.findViewById(R.id.rv_passenger_should_follow);

        // Dismissing here also fires the dismiss listener below, so setTabPosition is reached from
        // both callbacks on this path.
        bottomSheetDialog.findViewById(R.id.btn_go_to_seat_chart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                setCurrentTab.setTabPosition();
            }
        });

        // Runs however the sheet closes, so the tab callback fires whichever way the user leaves
        // the sheet.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setCurrentTab.setTabPosition();
            }
        });

    }

    /**
     * Builds the amenity list if it is still empty, then binds it and fills the bus description
     * label from route's flags and busType.
     */
    public void showAmenities(Route route) {
        bottomSheetDialog.findViewById(R.id.ll_seat_guid).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_cancellation_policy).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.rl_gallery).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_covidSafe).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_amenity_seatchart).setVisibility(View.VISIBLE);
        addAmenities(rvAmenities, route);
        setAmenityRecylerView(route);
        bottomSheetDialog.show();
    }

    /**
     * Only toggles visibility, because the seat guide section has no data to bind.
     */
    public void showSeatGuid() {
        bottomSheetDialog.findViewById(R.id.ll_amenity_seatchart).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_cancellation_policy).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.rl_gallery).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_covidSafe).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_seat_guid).setVisibility(View.VISIBLE);
        bottomSheetDialog.show();
    }

    /**
     * policies is bound as given, so an empty list shows an empty cancellation section.
     */
    public void showPolicies(List<CancellationPolicy> policies) {
        bottomSheetDialog.findViewById(R.id.ll_seat_guid).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_amenity_seatchart).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.rl_gallery).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_covidSafe).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_cancellation_policy).setVisibility(View.VISIBLE);
        setCancellationPolicies(policies);
        bottomSheetDialog.show();
    }

    public void showCovid19(Route route) {
        bottomSheetDialog.findViewById(R.id.ll_seat_guid).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_amenity_seatchart).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.rl_gallery).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_cancellation_policy).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_covidSafe).setVisibility(View.VISIBLE);
        setCovid19Measures(route);
        bottomSheetDialog.show();
    }

    /**
     * A fresh SliderAdapter is set and currentSlide is reset to 0 to match it, then the next
     * button and the indicator are wired to the pager.
     */
    public void showGallery() {
        bottomSheetDialog.findViewById(R.id.ll_amenity_seatchart).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_cancellation_policy).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_seat_guid).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.ll_covidSafe).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.rl_gallery).setVisibility(View.VISIBLE);
        vpSlider.setAdapter(new SliderAdapter(context));
        currentSlide = 0;
        vpSlider.addOnPageChangeListener(viewPageListener);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps around at the last index of SliderAdapter's three images. Index 0 goes to
                // 1 and 1 goes to 2, while 2 goes back to 0.
                if (currentSlide != 2) {
                    vpSlider.setCurrentItem(currentSlide + 1);
                } else {
                    vpSlider.setCurrentItem(0);
                }
            }
        });
        // Binds the page indicator to the slider so it tracks the selected page.
        indicatorView.setViewPager(vpSlider);
        bottomSheetDialog.show();
    }

    /**
     * Only onPageSelected does any work. It records the page so the next button advances from
     * where a swipe left off.
     */
    private ViewPager.OnPageChangeListener viewPageListener = new ViewPager.OnPageChangeListener() {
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

    /**
     * Pairs each id from route.amenities() with the name at the same index of the comma-separated
     * amenityName, turning underscores into spaces. For example, ids {3, 7} with
     * "Water_Bottle,Blanket" give (3, "Water Bottle") and (7, "Blanket"). The names string must
     * have at least as many entries as there are ids.
     */
    void addAmenities(RecyclerView rvAmenities, Route route) {
        int[] amenitiesId = route.amenities();
        // Skips rebuilding once the list has entries, so ids are not added again when the panel is
        // reopened.
        if (amenitiesList.size() == 0) {
            String[] amenitiesArray = route.amenityName().split(",");
            for (int i = 0; i < amenitiesId.length; i++) {
                amenitiesList.add(new Amenity(amenitiesId[i], amenitiesArray[i].replace("_", " ")));
            }
        }
    }

    /**
     * Binds the cached amenity list in a two-column grid and composes the bus description shown in
     * busType.
     */
    void setAmenityRecylerView(Route route) {
        amenityAdapter = new AmenityAdapter();
        GridLayoutManager amenitiesLayoutManager = new GridLayoutManager(context, 2);

        rvAmenities.setLayoutManager(amenitiesLayoutManager);
        rvAmenities.setAdapter(amenityAdapter);
        amenityAdapter.setDataList(amenitiesList);
        StringBuilder stringBuilder = new StringBuilder();
        if (stringBuilder.toString().isEmpty()) {
            // When keywords are recognised, the label is the keyword text, the AC flag and the
            // seat layout joined by spaces. Otherwise the AC flag and layout come first and the
            // raw busType is appended when non-empty. For example, an AC seater with busType "2+2"
            // reads "AC Seater 2+2".
            if (!checkBusType(route).isEmpty()) {
                stringBuilder.append(checkBusType(route));
                stringBuilder.append(" ");
                stringBuilder.append(checkIsAC(route));
                stringBuilder.append(" ");
                stringBuilder.append(checkSeaterSleeper(route));
            } else {
                stringBuilder.append(checkIsAC(route));
                stringBuilder.append(" ");
                stringBuilder.append(checkSeaterSleeper(route));
                if (!route.busType().isEmpty()) {
                    stringBuilder.append(" ");
                    stringBuilder.append(route.busType());
                }
            }
        }

        busType.setText(stringBuilder);
    }

    /**
     * Any route whose hasAC is false is labelled "NAC".
     */
    public String checkIsAC(Route route) {
        if (route.hasAC()) {
            return "AC";
        } else {
            return "NAC";
        }
    }

    /**
     * Both flags give the combined label, a single flag gives its own label, and neither gives an
     * empty string.
     */
    public String checkSeaterSleeper(Route route) {

        if (route.hasSeaters() && route.hasSleepers()) {
            return "Seater-Sleeper";
        } else if (route.hasSeaters()) {
            return "Seater";
        } else if (route.hasSleepers()) {
            return "Sleeper";
        } else {
            return "";
        }
    }


    /**
     * Scans busType for a fixed set of model keywords, each matched in several letter cases, and
     * appends a label for every keyword found. Labels come out in this fixed order whatever their
     * order in the input, and each label but the last carries a trailing space. A busType with
     * none of the keywords returns an empty string, which makes setAmenityRecylerView use its
     * fallback layout.
     */
    public String checkBusType(Route route) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("");

        if (route.busType().contains("Merc")
                || route.busType().contains("merc")
                || route.busType().contains("MERC")) {
            stringBuilder.append("Mercedes ");

        }
        if (route.busType().contains("Multi")
                || route.busType().contains("multi")
                || route.busType().contains("MULTI")) {
            stringBuilder.append("Multi-Axle ");

        }
        if (route.busType().contains("Scania")
                || route.busType().contains("scania")
                || route.busType().contains("SCANIA")) {
            stringBuilder.append("SCANIA ");

        }

        if (route.busType().contains("I-Shift")
                || route.busType().contains("I-shift")
                || route.busType().contains("i-shift")) {
            stringBuilder.append("I-Shift ");

        }

        if (route.busType().contains("volvo")
                || route.busType().contains("Volvo")
                || route.busType().contains("VOLVO")
                || route.busType().toString().toLowerCase().contains("volvo")) {
            stringBuilder.append("Volvo");

        }

        return stringBuilder.toString();
    }

    /**
     * A new adapter is created on each call, so the section reflects the list passed in most
     * recently.
     */
    private void setCancellationPolicies(List<CancellationPolicy> cancellationPolicies) {
        LinearLayoutManager cancellationLayoutManager = new LinearLayoutManager(context);
        cancellationPolicyAdapter = new CancellationPolicyAdapter(context);
        rvCancellationPolicies.setLayoutManager(cancellationLayoutManager);
        cancellationPolicyAdapter.setDataList(cancellationPolicies);
        rvCancellationPolicies.setAdapter(cancellationPolicyAdapter);
    }

    /**
     * Fills both Covid19 lists. Operator measures come from the route's amenity names with
     * underscores turned into spaces, and passenger instructions come from travellerPrecautions as
     * given.
     */
    public void setCovid19Measures(Route route) {
        List<String> covid19AmenitiesList = new ArrayList<>();
        for(Covid19Amenity covid19Amenity : route.covid19Amenities()) {
            covid19AmenitiesList.add(covid19Amenity.amenityName().replace("_", " "));
        }

        LinearLayoutManager operatorMeasuresLM = new LinearLayoutManager(context);
        operatorMeasuresAdapter = new Covid19Adapter();
        rvOperatorMeasures.setLayoutManager(operatorMeasuresLM);
        operatorMeasuresAdapter.setDataList(covid19AmenitiesList);
        rvOperatorMeasures.setAdapter(operatorMeasuresAdapter);

        LinearLayoutManager passengerInsturctionsLM = new LinearLayoutManager(context);
        passengerInstructionsAdapter = new Covid19Adapter();
        rvPassengerInstructions.setLayoutManager(passengerInsturctionsLM);
        passengerInstructionsAdapter.setDataList(route.travellerPrecautions());
        rvPassengerInstructions.setAdapter(passengerInstructionsAdapter);
    }

    /**
     * Implemented by the owner of this sheet. It is invoked whenever the sheet is dismissed or the
     * go-to-seat-chart button is pressed.
     */
    public interface SetCurrentTab {
        void setTabPosition();
    }
}
