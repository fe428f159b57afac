/*
 * A passenger's seat entry for a booking: age, fare, gender, name, seat number and three
 * validation flags. Instances are built through create or the CREATOR and compared by value over
 * all eight fields. Because instances are immutable, equal objects stay equal and can be kept in
 * sets or used as map keys. writeToParcel and createFromParcel carry the eight values in one fixed
 * order, with the booleans stored as 1 or 0.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class PaxDetails implements Parcelable {

    private final int age;
    /**
     * fare and the three validation flags have no accessor here, but they still take part in
     * equals, hashCode and parcelling.
     */
    private final int fare;
    private final String gender;
    private final String paxName;
    private final String seatNo;
    private final boolean doubleSeaterValidation;
    private final boolean doubleSleeperValidation;
    private final boolean femaleValidation;

    private PaxDetails(int age, int fare, String gender, String paxName, String seatNo,
            boolean doubleSeaterValidation, boolean doubleSleeperValidation, boolean femaleValidation) {
        this.age = age;
        this.fare = fare;
        this.gender = gender;
        this.paxName = paxName;
        this.seatNo = seatNo;
        this.doubleSeaterValidation = doubleSeaterValidation;
        this.doubleSleeperValidation = doubleSleeperValidation;
        this.femaleValidation = femaleValidation;
    }

    /**
     * Passes the arguments straight to the private constructor with no checks, so a null name or
     * seat number is stored as is.
     */
    public static PaxDetails create(int age, int fare, String gender, String paxName, String seatNo,
            boolean doubleSeaterValidation, boolean doubleSleeperValidation, boolean femaleValidation) {
        return new PaxDetails(age, fare, gender, paxName, seatNo, doubleSeaterValidation,
                doubleSleeperValidation, femaleValidation);
    }

    public int age() {
        return age;
    }

    public String gender() {
        return gender;
    }

    public String paxName() {
        return paxName;
    }

    public String seatNo() {
        return seatNo;
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof PaxDetails)) {
            return false;
        }
        PaxDetails that = (PaxDetails) o;
        // All eight fields must match, so the same passenger on the same seat with a different
        // fare or flag is not equal.
        return age == that.age && fare == that.fare && Objects.equals(gender, that.gender)
                && Objects.equals(paxName, that.paxName) && Objects.equals(seatNo, that.seatNo)
                && doubleSeaterValidation == that.doubleSeaterValidation
                && doubleSleeperValidation == that.doubleSleeperValidation
                && femaleValidation == that.femaleValidation;
    }

    @Override public int hashCode() {
        return Objects.hash(age, fare, gender, paxName, seatNo, doubleSeaterValidation,
                doubleSleeperValidation, femaleValidation);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(age);
        dest.writeInt(fare);
        dest.writeString(gender);
        dest.writeString(paxName);
        dest.writeString(seatNo);
        dest.writeInt(doubleSeaterValidation ? 1 : 0);
        dest.writeInt(doubleSleeperValidation ? 1 : 0);
        dest.writeInt(femaleValidation ? 1 : 0);
    }

    public static final Creator<PaxDetails> CREATOR = new Creator<PaxDetails>() {
        @Override public PaxDetails createFromParcel(Parcel in) {
            // Reads int, int, three strings, then three ints that become booleans through == 1,
            // mirroring writeToParcel. For example, a femaleValidation written as true is stored
            // as 1 and reads back as true.
            return new PaxDetails(in.readInt(), in.readInt(), in.readString(), in.readString(),
                    in.readString(), in.readInt() == 1, in.readInt() == 1, in.readInt() == 1);
        }

        @Override public PaxDetails[] newArray(int size) {
            return new PaxDetails[size];
        }
    };
}
