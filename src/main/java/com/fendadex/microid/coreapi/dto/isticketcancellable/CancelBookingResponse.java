/*
 * Answer of BookingApi.isTicketCancellable: a success flag, the cancellability details for the
 * seats asked about, and an error text.
 */
package com.fendadex.microid.coreapi.dto.isticketcancellable;

import com.fendadex.microid.coreapi.model.IsBookingCancellable;

public final class CancelBookingResponse {

    private final boolean success;
    /**
     * Cancellability details for the PNR and seats sent, to be read together with success.
     */
    private final IsBookingCancellable data;
    private final String error;

    public CancelBookingResponse(boolean success, IsBookingCancellable data, String error) {
        this.success = success;
        this.data = data;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public IsBookingCancellable data() {
        return data;
    }

    public String error() {
        return error;
    }
}
