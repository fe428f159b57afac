package com.fendadex.microid.coreapi.dto.booking;

/**
 * The answer to a booking: the order id (and the Mantis payment token when asked for), or an error
 * with the operator's discount now.
 */
public final class BookingResponse {

    private final boolean success;
    private final String orderId;
    private final String token;
    private final String error;
    private final double discount;

    public BookingResponse(boolean success, String orderId, String token, String error, double discount) {
        this.success = success;
        this.orderId = orderId;
        this.token = token;
        this.error = error;
        this.discount = discount;
    }

    public boolean isSuccess() {
        return success;
    }

    public String orderId() {
        return orderId;
    }

    public String token() {
        return token;
    }

    public String error() {
        return error;
    }

    public String errorMsg() {
        return error;
    }

    public double discount() {
        return discount;
    }
}
