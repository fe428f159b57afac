package com.fendadex.microid.corecommon.util;

import android.widget.TextView;

/**
 * Amounts as shown to travellers: whole rupees.
 */
public class TextFormatterUtil {

    public static void setAmount(TextView textView, double amount) {
        textView.setText("\u20B9" + (long) amount);
    }
}
