/*
 * Both loaders call showProgress, fetch from RouteApi on the io scheduler and come back on the
 * main thread. They hand the result to the SeatChartView only when showContent returns true. A
 * null chart is reported as a fully booked bus. The two calls report failures differently: a
 * seat-chart failure goes to seatChartError, and a policy failure goes to the base showError.
 */
package com.fendadex.microid.coreuiV2.modifybooking.seatchart;

import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the seat chart and the cancellation policy of the route a booking moves to.
 */
public class ModifySeatChartPresenter extends BasePresenter<SeatChartView> {

    private final RouteApi routeApi;

    @Inject
    public ModifySeatChartPresenter(RouteApi routeApi) {
        this.routeApi = routeApi;
    }

    void loadSeatChart(Route route) {
        showProgress();
        addToSubscription(routeApi.getSeatChart(route)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(seatChart -> {
                    if (showContent()) {
                        if (seatChart == null) {
                            view.seatChartError("Sorry! All seats are booked. Please choose a different bus");
                        } else {
                            view.showSeatChart(seatChart);
                        }
                    }
                }, new ErrorAction() {
                    @Override
                    protected void handleError(Throwable e) {
                        // Goes straight to seatChartError, without calling showContent or
                        // showError.
                        if (isViewAttached()) view.seatChartError("Error while loading seat chart! Try again!");
                    }
                }));
    }

    void getCancellationPolicyDetails(Route route) {
        showProgress();
        addToSubscription(routeApi.getCancellationPolicy(route)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(policies -> {
                    if (showContent()) view.setCancellationPolicyResult(policies);
                }, new ErrorAction() {
                    @Override
                    protected void handleError(Throwable e) {
                        // Reported as a general error state, not through a method specific to the
                        // policy view.
                        showError("Error in Connection! Please try again.");
                    }
                }));
    }
}
