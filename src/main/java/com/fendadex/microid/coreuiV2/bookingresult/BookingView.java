/*
 * Callbacks through which the booking-result presenter hands the view a fetched booking and its
 * cancellation-policy list.
 */
package com.fendadex.microid.coreuiV2.bookingresult;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.CancellationPolicy;
import com.fendadex.microid.corebase.BaseView;

import java.util.List;

public interface BookingView extends BaseView{

    void setBookingResult(BookingDetails bookingResult);
    void setCancellationPolicyResult(List<CancellationPolicy> cancellationPolicy);
}
