/*
 * Creates and fills list rows for `Amenity` items. `create` inflates the row layout, `ViewHolder`
 * caches its name text and icon image views, and `bind` writes an item's name and icon into a
 * recycled holder.
 */
package com.fendadex.microid.coreuiV2.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ahamed.multiviewadapter.BaseViewHolder;
import com.ahamed.multiviewadapter.ItemBinder;
import com.fendadex.microid.coreapi.model.Amenity;
import com.fendadex.microid.coreuiV2.R;

class AmenitiesWeOfferBinder extends ItemBinder<Amenity, AmenitiesWeOfferBinder.ViewHolder> {
  public AmenitiesWeOfferBinder() {
  }

  @Override
  public ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
    return new ViewHolder(inflater.inflate(R.layout.item_amenities_we_offer, parent, false));
  }

  @Override
  public void bind(ViewHolder holder, Amenity item) {
    holder.amenityName.setText(item.getAmenityName());
    // An amenity named exactly "GPS" gets its icon scaled to 80%. The else branch resets the scale
    // to 1 because holders are recycled and would otherwise keep a previous GPS row's 0.8 scale.
    if (item.getAmenityName().equals("GPS")) {
      holder.amenityImageResource.setScaleX(0.8f);
      holder.amenityImageResource.setScaleY(0.8f);
    }
    else {
      holder.amenityImageResource.setScaleX(1f);
      holder.amenityImageResource.setScaleY(1f);
    }
    holder.amenityImageResource.setImageResource(item.getAmenityImageResource());

  }

  /**
   * The adapter uses this check to pick this binder for any `Amenity` item.
   */
  @Override public boolean canBindData(Object item) {
    return item instanceof Amenity;
  }

  static class ViewHolder extends BaseViewHolder<Amenity> {
    private TextView amenityName;
    private ImageView amenityImageResource;

    public ViewHolder(View itemView) {
      super(itemView);

      amenityName = itemView.findViewById(R.id.tv_amenityName);
      amenityImageResource = itemView.findViewById(R.id.iv_amenity);
    }
  }
}
