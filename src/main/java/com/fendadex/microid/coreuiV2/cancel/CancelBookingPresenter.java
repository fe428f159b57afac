package com.fendadex.microid.coreuiV2.cancel;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 *Is the presenter class for the Cancel Booking Activity
 */

public class CancelBookingPresenter extends BasePresenter<CancelBookingView> {
    private final BookingApi bookingApi;

    @Inject CancelBookingPresenter(BookingApi bookingApi) {
        this.bookingApi = bookingApi;
    }


    /**
     * This method is to confirm the cancel bookings
     * @param pnr pnr of the booking
     * @param ticketNumber ticket number of the booking
     * @param seatNumbers seats to cancel
     */


    public void confirmCancelPNR(String pnr, String ticketNumber, String seatNumbers) {
        // Progress stays until showContent() runs in either the success or the error path.
        showProgress();
        // The call runs on an io thread and the result comes back on the main thread. The
        // subscription is kept so it can be dropped with the presenter.
        addToSubscription(bookingApi.cancelBooking(pnr, ticketNumber, seatNumbers)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(result -> {
                // A false showContent() drops the result without touching the view.
                if (showContent()) {
                    if (result.isSuccess()) {
                        view.setConfirmCancelPnrResponse(result.data());
                    } else {
                        // A failed result shows the error object's text, not a fixed message.
                        view.showError(result.error().toString());
                    }
                }
            }, new ErrorAction() {
                @Override protected void handleError(Throwable throwable) {
                    if (!showContent()) {
                        return;
                    }
                    // Any thrown error shows one fixed connection message, and the cause is only
                    // logged.
                    view.showError("Error In Connection !, Please try again");
                    Timber.e(throwable);
                }
            })
        );
    }

    /**
     * This method is to check whether the partial cancel option is allowed or not
     * @return true if partial cancellation is allowed
     */

    public boolean isPartialCancellationAllowed() {
        return bookingApi.isPartialCancellationAllowed();
    }

    /**
     * Passes the PNR straight to the api. Nothing is shown on the view.
     */
    public void setPnrCancelled(String pnr) {
        bookingApi.setPnrCancelled(pnr);
    }


    /**
     * Checking the PNR is Cancellable or not
     * @param pnr pnr of the booking
     * @param ticketNumber ticket number of the booking
     * @param seatNumbers seats to check
     */

    void isPnrCancellable(String pnr, String ticketNumber, String seatNumbers) {
        // Same flow as confirmCancelPNR, but the result goes to setIsCancellableResponse.
        showProgress();
        addToSubscription(bookingApi.isTicketCancellable(pnr, ticketNumber, seatNumbers)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(result -> {
                if (showContent()) {
                    if (result.isSuccess()) {
                        view.setIsCancellableResponse(result.data());
                    } else {
                        view.showError(result.error().toString());
                    }
                }
            }, new ErrorAction() {
                @Override protected void handleError(Throwable throwable) {
                    if (!showContent()) {
                        return;
                    }
                    view.showError("Error in Connection !, Please try again.");
                    Timber.e(throwable);
                }
            })
        );
    }
}
