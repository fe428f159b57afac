package com.fendadex.microid.coreuiV2.modifybooking.bookinginfo;

/**
 * A booking step that checks its input before the flow moves on.
 */
public interface BookingInfoContract {
    boolean validate();
}
