/*
 * Holds the outcome of a confirmed cancellation: a message, the value called newpnr and the refund
 * amount.
 */
package com.fendadex.microid.coreapi.model;

/**
 * No equals or hashCode is defined, so two instances are equal only when they are the same object.
 */
public final class ConfirmCancelBooking {

    private final String message;
    private final String newpnr;
    private final double refundAmount;

    public ConfirmCancelBooking(String message, String newpnr, double refundAmount) {
        this.message = message;
        this.newpnr = newpnr;
        this.refundAmount = refundAmount;
    }

    public String message() {
        return message;
    }

    public String newpnr() {
        return newpnr;
    }

    public double refundAmount() {
        return refundAmount;
    }
}
