/*
 * The charges for moving a booking, as returned by BusService.getModificationCharges, held as
 * three doubles for prepone, postpone and same-day changes. It is parcelled so a screen can pass
 * the charges on.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ModificationChargesResponse implements Parcelable {

    private final double preponeAmount;
    private final double postponeAmount;
    private final double sameDayAmount;

    public ModificationChargesResponse(double preponeAmount, double postponeAmount, double sameDayAmount) {
        this.preponeAmount = preponeAmount;
        this.postponeAmount = postponeAmount;
        this.sameDayAmount = sameDayAmount;
    }

    public double preponeAmount() {
        return preponeAmount;
    }

    public double postponeAmount() {
        return postponeAmount;
    }

    public double sameDayAmount() {
        return sameDayAmount;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The three doubles are written with no tags, so their order is the only thing that tells them
     * apart on the read side.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(preponeAmount);
        dest.writeDouble(postponeAmount);
        dest.writeDouble(sameDayAmount);
    }

    public static final Creator<ModificationChargesResponse> CREATOR = new Creator<ModificationChargesResponse>() {
        @Override public ModificationChargesResponse createFromParcel(Parcel in) {
            // Reads the doubles back in written order: prepone, postpone, same day.
            return new ModificationChargesResponse(in.readDouble(), in.readDouble(), in.readDouble());
        }

        @Override public ModificationChargesResponse[] newArray(int size) {
            return new ModificationChargesResponse[size];
        }
    };
}
