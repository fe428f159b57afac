/*
 * A loyalty policy carried as an immutable Parcelable: a discount percentage, a bucket label, a
 * minimum amount, a discount cap and two seats-booked bounds, all ints except the label. Nothing
 * here applies the discount or checks the values; they are stored and parcelled as given.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoyaltyPolicy implements Parcelable {

    private final int discoutPercentage;
    private final String bucketLabel;
    private final int minimumAmount;
    private final int maxDiscountUpto;
    /**
     * fromSeatBooked and toSeatBooked are two independent ints, and no code here requires from to
     * be at most to.
     */
    private final int fromSeatBooked;
    private final int toSeatBooked;

    public LoyaltyPolicy(int discoutPercentage, String bucketLabel, int minimumAmount,
            int maxDiscountUpto, int fromSeatBooked, int toSeatBooked) {
        this.discoutPercentage = discoutPercentage;
        this.bucketLabel = bucketLabel;
        this.minimumAmount = minimumAmount;
        this.maxDiscountUpto = maxDiscountUpto;
        this.fromSeatBooked = fromSeatBooked;
        this.toSeatBooked = toSeatBooked;
    }

    public int discoutPercentage() {
        return discoutPercentage;
    }

    public String bucketLabel() {
        return bucketLabel;
    }

    public int minimumAmount() {
        return minimumAmount;
    }

    public int maxDiscountUpto() {
        return maxDiscountUpto;
    }

    public int fromSeatBooked() {
        return fromSeatBooked;
    }

    public int toSeatBooked() {
        return toSeatBooked;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The order is int, string, then four ints. createFromParcel reads int, string, int, int, int,
     * int, so the reads line up only while the label stays second.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(discoutPercentage);
        dest.writeString(bucketLabel);
        dest.writeInt(minimumAmount);
        dest.writeInt(maxDiscountUpto);
        dest.writeInt(fromSeatBooked);
        dest.writeInt(toSeatBooked);
    }

    public static final Creator<LoyaltyPolicy> CREATOR = new Creator<LoyaltyPolicy>() {
        @Override public LoyaltyPolicy createFromParcel(Parcel in) {
            return new LoyaltyPolicy(in.readInt(), in.readString(), in.readInt(), in.readInt(),
                    in.readInt(), in.readInt());
        }

        @Override public LoyaltyPolicy[] newArray(int size) {
            return new LoyaltyPolicy[size];
        }
    };
}
