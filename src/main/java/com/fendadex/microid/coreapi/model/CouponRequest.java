/*
 * Carries the coupon inputs for one booking as an immutable Parcelable so they can travel in an
 * Intent or Bundle. The constructor sets all eleven fields once, the accessors return them
 * unchanged, and writeToParcel and the CREATOR move the eleven values through a Parcel in one
 * fixed order. The two coupon name strings are carried as given and may be null, since Parcel's
 * writeString and readString both accept null.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the coupon screen needs to list and redeem coupons for a booking: the operator, the route,
 * the contact, the fare and operator discount, and the coupons already applied.
 */
public final class CouponRequest implements Parcelable {

    private final int agentId;
    private final String routeCode;
    private final String mobile;
    private final String email;
    private final double totalFare;
    private final double opDiscount;
    private final double serviceCharge;
    private final double serviceTax;
    private final boolean loggedIn;
    private final String couponName2;
    private final String couponName3;

    public CouponRequest(int agentId, String routeCode, String mobile, String email, double totalFare,
            double opDiscount, double serviceCharge, double serviceTax, boolean loggedIn,
            String couponName2, String couponName3) {
        this.agentId = agentId;
        this.routeCode = routeCode;
        this.mobile = mobile;
        this.email = email;
        this.totalFare = totalFare;
        this.opDiscount = opDiscount;
        this.serviceCharge = serviceCharge;
        this.serviceTax = serviceTax;
        this.loggedIn = loggedIn;
        this.couponName2 = couponName2;
        this.couponName3 = couponName3;
    }

    public int agentId() {
        return agentId;
    }

    public String routeCode() {
        return routeCode;
    }

    public String mobile() {
        return mobile;
    }

    public String email() {
        return email;
    }

    public double totalFare() {
        return totalFare;
    }

    public double opDiscount() {
        return opDiscount;
    }

    public double serviceCharge() {
        return serviceCharge;
    }

    public double serviceTax() {
        return serviceTax;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public String couponName2() {
        return couponName2;
    }

    public String couponName3() {
        return couponName3;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order. createFromParcel reads them back by position in the
     * same order, so adding, removing or reordering a field here must be mirrored there, or later
     * values are read from the wrong offsets and types.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(agentId);
        dest.writeString(routeCode);
        dest.writeString(mobile);
        dest.writeString(email);
        dest.writeDouble(totalFare);
        dest.writeDouble(opDiscount);
        dest.writeDouble(serviceCharge);
        dest.writeDouble(serviceTax);
        // The flag is stored as 1 or 0 and read back with readInt() == 1, so any other int would
        // read as false.
        dest.writeInt(loggedIn ? 1 : 0);
        dest.writeString(couponName2);
        dest.writeString(couponName3);
    }

    public static final Creator<CouponRequest> CREATOR = new Creator<CouponRequest>() {
        @Override public CouponRequest createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so each read takes the next value
            // writeToParcel wrote: one int, three strings, four doubles, the flag as an int, then
            // two strings.
            return new CouponRequest(in.readInt(), in.readString(), in.readString(), in.readString(),
                    in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble(),
                    in.readInt() == 1, in.readString(), in.readString());
        }

        @Override public CouponRequest[] newArray(int size) {
            return new CouponRequest[size];
        }
    };
}
