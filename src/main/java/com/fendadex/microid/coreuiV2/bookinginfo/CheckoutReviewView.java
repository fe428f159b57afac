/*
 * Callbacks that the checkout review screen takes from its presenter. CheckoutReviewPresenter
 * calls showInsurance when insurance arrives and setCouponList when coupons arrive.
 */
package com.fendadex.microid.coreuiV2.bookinginfo;

import com.fendadex.microid.coreapi.model.Offer;
import com.fendadex.microid.coreapi.model.OfferData;
import com.fendadex.microid.coreapi.model.PgDetails;
import com.fendadex.microid.corebase.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * View interface for the checkout review
 */
public interface CheckoutReviewView extends BaseView {

    void setOTPValue(String otp);

    /**
     * The flag is the offer's isInsuranceAvailable(), and the list is its payment gateways.
     */
    void showInsurance(boolean isAvailable, List<PgDetails> pgDetails);

    /**
     * The arguments come in the order public, matched, passenger coupons, then offer data.
     */
    void setCouponList(ArrayList<Offer> publicCoupons, ArrayList<Offer> matchedCoupons,
            ArrayList<Offer> passengerCoupons, OfferData offerData);

    void showGenderValidationStats(boolean isValidate, String message);

    void showGenderError();
}
