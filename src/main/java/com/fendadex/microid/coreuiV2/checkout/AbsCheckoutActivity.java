/*
 * Starts as result 1021, loads the payment page in a JavaScript-enabled WebView, and watches each
 * page start for the return URL built from getPgUrl(). When that URL starts loading, the load is
 * stopped and its query is read: status "success" sets RESULT_OK and hands the PNR and ticket to
 * gotoBookingResult with 1023. The activity finishes in every case. Subclasses supply the two base
 * URLs and the result screen.
 */
package com.fendadex.microid.coreuiV2.checkout;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.corebase.ViewStubActivity;
import com.fendadex.microid.coreuiV2.R;

import javax.inject.Inject;

/**
 * Shows the gateway's payment page for the order and follows where the gateway sends the WebView
 * back under getPgUrl(): a paid order opens the booking result (status 1023), anything else
 * returns 1021 (payment cancelled) to booking info.
 */
public abstract class AbsCheckoutActivity extends ViewStubActivity {

    /**
     * Field injection; it is not read by any code in this class.
     */
    @Inject
    SharedPreferenceAPI preferenceAPI;
    /**
     * All four values come from the launch intent extras in initIntentExtras.
     */
    protected BookingRequest bookingRequest;
    protected String pgName;
    protected String appVersion;
    protected String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
    }

    @Override
    protected void initIntentExtras(Bundle extras) {
        bookingRequest = extras.getParcelable("intent_booking_request");
        pgName = extras.getString("intent_pg_details");
        appVersion = extras.getString("intent_app_version");
        orderId = extras.getString("intent_order_id");
    }

    @Override
    protected void initViews() {
        setTitle("Payment");
        // Set before anything loads, so closing the page or any result other than success returns
        // 1021.
        setResult(1021);
        // getPgUrl() is joined directly to "payment/response", so it must already end with its
        // separator.
        String returnUrl = getPgUrl() + "payment/response";
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Matches by prefix, so any query on the return URL still counts. Stopping the
                // load keeps the WebView from showing the return page.
                if (url.startsWith(returnUrl)) {
                    view.stopLoading();
                    onPaymentResult(Uri.parse(url));
                }
            }
        });
        // Builds getPaymentUrl() + "?" + the order query + appVersion + returnUrl, and the return
        // URL is encoded so it travels as a single parameter.
        webView.loadUrl(getPaymentUrl() + "?" + getPaymentQuery() + "&appVersion=" + appVersion
                + "&returnUrl=" + Uri.encode(returnUrl));
    }

    /**
     * Subclasses can override this to send other gateway fields; the default sends orderId and the
     * encoded gateway name.
     */
    protected String getPaymentQuery() {
        return "orderId=" + orderId + "&pgName=" + Uri.encode(pgName);
    }

    protected void onPaymentResult(Uri result) {
        // With pnr "AB12" and ticketNo "77", the PNR passed on is "AB12-77".
        if ("success".equals(result.getQueryParameter("status"))) {
            setResult(RESULT_OK);
            gotoBookingResult(1023, bookingRequest, result.getQueryParameter("pnr") + "-"
                    + result.getQueryParameter("ticketNo"));
        }
        // Runs on both paths, so every return URL closes the checkout.
        finish();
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
     * Called on success with status 1023 and the combined PNR text.
     */
    public abstract void gotoBookingResult(int transactionStatus, BookingRequest bookingRequest, String pnrNumber);

    /**
     * Base of the page loaded first; the query is appended to it after "?".
     */
    protected abstract String getPaymentUrl();

    /**
     * Base that the gateway's return URL must start with to be intercepted.
     */
    protected abstract String getPgUrl();
}
