/* Pending stand-in: the payment issue (9) writes the real AbsCheckoutActivity; delete this file
 * and its injector then. */
package com.fendadex.microid.coreuiV2.checkout;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.corebase.ViewStubActivity;

import javax.inject.Inject;

public abstract class AbsCheckoutActivity extends ViewStubActivity {

    @Inject SharedPreferenceAPI preferenceAPI;

    public abstract void gotoBookingResult(int requestCode, BookingRequest bookingRequest, String orderId);

    protected abstract String getPaymentUrl();

    protected abstract String getPgUrl();

    @Override protected void initViews() {
    }

    @Override protected void onReady() {
    }

    @Override protected void onRetry() {
    }

    @Override protected void destroyPresenter() {
    }
}
