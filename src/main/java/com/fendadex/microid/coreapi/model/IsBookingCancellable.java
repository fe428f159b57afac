/*
 * Holds the result of a cancellation check for one booking: whether it can be cancelled, eight
 * amounts and a message, all fixed at construction and read through accessors. It is Parcelable so
 * the result can be handed to another screen, and writeToParcel and the CREATOR agree on one order
 * of ten values. No amount is derived here; each one is stored exactly as passed in.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class IsBookingCancellable implements Parcelable {

    private final boolean isCancellable;
    private final double amountPaid;
    private final double serviceCharge;
    private final double serviceTax;
    private final double bankRefund;
    private final double prepaidCardRefund;
    private final double chargeAmount;
    private final double chargePercent;
    private final double refundAmount;
    private final String message;

    public IsBookingCancellable(boolean isCancellable, double amountPaid, double serviceCharge,
            double serviceTax, double bankRefund, double prepaidCardRefund, double chargeAmount,
            double chargePercent, double refundAmount, String message) {
        this.isCancellable = isCancellable;
        this.amountPaid = amountPaid;
        this.serviceCharge = serviceCharge;
        this.serviceTax = serviceTax;
        this.bankRefund = bankRefund;
        this.prepaidCardRefund = prepaidCardRefund;
        this.chargeAmount = chargeAmount;
        this.chargePercent = chargePercent;
        this.refundAmount = refundAmount;
        this.message = message;
    }

    public boolean isCancellable() {
        return isCancellable;
    }

    public double amountPaid() {
        return amountPaid;
    }

    public double serviceCharge() {
        return serviceCharge;
    }

    public double serviceTax() {
        return serviceTax;
    }

    public double bankRefund() {
        return bankRefund;
    }

    public double prepaidCardRefund() {
        return prepaidCardRefund;
    }

    public double chargeAmount() {
        return chargeAmount;
    }

    public double chargePercent() {
        return chargePercent;
    }

    public double refundAmount() {
        return refundAmount;
    }

    public String message() {
        return message;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as 1 or 0 because the matching read is readInt() == 1.
        dest.writeInt(isCancellable ? 1 : 0);
        dest.writeDouble(amountPaid);
        dest.writeDouble(serviceCharge);
        dest.writeDouble(serviceTax);
        dest.writeDouble(bankRefund);
        dest.writeDouble(prepaidCardRefund);
        dest.writeDouble(chargeAmount);
        dest.writeDouble(chargePercent);
        dest.writeDouble(refundAmount);
        // The message is written last, after the eight doubles, which is where createFromParcel
        // expects it.
        dest.writeString(message);
    }

    public static final Creator<IsBookingCancellable> CREATOR = new Creator<IsBookingCancellable>() {
        @Override public IsBookingCancellable createFromParcel(Parcel in) {
            // The first readInt rebuilds the flag, and the eight readDouble calls then fill
            // amountPaid through refundAmount by position. Swapping two doubles in writeToParcel
            // would therefore swap those amounts silently instead of failing.
            return new IsBookingCancellable(in.readInt() == 1, in.readDouble(), in.readDouble(),
                    in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble(),
                    in.readDouble(), in.readDouble(), in.readString());
        }

        @Override public IsBookingCancellable[] newArray(int size) {
            return new IsBookingCancellable[size];
        }
    };
}
