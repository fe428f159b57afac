/*
 * Presenter behind the prepaid card OTP page. Each request runs on an io thread, delivers on the
 * main thread and is kept with addToSubscription, and its results reach the view only while the
 * view is attached. getOTP must come before compareOTP, because it stores the phone number the
 * check is made against. All three calls share one connection-error handler.
 */
package com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge;

import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Finds the prepaid cards, then sends the OTP to the cards' mobile number and checks it.
 */
public class PrepaidCardOTPPresenter extends BasePresenter<PrepaidCardOTPView> {

    private final CompanyApi companyApi;
    /**
     * Set by getOTP and read by compareOTP; it stays null until an OTP has been requested.
     */
    private String phoneNo;
    /**
     * Shared failure path for all three requests: any throwable becomes one fixed connection
     * message on the view.
     */
    private final ErrorAction connectionError = new ErrorAction() {
        @Override
        protected void handleError(Throwable e) {
            if (isViewAttached()) view.showErrorMessage("Error in connection! Please try again.");
        }
    };

    @Inject
    public PrepaidCardOTPPresenter(CompanyApi companyApi) {
        this.companyApi = companyApi;
    }

    public void getPrepaidCards(String mobileNo, String prepaidCardNo) {
        addToSubscription(companyApi.getPrepaidCards(mobileNo, prepaidCardNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cards -> {
                    if (isViewAttached()) view.setPrepaidCardList(cards);
                }, connectionError));
    }

    public void getOTP(String phoneNo) {
        this.phoneNo = phoneNo;
        addToSubscription(companyApi.sendOtp(phoneNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    // On success the server's message goes to setOTPValue; on refusal the same
                    // message field is shown as an error.
                    if (response.isSuccess()) view.setOTPValue(response.message());
                    else view.showErrorMessage(response.message());
                }, connectionError));
    }

    public void compareOTP(int otp) {
        addToSubscription(companyApi.verifyOtp(phoneNo, String.valueOf(otp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (isViewAttached()) view.setCompareResult(response.message());
                }, connectionError));
    }
}
