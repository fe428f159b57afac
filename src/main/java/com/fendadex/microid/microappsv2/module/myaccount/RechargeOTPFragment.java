/*
 * Creates the OTP-for-recharge screen. newInstance stores the mobile number in the arguments under
 * the parent's key, and initDependencies fills this fragment's injected fields from the app
 * component.
 */
package com.fendadex.microid.microappsv2.module.myaccount;

import android.os.Bundle;

import com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge.AbsGenerateOTPforRechargeFragment;
import com.fendadex.microid.microappsv2.App;

public class RechargeOTPFragment extends AbsGenerateOTPforRechargeFragment {

    public static RechargeOTPFragment newInstance(String mobileNo) {
        Bundle args = new Bundle();
        args.putString(ARG_MOBILE_NO, mobileNo);
        RechargeOTPFragment fragment = new RechargeOTPFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initDependencies() {
        // getContext() is null until the fragment is attached, so this hook has to run after
        // attachment.
        App.get(getContext()).getComponent().inject(this);
    }
}
