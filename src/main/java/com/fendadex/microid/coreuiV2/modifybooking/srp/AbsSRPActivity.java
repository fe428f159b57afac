/*
 * Lists the bus routes available for moving an existing booking to another date, and lets the user
 * pick a new date to search again. After setup, onReady attaches the presenter, requests routes
 * for the booked city pair and journey date, and opens the date picker. The presenter delivers a
 * non-empty result to setResult, which rebuilds the list. A picked date is searched at once and
 * kept in pickedDate so that onRetry repeats it. Subclasses supply the inventory source sent with
 * every route query.
 */
package com.fendadex.microid.coreuiV2.modifybooking.srp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ahamed.multiviewadapter.DataListManager;
import com.ahamed.multiviewadapter.RecyclerAdapter;
import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.ModificationChargesResponse;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.corecommon.widget.calendarview.CustomDatePickerDialog;
import com.fendadex.microid.coreuiV2.R;
import com.fendadex.microid.coreuiV2.R2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import icepick.State;
import timber.log.Timber;

public abstract class AbsSRPActivity extends ViewStateActivity implements ModifySearchResultView, SearchResultBinder.RouteSelectedListener {


    /**
     * These are the extras keys the launching code must use for the booking being modified and for
     * the charges response.
     */
    protected static final String INTENT_BOOKING_DETAILS = "intent_booking_details";
    protected static final String INTENT_MODIFY_RESPONSE = "intent_modify_response";

    @Inject
    ModifySearchResultPresenter presenter;

    @Inject
    PreferenceApi preferenceApi;

    @BindView(R2.id.rv_search_result) protected RecyclerView recyclerViewSearch;
    @BindView(R2.id.toolbar)protected Toolbar toolbarSRP;
    @BindView(R2.id.tv_title)protected TextView tvTitle;

    @State ArrayList<Route> routeList;

    /**
     * Starts as the current time, but it is overwritten with the booked journey date each time the
     * picker opens.
     */
    Date selectedDate=new Date();

    /**
     * Holds the formatted date the user last picked. It is null until a pick formats successfully,
     * and onRetry then falls back to the booked journey date.
     */
    @State String pickedDate;

    private RecyclerAdapter adapter;
    private DataListManager<Route> dataListManager;

    @State BookingDetails bookingDetails;

    @State ModificationChargesResponse chargesResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_modify_srp);
    }

    @Override
    protected void initIntentExtras(Bundle extras) {
        // getParcelable returns null for an absent extra, and initViews and onReady then skip all
        // the setup that needs bookingDetails.
        bookingDetails = extras.getParcelable(INTENT_BOOKING_DETAILS);
        chargesResponse = extras.getParcelable(INTENT_MODIFY_RESPONSE);
    }

    @Override
    protected void initDependencies() {

    }

    @Override
    protected void initViews() {
        if (bookingDetails != null) {
            // The title is the two city names joined by a spaced dash, so a trip from X to Y shows
            // "X - Y".
            tvTitle.setText(bookingDetails.fromCityName()+" - "+bookingDetails.toCityName());
            toolbarSRP.setNavigationIcon(R.drawable.ic_arrow_back);
            toolbarSRP.setNavigationOnClickListener(view -> {
              finish();
            });
        }

    }

    @Override
    protected void onReady() {
        // The presenter drops any result that arrives while no view is attached, so attaching must
        // come before the first request.
        presenter.attachView(this);
        if (bookingDetails != null) {
            presenter.getRouteResult(bookingDetails.fromCityID(), bookingDetails.fromCityName(), bookingDetails.toCityID(), bookingDetails.toCityName(), bookingDetails.journeyDate(), getSource());
            // The date picker opens straight away, on top of the search for the booked date.
            buttonModify();
        }

    }

    @Override
    protected void onRetry() {
        // Retries the picked date once there is one, else the booked date.
        presenter.getRouteResult(bookingDetails.fromCityID(), bookingDetails.fromCityName(), bookingDetails.toCityID(), bookingDetails.toCityName(), pickedDate != null ? pickedDate : bookingDetails.journeyDate(), getSource());
    }

    @Override
    protected void destroyPresenter() {
        presenter.detachView();

    }


    @Override
    public void setResult(List<Route> result) {
        // A new adapter and data manager are built for every result, so each new search replaces
        // the whole list instead of adding to it.
        adapter = new RecyclerAdapter();
        // This activity is passed as the binder's RouteSelectedListener, so it receives the route
        // taps.
        adapter.registerBinder(new SearchResultBinder(this, bookingDetails, chargesResponse, this));
        dataListManager = new DataListManager<>(adapter);
        adapter.addDataManager(dataListManager);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerViewSearch.setLayoutManager(llm);
        recyclerViewSearch.setAdapter(adapter);
        // Keeps the result in the @State field so that the list survives recreation.
        routeList = (ArrayList<Route>) result;
        dataListManager.set(result);
        recyclerViewSearch.startLayoutAnimation();
    }

    @OnClick(R2.id.btn_modify)
    void buttonModify() {
        // The picker always opens at the booked journey date, not at the date picked last.
        selectedDate= DateUtil.parseDate(bookingDetails.journeyDate());
        CustomDatePickerDialog newFragment = CustomDatePickerDialog.getInstance(selectedDate,null,0,60,"Modify Journey Date");
        newFragment.setDateSetListener((startDate, newDate) -> {
            selectedDate = startDate;
            pickedDate = DateUtil.formatDate(startDate);
            // If formatDate returns null, no search runs and pickedDate has just been cleared, so
            // a retry uses the booked date.
            if (pickedDate != null) {
                presenter.getRouteResult(bookingDetails.fromCityID(), bookingDetails.fromCityName(), bookingDetails.toCityID(), bookingDetails.toCityName(), pickedDate, getSource());
            }
        });
        // If show throws, the error is logged and no picker appears; the screen keeps its current
        // list.
        try {
            newFragment.show(getSupportFragmentManager(), "DatePickerDialog");
        }catch (Exception e){
            Timber.e(e);
        }
    }

    /**
     * This inventory source is passed to every getRouteResult call made from this screen.
     */
    protected abstract InventorySource getSource();
}
