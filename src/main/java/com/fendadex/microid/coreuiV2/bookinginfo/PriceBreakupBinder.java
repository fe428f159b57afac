/*
 * Binds one PriceBreakupItem to a row with a label, an optional struck-through old amount and the
 * current amount. It formats both amounts through the shared rupees helper, which
 * SelectPaymentFragment also uses.
 */
package com.fendadex.microid.coreuiV2.bookinginfo;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ahamed.multiviewadapter.ItemBinder;
import com.ahamed.multiviewadapter.ItemViewHolder;
import com.fendadex.microid.coreuiV2.R;

import java.util.Locale;

/**
 * One line of the price breakup: label, the struck old amount when it was higher, the amount.
 */
public class PriceBreakupBinder extends ItemBinder<PriceBreakupItem, PriceBreakupBinder.ViewHolder> {

    /**
     * Formats with the rupee sign and no decimals, using the English locale so the digits stay
     * ASCII. For example, 1249.6 becomes "₹1250".
     */
    static String rupees(double amount) {
        return String.format(Locale.ENGLISH, "\u20b9%.0f", amount);
    }

    @Override public ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_price_breakup, parent, false));
    }

    @Override public void bind(ViewHolder holder, PriceBreakupItem item) {
        holder.tvLabel.setText(item.label());
        // The old amount shows only when it is higher than the current one. Old 1200 against 1000
        // shows "₹1200"; equal amounts clear the text, so a reused holder does not keep a stale
        // value.
        holder.tvOldAmount.setText(item.oldAmount() > item.amount() ? rupees(item.oldAmount()) : "");
        // Negative lines get a "- " prefix, so a 50 discount reads "- ₹50".
        holder.tvAmount.setText((item.isNegative() ? "- " : "") + rupees(item.amount()));
    }

    @Override public boolean canBindData(Object item) {
        return item instanceof PriceBreakupItem;
    }

    static class ViewHolder extends ItemViewHolder<PriceBreakupItem> {
        final TextView tvLabel;
        final TextView tvOldAmount;
        final TextView tvAmount;

        ViewHolder(View itemView) {
            super(itemView);
            tvLabel = itemView.findViewById(R.id.tv_price_label);
            tvOldAmount = itemView.findViewById(R.id.tv_price_old_amount);
            tvAmount = itemView.findViewById(R.id.tv_price_amount);
            // The strike-through is set once when the holder is created, so every old amount bound
            // to this holder is drawn struck.
            tvOldAmount.setPaintFlags(tvOldAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
