/*
 * Runs the prepaid card recharge flow in one container. RechargeOTPFragment comes first, seeded
 * with the mobile number from the intent, and RechargeAmountFragment follows once cards are found.
 * The fragments call back through RechargeActivityCallBack. setAmount hands the request to the
 * injected presenter together with the agent id resource. The presenter's result shows a toast and
 * closes the activity. The presenter is attached in initViews and detached in destroyPresenter.
 */
package com.fendadex.microid.microappsv2.module.myaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreapi.model.prepaidcard.PrepaidCardModel;
import com.fendadex.microid.corebase.ViewStubActivity;
import com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge.BaseRechargeFragment;
import com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge.PrepaidCardRechargePresenter;
import com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge.PrepaidCardRechargeView;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Prepaid card recharge: the cards of a mobile or card number after an OTP, then a plan of one
 * card, saved.
 */
public class RechargeActivity extends ViewStubActivity implements BaseRechargeFragment.RechargeActivityCallBack,
        PrepaidCardRechargeView {

    /**
     * Extra key shared by start, which writes it, and initViews, which reads it.
     */
    private static final String INTENT_MOBILE_NO = "intent_mobile_no";

    @Inject
    PrepaidCardRechargePresenter presenter;

    public static void start(Context context, String mobileNo) {
        context.startActivity(new Intent(context, RechargeActivity.class).putExtra(INTENT_MOBILE_NO, mobileNo));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        // Skipped when the container already holds a fragment, for example one restored after
        // recreation, so the OTP page is not added twice.
        if (getSupportFragmentManager().findFragmentById(R.id.layout_activity_login) == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.layout_activity_login,
                    RechargeOTPFragment.newInstance(getIntent().getStringExtra(INTENT_MOBILE_NO))).commit();
        }
    }

    @Override
    public void setToolbarAttrib(String title) {
        toolbar.setVisibility(View.VISIBLE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(title);
    }

    @Override
    public void hideToolBar() {
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public void gotoPreviousPage() {
        onBackPressed();
    }

    @Override
    public void openRechargeFragment(List<PrepaidCardModel> prepaidCardModelList) {
        // Preselects the first card and passes a copy of the full list. The list must be
        // non-empty, or get(0) throws. The back stack entry lets back return to the OTP page.
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_activity_login,
                RechargeAmountFragment.newInstance(new RechargeRequest(prepaidCardModelList.get(0), null),
                        new ArrayList<>(prepaidCardModelList))).addToBackStack(null).commit();
    }

    @Override
    public void setAmount(double generatedAmount, double minAmount, double maxAmount, RechargeRequest rechargeRequest) {
        // Only the request and the agent id go to the presenter; the three amounts are not used
        // here.
        presenter.rechargeCard(getResources().getInteger(R.integer.agent_id), rechargeRequest);
    }

    @Override
    public void setRechargeResult(String message) {
        // The message is shown and then the activity ends.
        showToast(message);
        finish();
    }

    @Override
    protected void onReady() {
    }

    @Override
    protected void onRetry() {
    }

    @Override
    protected void destroyPresenter() {
        // Detaching stops the presenter from calling back into this finished activity.
        presenter.detachView();
    }
}
