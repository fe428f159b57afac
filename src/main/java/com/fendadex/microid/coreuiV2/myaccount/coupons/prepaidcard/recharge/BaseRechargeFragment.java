/*
 * Base class for the recharge pages, which reach their host activity only through
 * RechargeActivityCallBack: for the toolbar, going back, opening the recharge page with a card
 * list, or reporting a chosen amount.
 */
package com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge;

import android.content.Context;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreapi.model.prepaidcard.PrepaidCardModel;
import com.fendadex.microid.corebase.ViewStateFragment;

import java.util.List;

/**
 * Base for the prepaid card recharge pages; the hosting activity implements
 * RechargeActivityCallBack.
 */
public abstract class BaseRechargeFragment extends ViewStateFragment {

    protected RechargeActivityCallBack activityCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // RechargeActivityCallBack; until onAttach runs, the field stays null.
        activityCallback = (RechargeActivityCallBack) context;
    }

    public interface RechargeActivityCallBack {

        void setToolbarAttrib(String title);

        void hideToolBar();

        void gotoPreviousPage();

        void openRechargeFragment(List<PrepaidCardModel> prepaidCardModelList);

        void setAmount(double generatedAmount, double minAmount, double maxAmount, RechargeRequest rechargeRequest);
    }
}
