/*
 * Item binder for the multiviewadapter library that renders one Amenity row: create inflates the
 * row layout, and bind sets its icon and name.
 */
package com.fendadex.microid.coreuiV2.modifybooking.seatchart;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ahamed.multiviewadapter.ItemBinder;
import com.ahamed.multiviewadapter.ItemViewHolder;
import com.fendadex.microid.coreapi.model.Amenity;
import com.fendadex.microid.coreuiV2.R;

/**
 * One amenity: its icon and its name.
 */
class AmenityBinder extends ItemBinder<Amenity, ItemViewHolder<Amenity>> {

    @Override
    public ItemViewHolder<Amenity> create(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches item views itself; passing true
        // would return the parent instead of the row.
        return new ItemViewHolder<>(inflater.inflate(R.layout.item_amenities_we_offer, parent, false));
    }

    @Override
    public void bind(ItemViewHolder<Amenity> holder, Amenity item) {
        ((ImageView) holder.itemView.findViewById(R.id.iv_amenity)).setImageResource(item.getAmenityImageResource());
        ((TextView) holder.itemView.findViewById(R.id.tv_amenityName)).setText(item.getAmenityName());
    }

    @Override
    public boolean canBindData(Object item) {
        // Lets the adapter choose this binder for Amenity items only.
        return item instanceof Amenity;
    }
}
