/*
 * Loads the insurance offer and the coupon lists for the checkout review from BookingApi, and
 * hands each result to the attached CheckoutReviewView. Both calls follow the same path: the
 * request runs on the io scheduler, the result comes back on the Android main thread, and the
 * subscription goes through addToSubscription. The view is updated only when showContent() returns
 * true. Any failure calls showError with one fixed connection message.
 */
package com.fendadex.microid.coreuiV2.bookinginfo;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fetches what the checkout review offers: insurance and payment gateways, and the coupons
 */
public class CheckoutReviewPresenter extends BasePresenter<CheckoutReviewView> {

    /**
     * Injected through the constructor; both requests go through it.
     */
    private final BookingApi bookingApi;

    /**
     * The insurance price per seat of the last site info received.
     */
    double insurancePerSeat;

    /**
     * Dagger builds this presenter through CheckoutReviewPresenter_Factory.
     */
    @Inject
    CheckoutReviewPresenter(BookingApi bookingApi) {
        this.bookingApi = bookingApi;
    }

    /**
     * Asks for the insurance offer of the given website.
     */
    void getInsurance(String website) {
        addToSubscription(
                bookingApi.getInsurance(website)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(insurance -> {
                            // The per-seat price is stored before the showContent() check, so it
                            // is updated even when the view is not shown.
                            insurancePerSeat = insurance.amountPerSeat();
                            if (showContent()) {
                                view.showInsurance(insurance.isInsuranceAvailable(), insurance.paymentGateways());
                            }
                        }, new ErrorAction() {

                            @Override
                            protected void handleError(Throwable throwable) {
                                // The throwable is not passed on; every failure shows the same
                                // text.
                                showError("Error in connection!");
                            }
                        })
        );
    }

    /**
     * Asks for the coupons that match the route's company and route code together with the
     * customer's mobile and email.
     */
    void getCouponList(Route route, String mobile, String email) {
        addToSubscription(
                bookingApi.getCouponList(route.companyId(), route.routeCode(), mobile, email)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(offers -> {
                            // The four coupon groups go to the view in one call, in the order
                            // public, matched, passenger, offer data.
                            if (showContent()) {
                                view.setCouponList(offers.publicCoupons(), offers.matchedCoupons(),
                                        offers.passengerCoupons(), offers.offerData());
                            }
                        }, new ErrorAction() {

                            @Override
                            protected void handleError(Throwable throwable) {
                                showError("Error in connection!");
                            }
                        })
        );
    }
}
