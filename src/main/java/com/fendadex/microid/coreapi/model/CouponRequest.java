package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CouponRequest implements Parcelable {

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<CouponRequest> CREATOR = new Creator<CouponRequest>() {
        @Override public CouponRequest createFromParcel(Parcel in) {
            return new CouponRequest();
        }

        @Override public CouponRequest[] newArray(int size) {
            return new CouponRequest[size];
        }
    };
}
