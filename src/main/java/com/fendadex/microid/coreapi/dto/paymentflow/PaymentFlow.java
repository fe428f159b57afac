/*
 * Immutable result of a payment-flow call: a success flag, a Boolean data value that may be null
 * as well as true or false, and an error message, all fixed at construction.
 */
package com.fendadex.microid.coreapi.dto.paymentflow;

public final class PaymentFlow {

    private final boolean success;
    private final Boolean data;
    private final String errorMessage;

    public PaymentFlow(boolean success, Boolean data, String errorMessage) {
        this.success = success;
        this.data = data;
        this.errorMessage = errorMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public Boolean data() {
        return data;
    }

    public String errorMessage() {
        return errorMessage;
    }
}
