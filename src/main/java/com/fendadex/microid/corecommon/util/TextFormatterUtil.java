package com.fendadex.microid.corecommon.util;

import android.content.Context;
import android.widget.TextView;

import java.util.Locale;

/**
 * Amounts in rupees, with paise only when there are some: 550 gives "₹550", 499.5 gives "₹499.50".
 */
public final class TextFormatterUtil {

    private TextFormatterUtil() {
    }

    public static String getFare(Context context, double amount) {
        return amount == (long) amount ? "\u20b9" + (long) amount : String.format(Locale.ENGLISH, "\u20b9%.2f", amount);
    }

    public static void setAmount(TextView textView, double amount) {
        textView.setText(getFare(textView.getContext(), amount));
    }
}
