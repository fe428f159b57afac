/*
 * An immutable name and code pair made Parcelable, with the two strings written and read in the
 * same order, name then code. It does not override equals, so two instances with the same code are
 * still different objects to a list or set.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A payment gateway of the operator: its shown name and the code a booking names it by. */
public final class PgDetails implements Parcelable {

    private final String name;
    private final String code;

    public PgDetails(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String name() {
        return name;
    }

    public String code() {
        return code;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
    }

    public static final Creator<PgDetails> CREATOR = new Creator<PgDetails>() {
        @Override public PgDetails createFromParcel(Parcel in) {
            return new PgDetails(in.readString(), in.readString());
        }

        @Override public PgDetails[] newArray(int size) {
            return new PgDetails[size];
        }
    };
}
