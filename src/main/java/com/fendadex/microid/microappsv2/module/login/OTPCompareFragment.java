/*
 * OTP check screen. newInstance packs the mobile number, referral code and send-OTP flag into
 * arguments under keys from AbsOTPCompareFragment, and initDependencies injects it through the app
 * component.
 */
package com.fendadex.microid.microappsv2.module.login;

import android.os.Bundle;

import com.fendadex.microid.coreuiV2.login.AbsOTPCompareFragment;
import com.fendadex.microid.microappsv2.App;

public class OTPCompareFragment extends AbsOTPCompareFragment {

    public static OTPCompareFragment newInstance(String mobileNo, String referralCode, boolean sendOTP) {
        Bundle args = new Bundle();
        args.putString(ARG_MOBILE_NO, mobileNo);
        args.putString(ARG_REFERRAL_CODE, referralCode);
        // LoginActivity passes true here when it was started with a contact number.
        args.putBoolean(ARG_SEND_OTP, sendOTP);
        OTPCompareFragment fragment = new OTPCompareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initDependencies() {
        App.get(getContext()).getComponent().inject(this);
    }
}
