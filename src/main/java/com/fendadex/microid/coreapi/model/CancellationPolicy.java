package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CancellationPolicy implements Parcelable {

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<CancellationPolicy> CREATOR = new Creator<CancellationPolicy>() {
        @Override public CancellationPolicy createFromParcel(Parcel in) {
            return new CancellationPolicy();
        }

        @Override public CancellationPolicy[] newArray(int size) {
            return new CancellationPolicy[size];
        }
    };
}
