package com.fendadex.microid.coreapi.dto.offervalidate;

/**
 * The answer to redeeming a coupon: its id, name and discount when applied; otherwise a message,
 * and otpRequired when an OTP was sent to the mobile first.
 */
public final class ValidateOfferOTPResponse {

    private final boolean success;
    private final boolean otpRequired;
    private final String message;
    private final int couponId;
    private final String couponName;
    private final double discount;

    public ValidateOfferOTPResponse(boolean success, boolean otpRequired, String message,
            int couponId, String couponName, double discount) {
        this.success = success;
        this.otpRequired = otpRequired;
        this.message = message;
        this.couponId = couponId;
        this.couponName = couponName;
        this.discount = discount;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean otpRequired() {
        return otpRequired;
    }

    public String message() {
        return message;
    }

    public int couponId() {
        return couponId;
    }

    public String couponName() {
        return couponName;
    }

    public double discount() {
        return discount;
    }
}
