/* Pending stand-in: the payment issue (9) writes the Mantis gateway screens; delete this folder's
 * files then. */
package com.fendadex.microid.coreuiV2.mantispgcheckout;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.corebase.ViewStubActivity;

public abstract class AbsMantisPgCheckoutActivity extends ViewStubActivity {

    protected abstract void callMantisPgPDBFPage(String failedType, String orderId);

    protected abstract void callMantisPGPaymentFailedPage(String failedType);

    public abstract void gotoBookingResult(int requestCode, BookingRequest bookingRequest, String orderId);

    @Override protected void initViews() {
    }

    @Override protected void onReady() {
    }

    @Override protected void onRetry() {
    }

    @Override protected void destroyPresenter() {
    }
}
