/*
 * Callbacks through which the cancel-booking presenter delivers the confirm-cancel result and the
 * cancellability check result to the screen.
 */
package com.fendadex.microid.coreuiV2.cancel;

import com.fendadex.microid.coreapi.model.ConfirmCancelBooking;
import com.fendadex.microid.coreapi.model.IsBookingCancellable;
import com.fendadex.microid.corebase.BaseView;

interface CancelBookingView extends BaseView {
    void setConfirmCancelPnrResponse(ConfirmCancelBooking confirmCancelBooking);

    void setIsCancellableResponse(IsBookingCancellable isBookingCancellable);
}
