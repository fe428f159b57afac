package com.fendadex.microid.coreuiV2.cancel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ahamed.multiviewadapter.ItemBinder;
import com.ahamed.multiviewadapter.ItemViewHolder;
import com.fendadex.microid.coreapi.model.CancellationPolicy;

/**
 * One policy slab: "Between 12 and 24 hours before departure: 25% charge".
 */
public class CancelPolicyBinder extends ItemBinder<CancellationPolicy, ItemViewHolder<CancellationPolicy>> {

    @Override
    public ItemViewHolder<CancellationPolicy> create(LayoutInflater inflater, ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setPadding(0, 8, 0, 8);
        return new ItemViewHolder<>(view);
    }

    @Override
    public void bind(ItemViewHolder<CancellationPolicy> holder, CancellationPolicy item) {
        ((TextView) holder.itemView).setText("Between " + item.fromHours() + " and " + item.toHours()
                + " hours before departure: " + (int) item.chargePercent() + "% charge");
    }

    @Override
    public boolean canBindData(Object item) {
        return item instanceof CancellationPolicy;
    }
}
