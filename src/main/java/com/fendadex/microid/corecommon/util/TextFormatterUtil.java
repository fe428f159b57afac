package com.fendadex.microid.corecommon.util;

import android.content.Context;
import android.widget.TextView;

import java.util.Locale;

/**
 * Amounts in rupees: "₹600", or "₹499.50" when there are paise.
 */
public final class TextFormatterUtil {

    private TextFormatterUtil() {
    }

    /** Shows an amount with two decimals, after the rupee sign when withSymbol. */
    public static void setAmount(TextView textView, double amount, boolean withSymbol) {
        textView.setText((withSymbol ? "\u20B9 " : "") + String.format(Locale.ENGLISH, "%.2f", amount));
    }

    public static String getFare(Context context, double fare) {
        return "\u20b9" + (fare == Math.rint(fare) ? String.valueOf((long) fare)
                : String.format(Locale.ENGLISH, "%.2f", fare));
    }

    public static void setAmount(TextView view, double amount) {
        view.setText(getFare(view.getContext(), amount));
    }
}
