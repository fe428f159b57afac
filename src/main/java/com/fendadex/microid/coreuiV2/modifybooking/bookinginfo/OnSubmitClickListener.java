/*
 * Callback for a submit click; it takes no arguments and returns nothing.
 */
package com.fendadex.microid.coreuiV2.modifybooking.bookinginfo;

public interface OnSubmitClickListener {
    void onSubmitClicked();
}
