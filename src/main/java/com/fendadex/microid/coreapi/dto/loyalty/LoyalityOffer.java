/*
 * Holds the loyalty policies that CompanyApi.getLoyalityOffers emits.
 */
package com.fendadex.microid.coreapi.dto.loyalty;

import com.fendadex.microid.coreapi.model.LoyaltyPolicy;

import java.util.ArrayList;
import java.util.List;

public final class LoyalityOffer {

    private final List<LoyaltyPolicy> data;

    public LoyalityOffer(List<LoyaltyPolicy> data) {
        // Copies the given list, so later changes to the caller's list do not reach this object; a
        // null list throws.
        this.data = new ArrayList<>(data);
    }

    public List<LoyaltyPolicy> data() {
        return data;
    }
}
