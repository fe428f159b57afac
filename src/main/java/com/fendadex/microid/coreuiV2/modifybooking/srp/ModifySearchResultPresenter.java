/*
 * Fetches routes for a city pair, date and inventory source and reports the outcome to the
 * attached view. Each request shows progress, runs the API call on the io scheduler and delivers
 * its result on the main thread. Every request is registered through addToSubscription.
 */
package com.fendadex.microid.coreuiV2.modifybooking.srp;

import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModifySearchResultPresenter extends BasePresenter<ModifySearchResultView> {

  private final RouteApi routeApi;

  @Inject ModifySearchResultPresenter(RouteApi routeApi) {
    this.routeApi = routeApi;
  }

  void getRouteResult(int source, String sourceName, int destination, String destinationName,
      String doj, InventorySource inventorySource) {
    // Progress shows before the call starts. Success ends it with showContent, and failure ends it
    // with showError and toggleAsyncProgress(false).
    showProgress();
    addToSubscription(
        routeApi.getRouteForEdit(source, sourceName, destination, destinationName, doj,inventorySource)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(routes -> {
              // A result that arrives after the view has detached is dropped, so a closed screen
              // is never updated.
              if (isViewAttached()) {
                view.showContent();
                // An empty list shows the empty-state message, and one or more routes go to
                // setResult.
                if (routes.size() > 0) {
                  view.setResult(routes);
                } else {
                  view.showEmpty("No bus routes found!");
                }
              }
            }, new ErrorAction() {
              @Override protected void handleError(Throwable throwable) {
                if (isViewAttached()) {
                  view.showError("Error in Connection! Please Try Again ");
                  view.toggleAsyncProgress(false);
                }
              }
            }));
  }

}
