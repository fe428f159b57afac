/*
 * Drives the OTP screen. The arguments give the mobile number, the referral code and a flag for
 * sending the OTP, initViews wires the buttons, and every network step goes through the injected
 * OTPPresenter. The presenter reports back through the OTPView methods, where an empty string
 * means success. A successful sign-in hands control to the activity callback, and any other result
 * is shown as a toast.
 */
package com.fendadex.microid.coreuiV2.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fendadex.microid.coreuiV2.R;

import javax.inject.Inject;

/**
 * Login step 2: the OTP sent to the mobile number is typed and checked with the referral code of
 * step 1, then the activity moves on. Sends the OTP itself when step 1 was skipped.
 */
public abstract class AbsOTPCompareFragment extends BaseLoginFragment implements OTPView {

    /**
     * These are the bundle keys that initArguments reads, so whoever builds this fragment's
     * arguments must use the same keys.
     */
    protected static final String ARG_MOBILE_NO = "intent_mobile_no";
    protected static final String ARG_REFERRAL_CODE = "intent_referral_code";
    protected static final String ARG_SEND_OTP = "intent_send_otp";

    @Inject
    OTPPresenter presenter;

    String mobileNo;
    String referralCode;
    boolean sendOTP;
    EditText etVerifyOTP;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_otp_check;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        mobileNo = bundle.getString(ARG_MOBILE_NO);
        referralCode = bundle.getString(ARG_REFERRAL_CODE);
        // getBoolean gives false when the key is absent, so no OTP is sent unless the caller asks
        // for one.
        sendOTP = bundle.getBoolean(ARG_SEND_OTP);
    }

    @Override
    protected void initViews() {
        activityCallback.setToolbarAttrib("Verify OTP");
        View view = getView();
        etVerifyOTP = view.findViewById(R.id.et_verify_otp);
        ((TextView) view.findViewById(R.id.tv_otp_hint)).setText("OTP is sent to your mobile no " + mobileNo);
        view.findViewById(R.id.btn_validate_otp).setOnClickListener(v -> validateOTP());
        // Resend reuses getOTP, and its result arrives in setOTPValue just like the first send.
        view.findViewById(R.id.tv_resend).setOnClickListener(v -> presenter.getOTP(mobileNo));
        view.findViewById(R.id.image_back).setOnClickListener(v -> activityCallback.callActivity());
    }

    @Override
    protected void onReady() {
        presenter.attachView(this);
        if (sendOTP) presenter.getOTP(mobileNo);
        // Reset after the first send so that a repeated onReady on this instance does not send the
        // OTP again.
        sendOTP = false;
    }

    @Override
    protected void destroyPresenter() {
        // After detaching, the presenter's isViewAttached checks drop any results still in flight.
        presenter.detachView();
    }

    void validateOTP() {
        // The input is trimmed, so text of only spaces counts as empty and shows the field error
        // instead of calling the presenter.
        String otp = etVerifyOTP.getText().toString().trim();
        if (otp.isEmpty()) etVerifyOTP.setError("Please Enter OTP");
        else presenter.compareOTP(mobileNo, otp, referralCode);
    }

    @Override
    public void setOTPValue(String data) {
        // An empty string means the send succeeded, so nothing is shown; a failed send passes the
        // server's message, which is toasted.
        if (!data.isEmpty()) showToast(data);
    }

    @Override
    public void setLoginResult(String message) {
        // An empty string means the sign-in succeeded and the user is already stored in
        // preferences, so the activity can move on.
        if (message.isEmpty()) activityCallback.callNextActivity();
        else showToast(message);
    }
}
