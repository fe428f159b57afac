package com.fendadex.microid.coreuiV2.cancel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ahamed.multiviewadapter.ItemBinder;
import com.ahamed.multiviewadapter.ItemViewHolder;
import com.fendadex.microid.coreapi.model.CancellationPolicy;

/**
 * One row of a cancellation policy: the hours before departure and the charge.
 */
public class CancelPolicyBinder extends ItemBinder<CancellationPolicy, CancelPolicyBinder.ViewHolder> {

    @Override
    public ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(16, 8, 16, 8);
        return new ViewHolder(row);
    }

    @Override
    public void bind(ViewHolder holder, CancellationPolicy policy) {
        ((TextView) holder.itemView).setText(policy.fromHours() + " to " + policy.toHours()
            + " hours before departure: " + policy.chargePercent() + "% charge");
    }

    @Override
    public boolean canBindData(Object item) {
        return item instanceof CancellationPolicy;
    }

    static class ViewHolder extends ItemViewHolder<CancellationPolicy> {
        ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
