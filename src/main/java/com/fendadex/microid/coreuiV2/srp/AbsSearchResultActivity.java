/*
 * Shows the routes between two cities for a journey date, fetched through an injected presenter
 * and listed in a RecyclerView with a single binder. Intent extras fill the city, date, agent and
 * return-booking fields. initViews builds the title, the date picker and the adapter, and onReady
 * attaches the view and requests results, which arrive through setResult. When a return booking is
 * allowed, the trip is reversed: the picker opens at once, and the queries it starts swap the
 * original booking's cities. Subclasses supply the inventory source and the way home.
 */
package com.fendadex.microid.coreuiV2.srp;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ahamed.multiviewadapter.DataListManager;
import com.ahamed.multiviewadapter.RecyclerAdapter;
import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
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

/**
 * Abstract class for Search Result Page
 */
public abstract class AbsSearchResultActivity extends ViewStateActivity implements SearchResultView, SearchResultBinder.RouteSelectedListener {
  /**
   * onNewIntent writes and initIntentExtras reads these same keys, so a renamed key must change in
   * both places.
   */
  protected static final String INTENT_FROM_CITY = "intent_from_city";
  protected static final String INTENT_TO_CITY = "intent_to_city";
  protected static final String INTENT_JOURNEY_DATE = "intent_journey_date";
  protected static final String INTENT_AGENT_ID = "intent_agent_id";
  protected static final String INTENT_RETURN_BOOKING_REQUEST = "intent_return_booking_request";

  /**
   * Filled by the members injector, not by this class.
   */
  @Inject SearchResultPresenter presenter;

  @BindView(R2.id.rv_search_result) protected RecyclerView recyclerViewSearch;

  @BindView(R2.id.tv_title) protected TextView tvTitle;

  @BindView(R2.id.toolbar) protected Toolbar toolbarSRP;

  @State ArrayList<Route> routeList;
  @State City fromCity;
  @State City toCity;
  @State String journeyDate;
  @State int agentId;
  @State ReturnBookingRequest returnBookingRequest;
  @State String pickedDate;
  Date selectedDate = new Date();
  private RecyclerAdapter adapter;
  private DataListManager<Route> dataListManager;

  @Override
  public void onBackPressed() {
    // When a return request exists, back goes home only if return booking is allowed; otherwise
    // the press is consumed and nothing happens.
    if (returnBookingRequest !=null) {
      if (returnBookingRequest.isReturnBookingAllowed()) {
        gotoHomeActivity();
      }
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activty_search_result);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // Copies the current search fields onto the incoming intent under the keys initIntentExtras
    // reads.
    intent.putExtra(INTENT_FROM_CITY, fromCity);
    intent.putExtra(INTENT_TO_CITY, toCity);
    intent.putExtra(INTENT_JOURNEY_DATE, journeyDate);
    intent.putExtra(INTENT_AGENT_ID, agentId);
    intent.putExtra(INTENT_RETURN_BOOKING_REQUEST, returnBookingRequest);
  }

  @Override
  protected void initIntentExtras(Bundle bundle) {
    // Missing keys leave the Parcelable and String fields null and agentId at 0, as Bundle's
    // getters return those defaults.
    fromCity = bundle.getParcelable(INTENT_FROM_CITY);
    toCity = bundle.getParcelable(INTENT_TO_CITY);
    journeyDate = bundle.getString(INTENT_JOURNEY_DATE);
    agentId = bundle.getInt(INTENT_AGENT_ID);
    returnBookingRequest = bundle.getParcelable(INTENT_RETURN_BOOKING_REQUEST);
  }

  @Override
  protected void initViews() {

    String journeyDateWithDay = DateUtil.formaDateWithDay(DateUtil.parseDate(journeyDate));
    // fromCity and toCity must be non-null by now, or building the title throws.
    tvTitle.setText(fromCity.name() + " - " + toCity.name());
    toolbarSRP.setNavigationIcon(R.drawable.ic_arrow_back);
    toolbarSRP.setNavigationOnClickListener(view -> finish());

    if (returnBookingRequest != null) {
      if (returnBookingRequest.isReturnBookingAllowed()) {
        selectedDate = DateUtil.parseDate(journeyDate);
        CustomDatePickerDialog picker = CustomDatePickerDialog.getInstance(selectedDate, null, 0,
            60);
        // The lambda parameter shadows the field, hence this.selectedDate. journeyDate is
        // overwritten, so a later onRetry uses the picked date. The query runs from the original
        // booking's destination back to its origin.
        picker.setDateSetListener((selectedDate, date) -> {
          this.selectedDate = selectedDate;
          pickedDate = DateUtil.formatDate(selectedDate);
          journeyDate = pickedDate;
          // formatDate may return null, in which case no query is sent.
          if (journeyDate != null) {
            presenter.getRouteResult(returnBookingRequest.bookingRequest().toCity(),
                returnBookingRequest.bookingRequest().fromCity(), journeyDate, getSource());
          }
        });

        // show can throw if the fragment manager has already saved its state. Such a failure is
        // only logged, so the rest of the screen still gets built.
        try {
          picker.show(getSupportFragmentManager(), "DatePickerDialog");
        } catch (Exception e) {
          Timber.e(e);
        }
        tvTitle.setText(fromCity.name() + " - " + toCity.name());
        toolbarSRP.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbarSRP.setNavigationOnClickListener(view -> finish());
      }
    }
    adapter = new RecyclerAdapter();
    // The binder receives the agent, cities and date as they are now. A date picked later updates
    // journeyDate but not the value already passed here.
    adapter.registerBinder(
        new SearchResultBinder(this, agentId, fromCity, toCity, journeyDate, returnBookingRequest, this));
    // setResult and showGPSLocation write through dataListManager, so initViews must run before
    // any result arrives.
    dataListManager = new DataListManager<>(adapter);
    adapter.addDataManager(dataListManager);
    LinearLayoutManager linearLayoutManager =
        new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    recyclerViewSearch.setLayoutManager(linearLayoutManager);
    recyclerViewSearch.setAdapter(adapter);
  }

