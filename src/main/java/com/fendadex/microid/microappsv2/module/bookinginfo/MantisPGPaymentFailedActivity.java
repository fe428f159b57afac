/*
 * Payment-failure screen. A static launcher passes the failure type string and starts it for a
 * result. The overrides give the base class the app name, the brand logo and a route back to the
 * home screen.
 */
package com.fendadex.microid.microappsv2.module.bookinginfo;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreuiV2.mantispgcheckout.AbsMantisPGPaymentFailedActivity;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.R;
import com.fendadex.microid.microappsv2.module.home.HomeActivity;

public class MantisPGPaymentFailedActivity extends AbsMantisPGPaymentFailedActivity {

    @Override
    protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override
    protected String getOperatorName() {
        return getString(R.string.app_name);
    }

    @Override
    protected int getBrandLogo() {
        return R.drawable.brand_logo;
    }

    @Override
    protected void gotoHomeActivity() {
        HomeActivity.start(this);
    }

    public static void start(Activity activity, int requestCode, String error) {
        Intent intent = new Intent(activity, MantisPGPaymentFailedActivity.class);
        // Stored under intent_failed_type, the same key MantisPgPRBFActivity uses for its failure
        // type.
        intent.putExtra("intent_failed_type", error);
        activity.startActivityForResult(intent, requestCode);
    }
}
