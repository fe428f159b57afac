/*
 * A drop-off point of two strings, a name and a time, that can be compared, hashed and parcelled.
 * PickupDropoff keeps a list of these and parcels it with writeList.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class Dropoff implements Parcelable {

    private final String dropoffName;
    private final String dropoffTime;

    public Dropoff(String dropoffName, String dropoffTime) {
        this.dropoffName = dropoffName;
        this.dropoffTime = dropoffTime;
    }

    public String dropoffName() {
        return dropoffName;
    }

    public String dropoffTime() {
        return dropoffTime;
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof Dropoff)) {
            return false;
        }
        Dropoff that = (Dropoff) o;
        // Tolerates null in both fields. The time is held as text, so two times are equal only if
        // their strings match exactly.
        return Objects.equals(dropoffName, that.dropoffName) && Objects.equals(dropoffTime, that.dropoffTime);
    }

    @Override public int hashCode() {
        return Objects.hash(dropoffName, dropoffTime);
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The name is written before the time, and createFromParcel reads two strings in that order.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dropoffName);
        dest.writeString(dropoffTime);
    }

    public static final Creator<Dropoff> CREATOR = new Creator<Dropoff>() {
        @Override public Dropoff createFromParcel(Parcel in) {
            return new Dropoff(in.readString(), in.readString());
        }

        @Override public Dropoff[] newArray(int size) {
            return new Dropoff[size];
        }
    };
}
