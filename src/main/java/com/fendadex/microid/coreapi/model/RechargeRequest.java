package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendadex.microid.coreapi.model.prepaidcard.CouponPolicyList;

import java.util.ArrayList;
import java.util.List;

public final class RechargeRequest implements Parcelable {

    private final List<CouponPolicyList> couponPolicyLists;

    public RechargeRequest(List<CouponPolicyList> couponPolicyLists) {
        this.couponPolicyLists = new ArrayList<>(couponPolicyLists);
    }

    public List<CouponPolicyList> couponPolicyLists() {
        return couponPolicyLists;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(couponPolicyLists);
    }

    public static final Creator<RechargeRequest> CREATOR = new Creator<RechargeRequest>() {
        @Override public RechargeRequest createFromParcel(Parcel in) {
            return new RechargeRequest(in.readArrayList(CouponPolicyList.class.getClassLoader()));
        }

        @Override public RechargeRequest[] newArray(int size) {
            return new RechargeRequest[size];
        }
    };
}
