/*
 * Runs the booking screen's network work: it fetches pickup and drop-off points, places a booking
 * in one of two payment flows, reads past passengers and the payment flow type, and forwards
 * past-passenger inserts and deletes. Each fetch goes through addToSubscription, and most move
 * work onto the io scheduler and deliver on the main thread. Results reach the view only when
 * showContent() returns true. Failures go to showError, to setHoldFail for the booking calls, or
 * nowhere for past passengers.
 */
package com.fendadex.microid.coreuiV2.bookinginfo;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.PassengerInfo;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Handles booking sequence - fetches pickup-dropoff points, creates booking request
 */
public class BookingInfoPresenter extends BasePresenter<BookingInfoView> {

    private final RouteApi routeApi;
    private final BookingApi bookingApi;

    @Inject
    BookingInfoPresenter(RouteApi routeApi,
                         BookingApi bookingApi) {

        this.routeApi = routeApi;
        this.bookingApi = bookingApi;
    }

    /**
     * Gets pickup-dropoff points for the given trip
     * @param routeCode route code of the chosen trip
     */
    void getPickupDropoff(String routeCode) {

        // showProgress runs first on the calling thread; success switches the view through
        // showContent, while failure only calls showError.
        showProgress();

        // subscribeOn moves the request off the main thread and observeOn brings the result back
        // to it, since Android views may only be touched there.
        addToSubscription(
                routeApi.getPickupDropoff(routeCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pickupDropoff -> {

                            // When showContent() returns false the fetched points are dropped.
                            if (showContent()) {
                                view.setPickupDropoff(pickupDropoff);
                            }
                        }, new ErrorAction() {

                            @Override
                            protected void handleError(Throwable throwable) {
                                // The message is fixed, so the throwable's cause is never shown.
                                showError("Error in connection!");
                            }
                        })
        );
    }

    /**
     * A successful response passes its order id to the view, an unsuccessful one passes its error
     * text and discount to setHoldError, and a failed call ends in setHoldFail.
     */
    public void doBooking(BookingRequest bookingRequest,
                          String pgName,
                          boolean isLoggedIn,
                          String appVersion) {

        showProgress();

        addToSubscription(
                bookingApi.doBooking(bookingRequest, pgName, isLoggedIn, appVersion)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bookingResponse -> {

                            if (showContent()) {
                                if (bookingResponse.isSuccess()) {
                                    view.setOrderId(bookingResponse.orderId());
                                } else {
                                    view.setHoldError(bookingResponse.error(), bookingResponse.discount());
                                }
                            }

                        }, new ErrorAction() {

                            @Override
                            protected void handleError(Throwable throwable) {
                                // Guarded by isViewAttached because the view may have gone while
                                // the request was in flight; unlike the success path, this path
                                // does not call showContent.
                                if (isViewAttached()) {
                                    view.setHoldFail();
                                }
                            }
                        })
        );
    }

    /**
     * Follows the same steps as doBooking, but a success yields a payment token and a failure
     * shows the response's error message as a toast. Host and old token are passed through
     * unchanged.
     */
    public void doBookingUsingMantisPg(BookingRequest bookingRequest,
                          String pgName,
                          boolean isLoggedIn,
                          String appVersion,
                          String host,
                          String oldToken) {

        showProgress();

        addToSubscription(
                bookingApi.doBookingUsingMantisPg(bookingRequest, pgName, isLoggedIn, appVersion,host,oldToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bookingMantisPg -> {

                            if (showContent()) {
                                if (bookingMantisPg.isSuccess()) {
                                    view.setMantisPgToken(bookingMantisPg.token());
                                } else {
              // An unsuccessful response shows its errorMsg as a toast and does not call
              // setHoldFail.
              view.showToast(

                  bookingMantisPg.errorMsg());
                                }
                            }

                        }, new ErrorAction() {

                            @Override
                            protected void handleError(Throwable throwable) {
                                if (isViewAttached()) {
                                    view.setHoldFail();
                                }
                            }
                        })
        );
    }

  /**
   * Hands the list straight to the api on the calling thread, with no subscription, progress or
   * view update.
   */
  public void insertPassengerDetails(List<PassengerInfo> passengerInfos) {
      bookingApi.insertPastPassengerDetails(passengerInfos);

  }

  public void deletePassengerDetails(List<PassengerInfo> passengerInfos) {
      bookingApi.deletePastPassengerDetails(passengerInfos);
  }

  /**
   * Unlike the other fetches, there is no showProgress and no subscribeOn, so the work runs on
   * whatever scheduler the api's observable already uses.
   */
  public void getPastPassengerDetails() {

      addToSubscription(
              bookingApi.getPastPassengerDetails()
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(pastPassengerHistories -> {

                        if (showContent()) {
                            view.setPastPassengerHistory(pastPassengerHistories);
                        }
                      }, new ErrorAction() {

                          // An error leaves the view unchanged.
                          @Override
                          protected void handleError(Throwable throwable) {

                          }
                      })
      );
  }

  /**
   * Does not call showProgress; a successful response's data goes to setIsMantisPg, and an
   * unsuccessful one's error text goes to a toast.
   */
  public void getPaymentFlowType() {
      addToSubscription(
              bookingApi.getPaymentFlowType()
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(paymentFlowType -> {

                          if (showContent()) {
                              if (paymentFlowType.isSuccess()) {
                                  view.setIsMantisPg(paymentFlowType.data());
                              } else {
                                  view.showToast(paymentFlowType.errorMessage());
                              }
                          }

                      }, new ErrorAction() {

                          @Override
                          protected void handleError(Throwable throwable) {
                              // String concatenation yields the throwable's toString, class name
                              // then message, e.g. java.io.IOException: timeout for an IOException
                              // with that message.
                              showError(throwable+"");
                          }
                      })
      );
  }

}
