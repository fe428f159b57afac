/*
 * Pairs a prepaid card with one of its recharge plans and parcels both as nested Parcelables. This
 * lets the chosen plan and the card it belongs to travel together between screens.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendadex.microid.coreapi.model.prepaidcard.CouponPolicyList;
import com.fendadex.microid.coreapi.model.prepaidcard.PrepaidCardModel;

import java.util.List;

/**
 * A recharge of a prepaid card with one of its plans; the plan is null until one is chosen.
 */
public final class RechargeRequest implements Parcelable {

    private final PrepaidCardModel card;
    private final CouponPolicyList policy;

    public RechargeRequest(PrepaidCardModel card, CouponPolicyList policy) {
        this.card = card;
        this.policy = policy;
    }

    public PrepaidCardModel card() {
        return card;
    }

    public CouponPolicyList policy() {
        return policy;
    }

    /**
     * Delegates to the card, so a null card throws NullPointerException here. The returned list is
     * the card's own list, not a copy.
     */
    public List<CouponPolicyList> couponPolicyLists() {
        return card.couponPolicyLists();
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records each object's class name before its data. A null policy is written
     * as a null marker, and readParcelable turns that marker back into null.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(card, flags);
        dest.writeParcelable(policy, flags);
    }

    public static final Creator<RechargeRequest> CREATOR = new Creator<RechargeRequest>() {
        @Override public RechargeRequest createFromParcel(Parcel in) {
            return new RechargeRequest(in.readParcelable(PrepaidCardModel.class.getClassLoader()),
                    in.readParcelable(CouponPolicyList.class.getClassLoader()));
        }

        @Override public RechargeRequest[] newArray(int size) {
            return new RechargeRequest[size];
        }
    };
}
