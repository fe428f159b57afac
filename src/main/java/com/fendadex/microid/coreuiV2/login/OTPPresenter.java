/*
 * Runs the OTP and profile calls of CompanyApi on the io scheduler and delivers the results on the
 * main thread. getOTP reports through setOTPValue. compareOTP and updateProfile share saveUser,
 * which on success copies the returned user into SharedPreferenceAPI and sets the logged-in flag
 * before calling setLoginResult. Every subscription goes through addToSubscription, and each view
 * call first checks isViewAttached, so results that arrive after detachView do not reach the view.
 */
package com.fendadex.microid.coreuiV2.login;

import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.dto.login.LoginResponse;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends and checks the sign-in OTP and saves the profile; the signed-in user is kept in
 * SharedPreferenceAPI.
 */
public class OTPPresenter extends BasePresenter<OTPView> {

    private final CompanyApi companyApi;
    private final SharedPreferenceAPI preferenceAPI;
    /**
     * One error handler is shared by all three calls. It only shows a toast, so neither
     * setOTPValue nor setLoginResult is called when the network fails.
     */
    private final ErrorAction connectionError = new ErrorAction() {
        @Override
        protected void handleError(Throwable e) {
            if (isViewAttached()) view.showToast("Error in connection! Please try again.");
        }
    };

    @Inject
    public OTPPresenter(CompanyApi companyApi, SharedPreferenceAPI preferenceAPI) {
        this.companyApi = companyApi;
        this.preferenceAPI = preferenceAPI;
    }

    public void getOTP(String mobileNo) {
        addToSubscription(companyApi.sendOtp(mobileNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Maps the response to the view's convention: "" for success, otherwise the
                    // server's message.
                    if (isViewAttached()) view.setOTPValue(response.isSuccess() ? "" : response.message());
                }, connectionError));
    }

    public void compareOTP(String mobileNo, String otp, String referralCode) {
        saveUser(companyApi.signIn(mobileNo, otp, referralCode));
    }

    public void updateProfile(String name, String email, String gender) {
        // Relies on the mobile number that an earlier successful saveUser wrote into preferences.
        saveUser(companyApi.updateProfile(preferenceAPI.getMobileNumber(), name, email, gender));
    }

    private void saveUser(Observable<LoginResponse> call) {
        addToSubscription(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Preferences are written before the view is notified, and even when the view
                    // is already detached, so a sign-in that finishes after the screen closed
                    // still leaves the user logged in.
                    if (response.isSuccess()) {
                        LoginResponse.Data user = response.data();
                        preferenceAPI.setMobileNumber(user.mobile());
                        preferenceAPI.setCustomerName(user.name());
                        preferenceAPI.setEmailID(user.email());
                        preferenceAPI.setGender(user.gender());
                        preferenceAPI.setLoggedIn(true);
                    }
                    if (isViewAttached()) view.setLoginResult(response.isSuccess() ? "" : response.message());
                }, connectionError));
    }
}
