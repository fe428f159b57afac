/*
 * Pairs an origin City with a destination City. The pair compares by both ends and nests the two
 * cities in a Parcel.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class CityPair implements Parcelable {

    private final City fromCity;
    private final City toCity;

    /**
     * Neither city is checked for null, and the two may be equal; both are kept as given.
     */
    public CityPair(City fromCity, City toCity) {
        this.fromCity = fromCity;
        this.toCity = toCity;
    }

    public City fromCity() {
        return fromCity;
    }

    public City toCity() {
        return toCity;
    }

    /**
     * Order matters: a pair from A to B is not equal to a pair from B to A. City.equals does the
     * comparison, and nulls are handled by Objects.equals.
     */
    @Override public boolean equals(Object o) {
        if (!(o instanceof CityPair)) {
            return false;
        }
        CityPair that = (CityPair) o;
        return Objects.equals(fromCity, that.fromCity) && Objects.equals(toCity, that.toCity);
    }

    @Override public int hashCode() {
        return Objects.hash(fromCity, toCity);
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records each city's class before its fields, and it accepts null, so the
     * reading side must call readParcelable twice in this same order.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(fromCity, flags);
        dest.writeParcelable(toCity, flags);
    }

    public static final Creator<CityPair> CREATOR = new Creator<CityPair>() {
        @Override public CityPair createFromParcel(Parcel in) {
            // City's class loader lets readParcelable resolve the recorded class. The first read
            // becomes fromCity because arguments are evaluated left to right.
            return new CityPair(in.readParcelable(City.class.getClassLoader()),
                    in.readParcelable(City.class.getClassLoader()));
        }

        @Override public CityPair[] newArray(int size) {
            return new CityPair[size];
        }
    };
}
