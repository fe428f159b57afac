/*
 * PRBF screen launched for a result with a failure type and an order id; it supplies injection and
 * the brand logo to AbsMantisPgPRBFActivity.
 */
package com.fendadex.microid.microappsv2.module.bookinginfo;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreuiV2.mantispgcheckout.AbsMantisPgPRBFActivity;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.R;

public class MantisPgPRBFActivity extends AbsMantisPgPRBFActivity {
    @Override
    protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    /**
     * Either extra may be null; both are put into the intent as given.
     */
    public static void start(Activity activity, int requestCode, String failedType, String orderId) {
        Intent intent = new Intent(activity, MantisPgPRBFActivity.class);
        intent.putExtra("intent_failed_type", failedType);
        intent.putExtra("intent_order_id", orderId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getBrandLogo() {
        return R.drawable.brand_logo;
    }
}
