/*
 * A past passenger's name, age and gender as read from the past_passenger table, made Parcelable
 * so it can be passed between Android components.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class PastPassengerHistory implements Parcelable {

    private final String name;
    private final int age;
    private final String gender;

    public PastPassengerHistory(String name, int age, String gender) {
        this.name = name;
        this.age = age;
        this.gender = gender;
    }

    public String name() {
        return name;
    }

    public int age() {
        return age;
    }

    public String gender() {
        return gender;
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes name, age and gender in that order; createFromParcel reads them back in the same
     * order, so adding or moving a field means changing both.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(age);
        dest.writeString(gender);
    }

    /**
     * The platform uses this to rebuild instances, and newArray to size arrays when unparcelling
     * collections.
     */
    public static final Creator<PastPassengerHistory> CREATOR = new Creator<PastPassengerHistory>() {
        @Override public PastPassengerHistory createFromParcel(Parcel in) {
            return new PastPassengerHistory(in.readString(), in.readInt(), in.readString());
        }

        @Override public PastPassengerHistory[] newArray(int size) {
            return new PastPassengerHistory[size];
        }
    };
}
