/*
 * Shows a fixed failure screen. onCreate sets the layout, initIntentExtras reads the failure type,
 * and initViews fills in the subclass's brand logo and a message formatted from that type and the
 * subclass's operator name. The screen has no presenter, so onReady, onRetry and destroyPresenter
 * do nothing.
 */
package com.fendadex.microid.coreuiV2.mantispgcheckout;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendadex.microid.corebase.ViewStubActivity;
import com.fendadex.microid.coreuiV2.R;

/**
 * The gateway's page for a payment that was not made: what failed, and the way home.
 */
public abstract class AbsMantisPGPaymentFailedActivity extends ViewStubActivity {

    private String failedType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_failed);
    }

    @Override
    protected void initIntentExtras(Bundle extras) {
        // The failure type comes from the same extra key that the PRBF screen reads.
        failedType = extras.getString("intent_failed_type");
    }

    @Override
    protected void initViews() {
        setTitle("Payment failed");
        ((ImageView) findViewById(R.id.iv_brand_logo)).setImageResource(getBrandLogo());
        ((TextView) findViewById(R.id.tv_failed_message)).setText(getString(
                R.string.payment_failed_message, failedType, getOperatorName()));
        findViewById(R.id.btn_home).setOnClickListener(v -> gotoHomeActivity());
    }

    @Override
    protected void onReady() {
    }

    @Override
    protected void onRetry() {
    }

    @Override
    protected void destroyPresenter() {
    }

    /**
     * Subclasses supply the operator name that goes into the message and the drawable resource id
     * of the logo.
     */
    protected abstract String getOperatorName();

    protected abstract int getBrandLogo();
}
