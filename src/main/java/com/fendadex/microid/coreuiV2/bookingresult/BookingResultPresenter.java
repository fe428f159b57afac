/*
 * Turns a finished booking request into a locally saved booking record, and fetches booking
 * details and cancellation-policy lists for a BookingView. The two fetch methods run the API call
 * on the IO scheduler and deliver results on the Android main thread. They hand the subscription
 * to the base presenter's addToSubscription, and a success reaches the view only when
 * showContent() returns true. saveBooking runs synchronously on its caller's thread and never
 * touches the view.
 */
package com.fendadex.microid.coreuiV2.bookingresult;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;
import com.fendadex.microid.corecommon.util.DateUtil;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BookingResultPresenter extends BasePresenter<BookingView> {

    private final BookingApi bookingApi;

    private final RouteApi routeApi;

    @Inject
    public BookingResultPresenter(final BookingApi bookingApi, RouteApi routeApi) {
        this.bookingApi = bookingApi;
        this.routeApi = routeApi;
    }

    /**
     * Folds the selected seats into one label string, a fare total and a discount total. It builds
     * a BusBooking from these and from the request's passenger, route, pickup and dropoff data,
     * then hands it to bookingApi.saveBooking. The literal arguments to BusBooking.create are
     * passed as they stand.
     */
    void saveBooking(BookingRequest bookingRequest, String pnrNumber) {

        double totalFare = 0.0;
        double totalDiscount = 0.0;

        StringBuilder seatLabels = null;

        for (Seat seat :
                bookingRequest.selectedSeats()) {

            // The builder is created on the first seat, so the separator only ever goes between
            // labels: seats A1 and A2 give "A1, A2".
            if (seatLabels == null) {
                seatLabels = new StringBuilder();
            } else {
                seatLabels.append(", ");
            }

            seatLabels.append(seat.seatLabel());

            totalFare += seat.totalFare();

            totalDiscount += seat.discount();
        }

        // Only the summed discount is floored, not each seat's, and the fare total stays
        // fractional: fares 500 and 450 with discounts 12.5 and 10.25 give 950 - floor(22.75) =
        // 928.0.
        double amount = totalFare - Math.floor(totalDiscount);

        BusBooking booking = BusBooking.create(
                pnrNumber,
                pnrNumber,
                "B",
                bookingRequest.passengerName(),
                bookingRequest.passengerMobile(),
                bookingRequest.route().fromCityName(),
                bookingRequest.route().toCityName(),
                bookingRequest.pickup().pickupName(),
                bookingRequest.dropoff().dropoffName(),
                DateUtil.parseTimeMillis(bookingRequest.pickup().pickupTime()),
                seatLabels.toString(),
                amount,
                bookingRequest.selectedSeats().size(),
                DateUtil.parseJourneyDate(bookingRequest.route().journeyDate()),
                System.currentTimeMillis(),
                0,
                false,
                false,
                bookingRequest.pickup().address(),
                bookingRequest.dropoff().dropoffTime());

        bookingApi.saveBooking(booking);
    }


    /**
     * Shows progress, then loads the route's cancellation policy. On success the list goes to the
     * view only if showContent() allows it. On any error a connection message is shown, but only
     * while a view is attached.
     */
    public void getCancellationPolicyDetails(Route route) {

        showProgress();
        addToSubscription(
                routeApi.getCancellationPolicy(route)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(cancellationPolicyList -> {
                            if (showContent()) {
                                view.setCancellationPolicyResult(cancellationPolicyList);
                            }
                        }, new ErrorAction() {
                            @Override
                            protected void handleError(Throwable throwable) {

                                if (isViewAttached()) {
                                    view.showError("Error in Connection! Please try again.");
                                }

                            }
                        }));
    }

    /**
     * On success with showContent() false, reports "Invalid PNR" instead of setting the result.
     * Errors report a connection message only when showContent() returns true. No progress is
     * shown before this call.
     */
    public void getBookingDetails(String pnrNumber) {

        addToSubscription(bookingApi.getBookingDetails(pnrNumber, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bookingDetails -> {
                    if (showContent()) {
                        view.setBookingResult(bookingDetails);
                    } else {
                        showError("Invalid PNR");
                    }
                }, throwable -> {
                    if (showContent()) {
                        showError("Error in Connection! Please try Again");
                    }
                }));
    }

}
