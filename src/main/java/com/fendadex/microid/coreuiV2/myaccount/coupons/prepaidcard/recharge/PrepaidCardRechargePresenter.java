/*
 * Presenter that submits a card recharge for an agent. rechargeCard shows progress, runs the
 * request on an io thread and handles the answer on the main thread. On success the server's
 * message goes to setRechargeResult; a refusal or a connection failure ends as a toast.
 */
package com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge;

import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Saves the recharge of a card with the chosen plan; a refusal is shown as a toast.
 */
public class PrepaidCardRechargePresenter extends BasePresenter<PrepaidCardRechargeView> {

    private final CompanyApi companyApi;

    @Inject
    public PrepaidCardRechargePresenter(CompanyApi companyApi) {
        this.companyApi = companyApi;
    }

    public void rechargeCard(int agentId, RechargeRequest request) {
        showProgress();
        addToSubscription(companyApi.rechargeCard(agentId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // showContent() is called first on both the result path and the error path,
                    // and the view is used only when it returns true.
                    if (!showContent()) return;
                    if (response.isSuccess()) view.setRechargeResult(response.message());
                    else view.showToast(response.message());
                }, new ErrorAction() {
                    @Override
                    protected void handleError(Throwable e) {
                        if (showContent()) view.showToast("Error in connection! Please try again.");
                    }
                }));
    }
}
