package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PgDetails implements Parcelable {

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<PgDetails> CREATOR = new Creator<PgDetails>() {
        @Override public PgDetails createFromParcel(Parcel in) {
            return new PgDetails();
        }

        @Override public PgDetails[] newArray(int size) {
            return new PgDetails[size];
        }
    };
}
