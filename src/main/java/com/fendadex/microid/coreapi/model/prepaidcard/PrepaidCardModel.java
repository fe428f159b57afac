/*
 * A prepaid card with its contact details, balance and recharge plans, as loaded by
 * BusService.getPrepaidCards. It is parcelled so it can be carried inside a RechargeRequest.
 * Identity rests on the card number and card id alone, so two objects for the same card with
 * different balances are equal and hash alike.
 */
package com.fendadex.microid.coreapi.model.prepaidcard;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

/**
 * A prepaid card of the operator, with its balance and recharge plans.
 */
public final class PrepaidCardModel implements Parcelable {

    private final String mobile;
    private final String cardNo;
    private final long cardId;
    private final int balance;
    private final String email;
    private final List<CouponPolicyList> policies;

    public PrepaidCardModel(String mobile, String cardNo, long cardId, int balance, String email,
                            List<CouponPolicyList> policies) {
        this.mobile = mobile;
        this.cardNo = cardNo;
        this.cardId = cardId;
        this.balance = balance;
        this.email = email;
        // The list is stored as passed, not copied, so changes the caller makes to it show up in
        // couponPolicyLists.
        this.policies = policies;
    }

    /**
     * Returns the mobile field.
     */
    public String phoneNo() {
        return mobile;
    }

    public String cardNo() {
        return cardNo;
    }

    public long cardId() {
        return cardId;
    }

    public int balance() {
        return balance;
    }

    public String email() {
        return email;
    }

    public List<CouponPolicyList> couponPolicyLists() {
        return policies;
    }

    @Override public boolean equals(Object o) {
        // Only cardId and cardNo are compared; balance, contact details and plans are ignored,
        // which matches hashCode.
        return o instanceof PrepaidCardModel && cardId == ((PrepaidCardModel) o).cardId
                && Objects.equals(cardNo, ((PrepaidCardModel) o).cardNo);
    }

    @Override public int hashCode() {
        return Objects.hash(cardNo, cardId);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mobile);
        dest.writeString(cardNo);
        dest.writeLong(cardId);
        dest.writeInt(balance);
        dest.writeString(email);
        // writeTypedList writes a count and then each plan without its class name. For that reason
        // the read side must pass CouponPolicyList.CREATOR to createTypedArrayList.
        dest.writeTypedList(policies);
    }

    public static final Creator<PrepaidCardModel> CREATOR = new Creator<PrepaidCardModel>() {
        @Override public PrepaidCardModel createFromParcel(Parcel in) {
            // Reads string, string, long, int, string, then the plan list, in the same order
            // writeToParcel used.
            return new PrepaidCardModel(in.readString(), in.readString(), in.readLong(), in.readInt(),
                    in.readString(), in.createTypedArrayList(CouponPolicyList.CREATOR));
        }

        @Override public PrepaidCardModel[] newArray(int size) {
            return new PrepaidCardModel[size];
        }
    };
}
