/*
 * Backs the seat chart screen. Each method shows progress on the attached view, runs a route or
 * company API call on the IO scheduler and delivers the result on the Android main thread to a
 * SeatChartView callback. Every call is registered through addToSubscription, so the base
 * presenter holds the subscriptions. View access is guarded either by isViewAttached or by the
 * boolean that showContent returns. Both APIs arrive through the injected constructor and are only
 * read afterwards.
 */
package com.fendadex.microid.coreuiV2.seatchart;

import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SeatChartPresenter extends BasePresenter<SeatChartView> {

    private final RouteApi routeApi;
    private final CompanyApi companyApi;

    @Inject
    public SeatChartPresenter(RouteApi routeApi, CompanyApi companyApi) {
        this.routeApi = routeApi;
        this.companyApi = companyApi;
    }

    /**
     * Loads the seat chart for route. A null chart from the API is reported as a fully booked bus
     * rather than shown as an empty chart, and a thrown error becomes a retry message.
     */
    void loadSeatChart(Route route) {
        if (isViewAttached()) {
            view.showProgress();
        }

        addToSubscription(routeApi.getSeatChart(route)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(seatChart -> {
                    // Checked again inside the callback because the view can detach while the
                    // request is still running on the IO thread.
                    if (isViewAttached()) {
                        view.showContent();
                        if (seatChart == null) {
                            view.seatChartError("Sorry! All seats are booked. Please choose a different bus");
                        } else {
                            view.showSeatChart(seatChart);
                        }
                    }
                }, new ErrorAction() {
                    @Override
                    public void handleError(Throwable e) {
                        view.seatChartError("Error while loading seat chart! Try again!");
                    }
                })
        );

    }

    /**
     * Pre-holds the given seats on the route of routeCode. When the response succeeds but data().status() is
     * false, the server's errorCode and message are passed to seatPreholdRequestError.
     */
    void callSeatPreholdRequest(final String routeCode, List<String> seats) {
        if (isViewAttached()) {
            view.showProgress();
        }
        showProgress();
        addToSubscription(
                companyApi.callSeatPreholdRequest(routeCode, seats)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The boolean from the base presenter's showContent gates every view call in
                    // this branch.
                    if(showContent()) {
                        // A response that is not isSuccess reaches no view callback here, so
                        // progress handling rests on showContent alone.
                        if(result.isSuccess()) {
                            if(result.data().status()) {
                                view.seatPreholdRequestSuccess();
                            } else {
                                view.seatPreholdRequestError(result.data().errorCode(), result.data().message());
                            }
                        }
                    }
                },new ErrorAction() {
                    @Override
                    protected void handleError(Throwable e) {
                        if(showContent()) {
                            view.seatPreholdRequestSuccess();
                        }
                    }
                }));
    }

    /**
     * Fetches the cancellation policies for route and passes the list unchanged to
     * setCancellationPolicyResult. On an error, a connection message is shown only while a view is
     * attached.
     */
    public void getCancellationPolicyDetails(Route route) {
        showProgress();
        addToSubscription(
                routeApi.getCancellationPolicy(route)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if(showContent()) {
                        view.setCancellationPolicyResult(response);
                    }
                }, new ErrorAction() {
                    @Override
                    protected void handleError(Throwable e) {
                        if(isViewAttached()) {
                            view.showError("Error in Connection! Please try again.");
                        }
                    }
                }));
    }

}
