/*
 * A Parcelable with no state: writeToParcel writes nothing and the CREATOR reads nothing,
 * returning a fresh instance, so an object of this type can cross a Parcel only as a marker of its
 * type.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CouponBookings implements Parcelable {

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<CouponBookings> CREATOR = new Creator<CouponBookings>() {
        @Override public CouponBookings createFromParcel(Parcel in) {
            return new CouponBookings();
        }

        @Override public CouponBookings[] newArray(int size) {
            return new CouponBookings[size];
        }
    };
}
