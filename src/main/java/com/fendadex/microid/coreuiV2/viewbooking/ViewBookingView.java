/*
 * Declares the results the booking screen receives: the details of a booking, whether it can be
 * cancelled, and a GPS-enabled flag.
 */
package com.fendadex.microid.coreuiV2.viewbooking;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.CancelCheck;
import com.fendadex.microid.corebase.BaseView;

/**
 * Callbacks for the booking lookups made by ViewBookingPresenter.
 */
public interface ViewBookingView extends BaseView {
    void setBookingViewResult(BookingDetails bookingDetails);

    void setGpsStatus(Boolean isGpsEnabled);

    void showIsCancelCheck(CancelCheck response);
}
