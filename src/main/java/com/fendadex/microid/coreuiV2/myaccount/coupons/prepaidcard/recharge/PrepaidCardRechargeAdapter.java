/*
 * Holder for ItemSelectedListener only; the private constructor keeps the class from being
 * instantiated, so it serves as a namespace.
 */
package com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge;

import com.fendadex.microid.coreapi.model.RechargeRequest;

public final class PrepaidCardRechargeAdapter {

    private PrepaidCardRechargeAdapter() {
    }

    public interface ItemSelectedListener {
        void onItemSelected(double generatedAmount, double minAmount, double maxAmount, RechargeRequest rechargeRequest);
    }
}
