/*
 * Answer of BookingApi.cancelBooking: a success flag, the cancellation details in data, and an
 * error text.
 */
package com.fendadex.microid.coreapi.dto.cancelticket;

import com.fendadex.microid.coreapi.model.ConfirmCancelBooking;

public final class ConfirmCancelBookingResponse {

    private final boolean success;
    /**
     * Details of the confirmed cancellation, to be read together with success.
     */
    private final ConfirmCancelBooking data;
    private final String error;

    public ConfirmCancelBookingResponse(boolean success, ConfirmCancelBooking data, String error) {
        this.success = success;
        this.data = data;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public ConfirmCancelBooking data() {
        return data;
    }

    public String error() {
        return error;
    }
}
