/*
 * Creates the recharge-amount screen on top of the inherited amount fragment. newInstance places
 * the recharge request and the list of prepaid cards in the fragment's argument bundle, under keys
 * that the parent class defines.
 */
package com.fendadex.microid.microappsv2.module.myaccount;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreapi.model.prepaidcard.PrepaidCardModel;
import com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge.AbsAmountGenerateFragment;

import java.util.ArrayList;

public class RechargeAmountFragment extends AbsAmountGenerateFragment {

    public static RechargeAmountFragment newInstance(RechargeRequest rechargeRequest, ArrayList<PrepaidCardModel> cards) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_RECHARGE_REQUEST, rechargeRequest);
        args.putParcelableArrayList(ARG_LIST_OF_PREPAIDCARD, cards);
        RechargeAmountFragment fragment = new RechargeAmountFragment();
        // Arguments must be set before the fragment is attached. Unlike constructor fields, the
        // bundle is restored when the system recreates the fragment.
        fragment.setArguments(args);
        return fragment;
    }
}
