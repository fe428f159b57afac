package com.fendadex.microid.coreapi.model;

/** A coupon offered for a booking; an OTP coupon is redeemed with a code sent to the mobile. */
public final class Offer {

    private final int couponId;
    private final String couponName;
    private final String description;
    private final boolean isOtp;

    public Offer(int couponId, String couponName, String description, boolean isOtp) {
        this.couponId = couponId;
        this.couponName = couponName;
        this.description = description;
        this.isOtp = isOtp;
    }

    public int couponId() {
        return couponId;
    }

    public String couponName() {
        return couponName;
    }

    public String description() {
        return description;
    }

    public boolean isOtp() {
        return isOtp;
    }
}
