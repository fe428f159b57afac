/*
 * Binds a PrepaidCardModel into a row of the recharge list. bind writes the card number and
 * balance, then rebuilds the plans container from scratch with one button per CouponPolicyList. A
 * button tap hands that plan's amounts, plus a RechargeRequest for that card and plan, to the
 * listener given at construction.
 */
package com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ahamed.multiviewadapter.ItemBinder;
import com.ahamed.multiviewadapter.ItemViewHolder;
import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreapi.model.prepaidcard.CouponPolicyList;
import com.fendadex.microid.coreapi.model.prepaidcard.PrepaidCardModel;
import com.fendadex.microid.coreuiV2.R;

/**
 * A prepaid card row: number and balance, and one button per plan; a tap chooses that plan's
 * amount: paid (min and max) and received.
 */
public class PrepaidCardRechargeBinder extends ItemBinder<PrepaidCardModel, PrepaidCardRechargeBinder.ViewHolder> {

    private final PrepaidCardRechargeAdapter.ItemSelectedListener listener;

    public PrepaidCardRechargeBinder(PrepaidCardRechargeAdapter.ItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_prepaid_card, parent, false));
    }

    @Override
    public void bind(ViewHolder holder, PrepaidCardModel item) {
        holder.tvCard.setText("Card " + item.cardNo() + "   Balance ₹" + item.balance());
        // Rows are recycled, so the old plan buttons are removed first; otherwise a reused row
        // would keep the previous card's buttons alongside the new ones.
        holder.llPlans.removeAllViews();
        for (CouponPolicyList policy : item.couponPolicyLists()) {
            Button button = new Button(holder.llPlans.getContext());
            button.setText("Pay ₹" + policy.amountPaid() + " get ₹" + policy.amountReceived() + " (" + policy.validity() + ")");
            // Arguments follow the ItemSelectedListener order: the received amount as
            // generatedAmount, then amountPaid for both minAmount and maxAmount. A plan paying 500
            // to get 550 sends 550, 500, 500.
            button.setOnClickListener(v -> listener.onItemSelected(policy.amountReceived(), policy.amountPaid(),
                    policy.amountPaid(), new RechargeRequest(item, policy)));
            holder.llPlans.addView(button);
        }
    }

    @Override
    public boolean canBindData(Object item) {
        return item instanceof PrepaidCardModel;
    }

    static class ViewHolder extends ItemViewHolder<PrepaidCardModel> {

        final TextView tvCard;
        final LinearLayout llPlans;

        ViewHolder(View itemView) {
            super(itemView);
            tvCard = itemView.findViewById(R.id.tv_card_no);
            llPlans = itemView.findViewById(R.id.ll_plans);
        }
    }
}
