/*
 * Holds the site's travel insurance offer and its list of payment gateways, as
 * BookingApi.getInsurance emits them.
 */
package com.fendadex.microid.coreapi.dto.Insurance;

import com.fendadex.microid.coreapi.model.PgDetails;

import java.util.List;

/** The site's booking settings: travel insurance and the payment gateways. */
public final class Insurance {

    private final boolean insuranceAvailable;
    /**
     * The insurance charge for one seat, meaningful only when insuranceAvailable is true.
     */
    private final double amountPerSeat;
    private final List<PgDetails> paymentGateways;

    public Insurance(boolean insuranceAvailable, double amountPerSeat, List<PgDetails> paymentGateways) {
        this.insuranceAvailable = insuranceAvailable;
        this.amountPerSeat = amountPerSeat;
        this.paymentGateways = paymentGateways;
    }

    public boolean isInsuranceAvailable() {
        return insuranceAvailable;
    }

    public double amountPerSeat() {
        return amountPerSeat;
    }

    /**
     * Returns the list given to the constructor itself, not a copy.
     */
    public List<PgDetails> paymentGateways() {
        return paymentGateways;
    }
}
