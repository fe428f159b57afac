/*
 * An immutable pair of a name string and an int, with value equality and Parcelable support.
 * Instances come from the create factory or from the CREATOR, and both call the private
 * constructor.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class Covid19Amenity implements Parcelable {

    private final String amenityName;
    private final int image;

    private Covid19Amenity(String amenityName, int image) {
        this.amenityName = amenityName;
        this.image = image;
    }

    public static Covid19Amenity create(String amenityName, int image) {
        return new Covid19Amenity(amenityName, image);
    }

    public String amenityName() {
        return amenityName;
    }

    public int image() {
        return image;
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof Covid19Amenity)) {
            return false;
        }
        Covid19Amenity that = (Covid19Amenity) o;
        // Compares both fields, using Objects.equals so a null name equals only another null name.
        // hashCode hashes the same two fields, so equal instances fall in the same hash bucket.
        return image == that.image && Objects.equals(amenityName, that.amenityName);
    }

    @Override public int hashCode() {
        return Objects.hash(amenityName, image);
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The string is written before the int, and createFromParcel reads them in that order.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amenityName);
        dest.writeInt(image);
    }

    public static final Creator<Covid19Amenity> CREATOR = new Creator<Covid19Amenity>() {
        @Override public Covid19Amenity createFromParcel(Parcel in) {
            return new Covid19Amenity(in.readString(), in.readInt());
        }

        @Override public Covid19Amenity[] newArray(int size) {
            return new Covid19Amenity[size];
        }
    };
}
