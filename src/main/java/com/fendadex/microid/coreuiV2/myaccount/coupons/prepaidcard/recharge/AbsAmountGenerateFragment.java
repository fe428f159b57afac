/*
 * Shows the prepaid cards passed in its arguments as a vertical list and forwards the amount
 * chosen on a card to the host activity. initArguments reads the recharge request and the card
 * list from the Bundle. onReady then copies the request's coupon policies and, when the list is
 * not empty, builds the adapter with this fragment as the row binder's selection listener. A
 * selection arrives in onItemSelected and goes straight to activityCallback.setAmount; it does not
 * store the values in the @State fields.
 */
package com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ahamed.multiviewadapter.SimpleRecyclerAdapter;
import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreapi.model.prepaidcard.CouponPolicyList;
import com.fendadex.microid.coreapi.model.prepaidcard.PrepaidCardModel;
import com.fendadex.microid.coreuiV2.R;
import com.fendadex.microid.coreuiV2.R2;

import java.util.ArrayList;
import java.util.List;

import icepick.State;

public class AbsAmountGenerateFragment extends BaseRechargeFragment implements PrepaidCardRechargeAdapter.ItemSelectedListener {
    protected List<PrepaidCardModel> prepaidCardModelList;
    /**
     * Starts empty and is replaced in onReady by the request's policy list.
     */
    List<CouponPolicyList> couponPolicyLists = new ArrayList<>();

    @BindView(R2.id.rv_prepaidcard)
    RecyclerView rcvPrpaidcard;
    private SimpleRecyclerAdapter<PrepaidCardModel, PrepaidCardRechargeBinder> adapter;

    //Input
    protected static final String ARG_RECHARGE_REQUEST = "intent_recharge_request";
    /**
     * Bundle keys read by initArguments; whoever builds this fragment's arguments must use these
     * same strings.
     */
    protected static final String ARG_LIST_OF_PREPAIDCARD = "intent_list_of_prepaidcard";
    @State
    RechargeRequest rechargeRequest;

    //Output
    @State
    double enteredAmount;
    @State
    double generatedAmount;
    @State
    double minAmount;
    @State
    double maxAmount;
    @State
    int range;
    @State
    double totalAmount;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_amount_generate;
    }

    @Override
    protected void initViews() {
        activityCallback.setToolbarAttrib(getResources().getString(R.string.app_name) + " Card Details");

    }

    @Override
    protected void initDependencies() {

    }

    @Override
    protected void initArguments(Bundle bundle) {
        rechargeRequest = bundle.getParcelable(ARG_RECHARGE_REQUEST);
        prepaidCardModelList = bundle.getParcelableArrayList(ARG_LIST_OF_PREPAIDCARD);
    }

    @Override
    protected void onReady() {
        // Relies on initArguments having set rechargeRequest before onReady runs.
        couponPolicyLists = rechargeRequest.couponPolicyLists();
        // With an empty list no adapter or layout manager is attached, so the RecyclerView stays
        // blank.
        if (prepaidCardModelList.size() >= 1) {
            // Passing this makes onItemSelected the callback for each card row.
            adapter = new SimpleRecyclerAdapter<>(new PrepaidCardRechargeBinder(this));
            rcvPrpaidcard.setAdapter(adapter);
            adapter.setData(prepaidCardModelList);
            LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(getContext());
            rcvPrpaidcard.setLayoutManager(linearlayoutmanager);
        }

    }


    @Override
    protected void destroyPresenter() {

    }

    @Override
    public void onItemSelected(double generatedAmount, double minAmount, double maxAmount, RechargeRequest rechargeRequest) {
        activityCallback.setAmount(generatedAmount, minAmount, maxAmount, rechargeRequest);
    }


}