  @Override
  protected void onReady() {
    // The view is attached before the request so the presenter has somewhere to deliver results.
    presenter.attachView(this);
    presenter.getRouteResult(fromCity, toCity, journeyDate, getSource());
  }

  @Override
  protected void destroyPresenter() {
    presenter.detachView();
  }

  @Override
  protected void onRetry() {
    // On the return path journeyDate may already hold a picked date. The modify button only sets
    // pickedDate, so a retry after it queries journeyDate again.
    presenter.getRouteResult(fromCity, toCity, journeyDate, getSource());
  }

  @Override
  public void setResult(List<Route> routes) {
    // The cast requires the caller to pass an ArrayList; any other List type throws a
    // ClassCastException.
    routeList = (ArrayList<Route>) routes;
    dataListManager.set(routes);
    recyclerViewSearch.startLayoutAnimation();
  }

  @Override
  public void setTitle(CharSequence charSequence) {
    tvTitle.setText(charSequence);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
  }

  /**
   * With return booking allowed, the picker starts at the original booking's date, titled "Journey
   * Date", and queries the swapped cities. Without a return request, it starts at journeyDate and
   * keeps the cities. A return request that is not allowed does nothing.
   */
  @OnClick(R2.id.btn_modify) void buttonModify() {
    if (returnBookingRequest !=null) {
      if (returnBookingRequest.isReturnBookingAllowed()) {
        selectedDate =
            DateUtil.parseDate(returnBookingRequest.bookingRequest().journeyDate());
        CustomDatePickerDialog picker =
            CustomDatePickerDialog.getInstance(selectedDate, null, 0, 60, "Journey Date");
        picker.setDateSetListener((selectedDate, date) -> {
          this.selectedDate = selectedDate;
          pickedDate = DateUtil.formatDate(selectedDate);
          if (pickedDate != null) {
            String journeyDateWithDay = DateUtil.formaDateWithDay(DateUtil.parseDate(pickedDate));
            tvTitle.setText(fromCity.name() + " - " + toCity.name());
            presenter.getRouteResult(returnBookingRequest.bookingRequest().toCity(),
                returnBookingRequest.bookingRequest().fromCity(), pickedDate, getSource());
          }
        });
        try {
          picker.show(getSupportFragmentManager(), "DatePickerDialog");
        } catch (Exception e) {
          Timber.e(e);
        }
      }
    } else {
      selectedDate = DateUtil.parseDate(journeyDate);
      CustomDatePickerDialog picker =
          CustomDatePickerDialog.getInstance(selectedDate, null, 0, 60);
      picker.setDateSetListener((selectedDate, date) -> {
        this.selectedDate = selectedDate;
        pickedDate = DateUtil.formatDate(selectedDate);
        if (pickedDate != null) {
          tvTitle.setText(fromCity.name() + " - " + toCity.name());
          presenter.getRouteResult(fromCity, toCity, pickedDate, getSource());
        }
      });
      try {
        picker.show(getSupportFragmentManager(), "DatePickerDialog");
      } catch (Exception e) {
        Timber.e(e);
      }
    }
  }


  @Override public void showGPSLocation(List<Route> routes) {
    // The list is replaced only when the counts match, and routeList must already be set. For
    // example, with 12 routes shown, an update of 12 replaces them and an update of 11 is ignored.
    if (routes != null && routes.size() == routeList.size()) {
      routeList = (ArrayList<Route>) routes;
      dataListManager.set(routeList);
      recyclerViewSearch.startLayoutAnimation();
    }
  }

  /**
   * Passed to every route query this class makes.
   */
  protected abstract InventorySource getSource();

  @Override
  protected abstract void gotoHomeActivity();
}
