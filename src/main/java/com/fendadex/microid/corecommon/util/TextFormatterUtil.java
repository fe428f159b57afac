package com.fendadex.microid.corecommon.util;

import android.widget.TextView;

import java.util.Locale;

public final class TextFormatterUtil {

    private TextFormatterUtil() {
    }

    /** Shows an amount with two decimals, after the rupee sign when withSymbol. */
    public static void setAmount(TextView textView, double amount, boolean withSymbol) {
        textView.setText((withSymbol ? "\u20B9 " : "") + String.format(Locale.ENGLISH, "%.2f", amount));
    }
}
