/*
 * Binds each CancellationPolicy slab to a row with an hours range and a charge text. A toHours of
 * 100000 or more is shown as an open-ended range.
 */
package com.fendadex.microid.coreuiV2.cancel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ahamed.multiviewadapter.ItemBinder;
import com.ahamed.multiviewadapter.ItemViewHolder;
import com.fendadex.microid.coreapi.model.CancellationPolicy;
import com.fendadex.microid.coreuiV2.R;

/**
 * One slab of the cancellation policy: the hours before departure and the charge.
 */
public class CancelPolicyBinder extends ItemBinder<CancellationPolicy, CancelPolicyBinder.ViewHolder> {

    @Override
    public ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_cancel_policy, parent, false));
    }

    @Override
    public void bind(ViewHolder holder, CancellationPolicy policy) {
        // From 24 to 100000 reads "More than 24 hours"; from 12 to 24 reads "12 to 24 hours".
        holder.tvHours.setText(policy.toHours() >= 100000 ? "More than " + policy.fromHours() + " hours"
                : policy.fromHours() + " to " + policy.toHours() + " hours");
        // The percent is cast to int, which truncates: 12.5 shows "12% charge".
        holder.tvCharge.setText((int) policy.chargePercent() + "% charge");
    }

    @Override
    public boolean canBindData(Object item) {
        return item instanceof CancellationPolicy;
    }

    static class ViewHolder extends ItemViewHolder<CancellationPolicy> {
        final TextView tvHours;
        final TextView tvCharge;

        ViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once per holder and reused on each bind.
            tvHours = itemView.findViewById(R.id.tv_policy_hours);
            tvCharge = itemView.findViewById(R.id.tv_policy_charge);
        }
    }
}
