/*
 * Immutable price breakup line generated by AutoValue and parcelable. PriceBreakupBinder reads
 * each of its fields.
 */
package com.fendadex.microid.coreuiV2.bookinginfo;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PriceBreakupItem implements Parcelable {

    public abstract String label();

    public abstract double amount();

    public abstract double oldAmount();

    public abstract boolean isNegative();

    /**
     * The only way to build an item; it goes through the generated class.
     */
    public static PriceBreakupItem create(String label, double amount, double oldAmount, boolean isNegative) {
        return new AutoValue_PriceBreakupItem(label, amount, oldAmount, isNegative);
    }
}
