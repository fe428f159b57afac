package com.fendadex.microid.corecommon.util;

import android.widget.TextView;

import java.util.Locale;

/**
 * Amounts as shown to travellers: rupees, whole amounts without decimals.
 */
public final class TextFormatterUtil {

    private TextFormatterUtil() {
    }

    public static void setAmount(TextView textView, double amount) {
        textView.setText(amount == Math.floor(amount) ? String.format(Locale.ENGLISH, "₹%.0f", amount)
                : String.format(Locale.ENGLISH, "₹%.2f", amount));
    }
}
