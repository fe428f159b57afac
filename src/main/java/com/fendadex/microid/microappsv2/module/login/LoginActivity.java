/*
 * Login screen built on AbsLoginActivity that supplies this app's two OTP fragments. start puts
 * the request code and the optional contact number into the launching intent.
 */
package com.fendadex.microid.microappsv2.module.login;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreuiV2.login.AbsGenearateOTPFragment;
import com.fendadex.microid.coreuiV2.login.AbsLoginActivity;
import com.fendadex.microid.coreuiV2.login.AbsOTPCompareFragment;

public class LoginActivity extends AbsLoginActivity {

    /**
     * requestCode 1040 from home, 1031 from checkout (answered with RESULT_CODE_LOGIN); a contactNo
     * skips the mobile number page.
     */
    public static void start(Activity activity, int requestCode, String contactNo) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // The request code goes both into the extras and into startActivityForResult, so the
        // result returns to the caller under the same code.
        intent.putExtra(INTENT_REQUEST_CODE, requestCode);
        intent.putExtra(INTENT_CONTACT_NO, contactNo);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public AbsGenearateOTPFragment callGenerateOTPFragment() {
        return new GenerateOTPFragment();
    }

    @Override
    public AbsOTPCompareFragment callOTPCheckFragment(String mobileNo, String referralCode) {
        // The third argument is true only when start was given a non-null contactNo. Example: a
        // start from home with a null contactNo passes false.
        return OTPCompareFragment.newInstance(mobileNo, referralCode,
                getIntent().getStringExtra(INTENT_CONTACT_NO) != null);
    }
}
