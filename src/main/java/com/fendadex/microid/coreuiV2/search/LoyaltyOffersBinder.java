/*
 * Turns one loyalty policy into a coloured card. The adapter calls create to inflate the item
 * layout into a ViewHolder that looks up its views once, then calls bind each time a card is shown
 * or reused to fill the texts and tint the card. canBindData sends only LoyaltyPolicy items to
 * this binder.
 */
package com.fendadex.microid.coreuiV2.search;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ahamed.multiviewadapter.BaseViewHolder;
import com.ahamed.multiviewadapter.ItemBinder;
import com.fendadex.microid.coreapi.model.LoyaltyPolicy;
import com.fendadex.microid.coreuiV2.R;

class LoyaltyOffersBinder extends ItemBinder<LoyaltyPolicy, LoyaltyOffersBinder.ViewHolder> {


  /**
   * Cards cycle through this palette by list position; length caches its size for the modulo in
   * bind.
   */
  private String[] loyalityOfferColors = {"#00689D", "#E1A932", "#02B5CC", "#FFD504", "#01B784"};
  private int length = loyalityOfferColors.length;

  public LoyaltyOffersBinder() {}

  @Override
  public ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
    return new ViewHolder(inflater.inflate(R.layout.item_loyalty_offers, parent, false));
  }

  @Override
  public void bind(ViewHolder holder, LoyaltyPolicy loyaltyPolicy) {
    holder.tvLoyaltyDiscountPer.setText(loyaltyPolicy.discoutPercentage() + "%");
    holder.tvLoyalityOfferName.setText(loyaltyPolicy.bucketLabel());
    holder.tvLoyaltyMinimumBookingMaxDiscount
        .setText("of ₹" + loyaltyPolicy.minimumAmount() + " max discount ₹" +
            loyaltyPolicy.maxDiscountUpto());
    // A lower bound of 1 always gives "Only 1 booking", whatever the upper bound. An upper bound
    // under 1000 gives a range such as "2 to 5 bookings". Otherwise, for example from 10 to 1000,
    // the text reads "above 10 bookings".
    if (loyaltyPolicy.fromSeatBooked() == 1) {
      holder.tvBookingsNeededForLoyalty.setText("Only " + loyaltyPolicy.fromSeatBooked() + " booking");
    } else if (loyaltyPolicy.toSeatBooked() < 1000) {
      holder.tvBookingsNeededForLoyalty
          .setText(loyaltyPolicy.fromSeatBooked() + " to " + loyaltyPolicy.toSeatBooked() + " bookings");
    } else {
      holder.tvBookingsNeededForLoyalty.setText("above " + loyaltyPolicy.fromSeatBooked() + " bookings");
    }
    // Position 7 picks index 7 % 5 = 2, so the colours repeat every five cards. parseColor reads
    // these #RRGGBB strings.
    holder.offerLayout.setCardBackgroundColor(Color.parseColor(loyalityOfferColors[holder.getAdapterPosition() % length]));
  }


  @Override
  public boolean canBindData(Object item) {
    return item instanceof LoyaltyPolicy;
  }

  static class ViewHolder extends BaseViewHolder<LoyaltyPolicy> {

    private TextView tvLoyaltyDiscountPer;
    private TextView tvLoyalityOfferName;
    private TextView tvLoyaltyMinimumBookingMaxDiscount;
    private TextView tvBookingsNeededForLoyalty;
    private CardView offerLayout;


    public ViewHolder(View itemView) {
      super(itemView);
      tvLoyaltyDiscountPer = itemView.findViewById(R.id.tv_loyalty_discount_per);
      tvLoyalityOfferName =itemView.findViewById(R.id.tv_loyality_offer_name);
      tvLoyaltyMinimumBookingMaxDiscount = itemView.findViewById(R.id.tv_loyalty_minimum_booking_max_discount);
      tvBookingsNeededForLoyalty = itemView.findViewById(R.id.tv_bookings_needed_for_loyalty);
      offerLayout =  itemView.findViewById(R.id.cv_loyality);
    }
  }
}
