/*
 * Adds the app component's injection to the shared OTP generation screen and leaves the login
 * result message unused.
 */
package com.fendadex.microid.microappsv2.module.login;

import com.fendadex.microid.coreuiV2.login.AbsGenearateOTPFragment;
import com.fendadex.microid.microappsv2.App;

public class GenerateOTPFragment extends AbsGenearateOTPFragment {

    @Override
    protected void initDependencies() {
        App.get(getContext()).getComponent().inject(this);
    }

    /**
     * Empty body: the message passed here is dropped.
     */
    @Override
    public void setLoginResult(String message) {
    }
}
