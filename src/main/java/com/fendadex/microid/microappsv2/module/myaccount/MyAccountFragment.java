/*
 * Fills the account page with the customer name, mobile number and email stored in
 * SharedPreferenceAPI while the views are set up. The recharge button opens RechargeActivity for
 * the stored mobile number. No requests are made, so onReady and destroyPresenter have nothing to
 * do.
 */
package com.fendadex.microid.microappsv2.module.myaccount;

import android.view.View;
import android.widget.TextView;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.R;

import javax.inject.Inject;

/**
 * The account page of the signed-in user (HomeContent.MyAccount): who is signed in, and the way to
 * the prepaid card recharge.
 */
public class MyAccountFragment extends ViewStateFragment {

    @Inject
    SharedPreferenceAPI preferenceAPI;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_my_account;
    }

    @Override
    protected void initDependencies() {
        App.get(getContext()).getComponent().inject(this);
    }

    @Override
    protected void initViews() {
        // Relies on the content layout being inflated by the time initViews runs.
        View view = getView();
        ((TextView) view.findViewById(R.id.tv_account_name)).setText(preferenceAPI.getCustomerName());
        ((TextView) view.findViewById(R.id.tv_account_mobile)).setText("+91 " + preferenceAPI.getMobileNumber());
        ((TextView) view.findViewById(R.id.tv_account_email)).setText(preferenceAPI.getEmailID());
        view.findViewById(R.id.btn_recharge_card).setOnClickListener(
                v -> RechargeActivity.start(getContext(), preferenceAPI.getMobileNumber()));
    }

    @Override
    protected void onReady() {
    }

    @Override
    protected void destroyPresenter() {
    }
}
