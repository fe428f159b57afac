/*
 * Holds one payment API path as a shared string constant.
 */
package com.fendadex.microid.corecommon.annotation;

public class PaymentApi {
    public static final String APPV4 = "api/payment/makePaymentAPPV4";

}
