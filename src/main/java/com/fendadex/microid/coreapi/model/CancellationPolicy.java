/*
 * Stores one cancellation slab as three immutable values and moves it across a Parcel.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One slab of a cancellation policy: cancelling between fromHours and toHours before departure
 * costs chargePercent of the fare.
 */
public final class CancellationPolicy implements Parcelable {
    private final int fromHours;
    private final int toHours;
    private final double chargePercent;

    /**
     * No check that fromHours is at most toHours or that chargePercent is within any range; the
     * values are kept exactly as passed.
     */
    public CancellationPolicy(int fromHours, int toHours, double chargePercent) {
        this.fromHours = fromHours;
        this.toHours = toHours;
        this.chargePercent = chargePercent;
    }

    public int fromHours() {
        return fromHours;
    }

    public int toHours() {
        return toHours;
    }

    public double chargePercent() {
        return chargePercent;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes two ints and then a double. The CREATOR must read them back in this same order.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fromHours);
        dest.writeInt(toHours);
        dest.writeDouble(chargePercent);
    }

    public static final Creator<CancellationPolicy> CREATOR = new Creator<CancellationPolicy>() {
        @Override public CancellationPolicy createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readInt goes to fromHours and
            // the second to toHours, matching the write order.
            return new CancellationPolicy(in.readInt(), in.readInt(), in.readDouble());
        }

        @Override public CancellationPolicy[] newArray(int size) {
            return new CancellationPolicy[size];
        }
    };
}
