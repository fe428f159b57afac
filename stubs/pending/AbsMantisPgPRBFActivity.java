/* Pending stand-in of the payment issue (9); see AbsMantisPgCheckoutActivity. */
package com.fendadex.microid.coreuiV2.mantispgcheckout;

import com.fendadex.microid.corebase.ViewStubActivity;

import javax.inject.Inject;

public abstract class AbsMantisPgPRBFActivity extends ViewStubActivity {

    @Inject MantisPgPRBFPresenter presenter;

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
