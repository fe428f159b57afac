/*
 * Adds Parcelable support to a price breakup item holding a label, an amount, an old amount and a
 * negative flag, writing and reading the four values in one fixed order.
 */
package com.fendadex.microid.coreuiV2.bookinginfo;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PriceBreakupItem extends $AutoValue_PriceBreakupItem {

    public static final Parcelable.Creator<AutoValue_PriceBreakupItem> CREATOR =
            new Parcelable.Creator<AutoValue_PriceBreakupItem>() {
                @Override
                public AutoValue_PriceBreakupItem createFromParcel(Parcel in) {
                    // Reads in exactly the order writeToParcel writes; changing one order alone
                    // would shift every later value, e.g. reading the label from where a double
                    // was written.
                    return new AutoValue_PriceBreakupItem(
                            in.readString(),
                            in.readDouble(),
                            in.readDouble(),
                            in.readInt() == 1
                    );
                }

                @Override
                public AutoValue_PriceBreakupItem[] newArray(int size) {
                    return new AutoValue_PriceBreakupItem[size];
                }
            };

    AutoValue_PriceBreakupItem(
            String label,
            double amount,
            double oldAmount,
            boolean isNegative) {
        super(label, amount, oldAmount, isNegative);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label());
        dest.writeDouble(amount());
        dest.writeDouble(oldAmount());
        // The flag travels as an int: true writes 1, false writes 0, and the reader treats any
        // value other than 1 as false.
        dest.writeInt(isNegative() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
}
