/*
 * Runs a route search on the io scheduler and hands the rows to the view on the main thread. If
 * rows came back, it then starts a second request for the bus map links of those same rows. Each
 * request sits in its own SerialSubscription, so setting a new one unsubscribes the request it
 * replaces. getRouteResult empties the map-link slot before it searches, so links for an older
 * result cannot arrive over new rows. detachView empties both slots.
 */
package com.fendadex.microid.coreuiV2.srp;

import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;
import timber.log.Timber;

/**
 * Loads the routes of a city pair and date, then the map link of each bus. A new search drops the
 * answers of the one before, so the rows are always of the last date asked for.
 */
public class SearchResultPresenter extends BasePresenter<SearchResultView> {

  private final RouteApi routeApi;
  /**
   * Holds at most one running route request; set() unsubscribes whatever was there before.
   */
  private final SerialSubscription search = new SerialSubscription();
  private final SerialSubscription gps = new SerialSubscription();

  @Inject SearchResultPresenter(RouteApi routeApi) {
    this.routeApi = routeApi;
  }

  @Override public void detachView() {
    super.detachView();
    // Emptying both slots unsubscribes any request still running, so no callback of this presenter
    // fires after the view is gone.
    search.set(Subscriptions.empty());
    gps.set(Subscriptions.empty());
  }

  /**
   * Each call replaces the previous search. fromCity and toCity must be non-null, since their ids
   * are read while the request is built.
   */
  void getRouteResult(City fromCity, City toCity, String journeyDate, InventorySource source) {
    showProgress();
    // Cancelled first, so map links still loading for the old rows cannot reach the view after the
    // new search starts.
    gps.set(Subscriptions.empty());
    // The request runs on io and the callbacks on the main thread; swapping the places of
    // subscribeOn and observeOn in the chain would not change that.
    search.set(
        routeApi.getRoutes(fromCity.id(), toCity.id(), journeyDate)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(routes -> {
              if (showContent()) {
                if (routes.size() > 0) {
                  view.setResult(routes);
                  // Map links are asked for only after the rows are on screen, and only for a
                  // non-empty result. An empty list goes to showEmpty instead.
                  loadGPS(routes);
                } else {
                  view.showEmpty("No bus routes found!");
                }
              }
            }, new ErrorAction() {
              @Override protected void handleError(Throwable throwable) {
                // Skipped when no view is attached; otherwise the error text is shown and the
                // async progress is switched off.
                if (isViewAttached()) {
                  view.showError("Error in Connection! Please Try Again ");
                  view.toggleAsyncProgress(false);
                }
              }
            }));
  }

  /**
   * Lives in the gps slot, so the next getRouteResult or a detachView cancels it.
   */
  private void loadGPS(List<Route> routes) {
    gps.set(
        routeApi.getGPS(routes)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(located -> {
              if (isViewAttached()) {
                view.showGPSLocation(located);
              }
            }, new ErrorAction() {
              @Override protected void handleError(Throwable throwable) {
                // A failed map-link request is only logged; the rows already shown stay as they
                // are.
                Timber.e(throwable);
              }
            }));
  }
}
