package com.fendadex.microid.coreapi.model.prepaidcard;

import android.os.Parcel;
import android.os.Parcelable;

public final class CouponPolicyList implements Parcelable {

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<CouponPolicyList> CREATOR = new Creator<CouponPolicyList>() {
        @Override public CouponPolicyList createFromParcel(Parcel in) {
            return new CouponPolicyList();
        }

        @Override public CouponPolicyList[] newArray(int size) {
            return new CouponPolicyList[size];
        }
    };
}
