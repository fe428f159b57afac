/*
 * An immutable recharge plan made of two int amounts and a validity string. It is parcelled so a
 * plan can be passed on its own or inside PrepaidCardModel's typed list of plans.
 */
package com.fendadex.microid.coreapi.model.prepaidcard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A recharge plan of a prepaid card: pay amountPaid, get amountReceived on the card for validity.
 */
public final class CouponPolicyList implements Parcelable {

    private final int amountPaid;
    private final int amountReceived;
    private final String validity;

    public CouponPolicyList(int amountPaid, int amountReceived, String validity) {
        this.amountPaid = amountPaid;
        this.amountReceived = amountReceived;
        this.validity = validity;
    }

    public int amountPaid() {
        return amountPaid;
    }

    public int amountReceived() {
        return amountReceived;
    }

    public String validity() {
        return validity;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * PrepaidCardModel rebuilds each plan through this CREATOR with createTypedArrayList. This
     * order, int, int, string, is therefore the layout of every plan inside a card's parcel.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(amountPaid);
        dest.writeInt(amountReceived);
        dest.writeString(validity);
    }

    public static final Creator<CouponPolicyList> CREATOR = new Creator<CouponPolicyList>() {
        @Override public CouponPolicyList createFromParcel(Parcel in) {
            return new CouponPolicyList(in.readInt(), in.readInt(), in.readString());
        }

        @Override public CouponPolicyList[] newArray(int size) {
            return new CouponPolicyList[size];
        }
    };
}
