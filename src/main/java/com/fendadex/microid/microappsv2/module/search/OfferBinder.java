package com.fendadex.microid.microappsv2.module.search;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ahamed.multiviewadapter.BaseViewHolder;
import com.ahamed.multiviewadapter.ItemBinder;
import com.fendadex.microid.coreapi.dto.offer.Offer;
import com.fendadex.microid.microappsv2.R;

import java.util.ArrayList;

/**
 * Creates offer rows from the item layout, fills their header and body text from each offer as
 * HTML, and sends a tap on a row to the listener passed in by the adapter.
 */
class OfferBinder extends ItemBinder<Offer, OfferBinder.ViewHolder> {

  private final OfferAdapter.ItemSelectedListener listener;
  private ArrayList<String> colors = new ArrayList<>();

  OfferBinder(OfferAdapter.ItemSelectedListener listener) {
    this.listener = listener;
    addColorInList();
  }

  @Override
  public ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
    // The parent is passed for layout parameters only, with attachToRoot false, because the
    // recycler view attaches the row itself.
    View view = inflater.inflate(R.layout.item_offer, parent, false);
    return new ViewHolder(view, listener);
  }

  @Override
  public void bind(ViewHolder holder, Offer item) {
    // Html.fromHtml turns markup in the header and text into styled text, so tags show as
    // formatting rather than literally.
    holder.headerText.setText(Html.fromHtml(item.getHeader()));
    holder.offerText.setText(Html.fromHtml(item.getText()));
  }

  @Override
  public boolean canBindData(Object item) {
    // The adapter asks each registered binder whether it handles an item; only Offer instances are
    // drawn by this binder.
    return item instanceof Offer;
  }

  static class ViewHolder extends BaseViewHolder<Offer> {

    private TextView headerText;
    private TextView offerText;
    private ImageView offer_Icon;

    public ViewHolder(View itemView, OfferAdapter.ItemSelectedListener listener) {
      super(itemView);
      // Initialize the views
      headerText = itemView.findViewById(R.id.tv_header_text);
      offerText = itemView.findViewById(R.id.tv_offer_text);
      offer_Icon = itemView.findViewById(R.id.offer_icon_bg);
      // The click listener is set once per holder, and getItem() is read at click time, so a
      // recycled row reports the offer it currently shows, not the one it was created for.
      itemView.setOnClickListener(view -> {
        listener.onItemSelected(getItem());
      });
    }

  }

  private void addColorInList() {
    colors.add("#FFD504");
    colors.add("#00689D");
    colors.add("#E1A932");
    colors.add("#02B5CC");
    colors.add("#FFD504");
  }

}
