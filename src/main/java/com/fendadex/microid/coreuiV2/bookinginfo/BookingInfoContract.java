/*
 * Declares a single validate check that implementers answer true or false.
 */
package com.fendadex.microid.coreuiV2.bookinginfo;

public interface BookingInfoContract {
  boolean validate();
}
