package com.fendadex.microid.coreuiV2.mantispgcheckout;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.fendadex.microid.coreuiV2.R;
import com.fendadex.microid.coreuiV2.checkout.AbsCheckoutActivity;

/**
 * The Mantis gateway's page for a payment token, on the operator's site (or microid.api.url).
 * Besides success, the gateway reports a failed payment, or a payment received for a booking that
 * failed (PRBF); each opens its page, and closing it ends the checkout with 1021 or 1022 for
 * booking info.
 */
public abstract class AbsMantisPgCheckoutActivity extends AbsCheckoutActivity {

    private String paymentToken;

    @Override
    protected void initIntentExtras(Bundle extras) {
        super.initIntentExtras(extras);
        paymentToken = extras.getString("intent_payment_token");
    }

    @Override
    protected String getPaymentQuery() {
        return "token=" + Uri.encode(paymentToken);
    }

    @Override
    protected void onPaymentResult(Uri result) {
        String status = result.getQueryParameter("status");
        String failedType = result.getQueryParameter("failedType");
        if ("failed".equals(status)) {
            callMantisPGPaymentFailedPage(failedType);
        } else if ("prbf".equals(status)) {
            callMantisPgPRBFPage(failedType, result.getQueryParameter("orderId"));
        } else {
            super.onPaymentResult(result);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2010) {
            setResult(1022);
        }
        if (requestCode == 2000 || requestCode == 2010) {
            finish();
        }
    }

    @Override
    protected String getPaymentUrl() {
        return getPgUrl() + "api/payment/mantis";
    }

    @Override
    protected String getPgUrl() {
        return System.getProperty("microid.api.url", getString(R.string.website));
    }

    protected abstract void callMantisPgPRBFPage(String failedType, String orderId);

    protected abstract void callMantisPGPaymentFailedPage(String failedType);
}
