/*
 * City value made of an id, a name and a code, with equality across all three, display as its
 * name, and transport through a Parcel.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class City implements Parcelable {

    private final int id;
    private final String name;
    private final String code;

    /**
     * The constructor is private, so code outside the class creates instances through create or
     * through CREATOR.
     */
    private City(int id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    public static City create(int id, String name, String code) {
        return new City(id, name, code);
    }

    public int id() {
        return id;
    }

    public String name() {
        return name;
    }

    public String code() {
        return code;
    }

    /**
     * Returns only the name, so two cities with the same name and different ids print the same,
     * and a null name returns null.
     */
    @Override public String toString() {
        return name;
    }

    /**
     * A null argument fails the instanceof test and returns false. The three fields compare
     * null-safely with Objects.equals.
     */
    @Override public boolean equals(Object o) {
        if (!(o instanceof City)) {
            return false;
        }
        City that = (City) o;
        return id == that.id && Objects.equals(name, that.name) && Objects.equals(code, that.code);
    }

    /**
     * Hashes the same three fields that equals compares, so equal cities always hash alike.
     */
    @Override public int hashCode() {
        return Objects.hash(id, name, code);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(code);
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override public City createFromParcel(Parcel in) {
            // The int is read first and then the name and the code, in the order writeToParcel
            // wrote them.
            return new City(in.readInt(), in.readString(), in.readString());
        }

        @Override public City[] newArray(int size) {
            return new City[size];
        }
    };
}
