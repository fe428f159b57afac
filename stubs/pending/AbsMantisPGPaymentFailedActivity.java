/* Pending stand-in of the payment issue (9); see AbsMantisPgCheckoutActivity. */
package com.fendadex.microid.coreuiV2.mantispgcheckout;

import com.fendadex.microid.corebase.ViewStubActivity;

public abstract class AbsMantisPGPaymentFailedActivity extends ViewStubActivity {

    protected abstract String getOperatorName();

    protected abstract int getBrandLogo();

    @Override protected void initViews() {
    }

    @Override protected void onReady() {
    }

    @Override protected void onRetry() {
    }

    @Override protected void destroyPresenter() {
    }
}
