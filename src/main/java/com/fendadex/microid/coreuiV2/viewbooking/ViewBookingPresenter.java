/*
 * Runs two booking requests for the view, each on the io scheduler with results on the main
 * thread. Both are registered through addToSubscription from the base presenter. They share one
 * error handler, which logs the failure and picks the message by whether it was an HTTP error. The
 * two calls are independent, and neither waits for the other.
 */
package com.fendadex.microid.coreuiV2.viewbooking;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import javax.inject.Inject;

import retrofit2.HttpException;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Looks a booking up by PNR: whether it may be cancelled, and its details.
 */
public class ViewBookingPresenter extends BasePresenter<ViewBookingView> {
    private final BookingApi bookingApi;

    @Inject ViewBookingPresenter(BookingApi bookingApi) {
        this.bookingApi = bookingApi;
    }

    /**
     * Progress is shown first; the check reaches the view only when showContent() returns true.
     */
    public void isCancellableCheck(String pnr) {
        showProgress();
        addToSubscription(bookingApi.getCancelCheck(pnr)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(check -> {
                if (showContent()) {
                    view.showIsCancelCheck(check);
                }
            }, errorAction()));
    }

    /**
     * @param ticketNumber checked against the booking unless null or empty
     */
    public void viewBookingDetails(String pnr, String ticketNumber) {
        showProgress();
        addToSubscription(bookingApi.getBookingDetails(pnr, ticketNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(details -> {
                if (showContent()) {
                    view.setBookingViewResult(details);
                }
            }, errorAction()));
    }

    /**
     * A new handler per request, built the same way for both lookups.
     */
    private ErrorAction errorAction() {
        return new ErrorAction() {
            @Override protected void handleError(Throwable throwable) {
                // The cause is logged before the message is chosen, so it is kept even though the
                // user sees only one of two texts. Any failure that is not an HttpException, such
                // as no network, gets the connection message.
                Timber.e(throwable);
                // The server refuses an unknown PNR or a ticket number of another booking.
                showError(throwable instanceof HttpException ? "Invalid PNR or ticket number"
                    : "Error in Connection! Please try again.");
            }
        };
    }
}
