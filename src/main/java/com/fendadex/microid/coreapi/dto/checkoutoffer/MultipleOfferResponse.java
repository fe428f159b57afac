/*
 * Groups the coupons that BookingApi.getCouponList emits into three separate lists, with one
 * shared OfferData object beside them.
 */
package com.fendadex.microid.coreapi.dto.checkoutoffer;

import com.fendadex.microid.coreapi.model.Offer;
import com.fendadex.microid.coreapi.model.OfferData;

import java.util.ArrayList;

/** The coupons of a route: open to all, matching the name asked for, and those for the mobile. */
public final class MultipleOfferResponse {

    /**
     * Three separate lists: coupons open to everyone, those matching the requested name, and those
     * for the passenger's mobile.
     */
    private final ArrayList<Offer> publicCoupons;
    private final ArrayList<Offer> matchedCoupons;
    private final ArrayList<Offer> passengerCoupons;
    private final OfferData offerData;

    public MultipleOfferResponse(ArrayList<Offer> publicCoupons, ArrayList<Offer> matchedCoupons,
            ArrayList<Offer> passengerCoupons, OfferData offerData) {
        this.publicCoupons = publicCoupons;
        this.matchedCoupons = matchedCoupons;
        this.passengerCoupons = passengerCoupons;
        this.offerData = offerData;
    }

    /**
     * Each getter hands out the stored ArrayList itself, so a caller that changes it changes this
     * response too.
     */
    public ArrayList<Offer> publicCoupons() {
        return publicCoupons;
    }

    public ArrayList<Offer> matchedCoupons() {
        return matchedCoupons;
    }

    public ArrayList<Offer> passengerCoupons() {
        return passengerCoupons;
    }

    public OfferData offerData() {
        return offerData;
    }
}
