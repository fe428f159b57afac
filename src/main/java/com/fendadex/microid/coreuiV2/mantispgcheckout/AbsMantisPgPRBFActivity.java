/*
 * Shows the booking-failed screen for a payment that was taken. initIntentExtras reads the failure
 * type and the order id, and initViews puts the subclass's brand logo and a message formatted from
 * both onto the shared payment-failed layout. The injected MantisPgPRBFPresenter is attached in
 * onReady and detached in destroyPresenter, and it does no work of its own.
 */
package com.fendadex.microid.coreuiV2.mantispgcheckout;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendadex.microid.corebase.ViewStubActivity;
import com.fendadex.microid.coreuiV2.R;

import javax.inject.Inject;

/**
 * The gateway's page for a payment received whose booking failed (PRBF): the reason and the order
 * whose amount is refunded, and the way home.
 */
public abstract class AbsMantisPgPRBFActivity extends ViewStubActivity {

    @Inject
    MantisPgPRBFPresenter presenter;
    private String failedType;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as the payment-failed screen; only the title and the message string
        // differ.
        setContentView(R.layout.activity_payment_failed);
    }

    @Override
    protected void initIntentExtras(Bundle extras) {
        failedType = extras.getString("intent_failed_type");
        orderId = extras.getString("intent_order_id");
    }

    @Override
    protected void initViews() {
        setTitle("Booking failed");
        ((ImageView) findViewById(R.id.iv_brand_logo)).setImageResource(getBrandLogo());
        ((TextView) findViewById(R.id.tv_failed_message)).setText(getString(
                R.string.prbf_message, failedType, orderId));
        findViewById(R.id.btn_home).setOnClickListener(v -> gotoHomeActivity());
    }

    @Override
    protected void onReady() {
        presenter.attachView(this);
    }

    @Override
    protected void onRetry() {
    }

    @Override
    protected void destroyPresenter() {
        presenter.detachView();
    }

    /**
     * Drawable resource id of the operator's logo.
     */
    protected abstract int getBrandLogo();
}
