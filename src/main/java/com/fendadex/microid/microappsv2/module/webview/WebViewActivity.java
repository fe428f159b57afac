/*
 * Shows a single URL in a WebView, with the given title in the action bar. start puts the title
 * and URL into the intent extras, and initIntentExtras copies them into fields. initViews applies
 * the title, and onReady loads the URL.
 */
package com.fendadex.microid.microappsv2.module.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fendadex.microid.corebase.ViewStubActivity;
import com.fendadex.microid.microappsv2.R;

/**
 * A page of the web under its title.
 */
public class WebViewActivity extends ViewStubActivity {

    private static final String INTENT_TITLE = "intent_title";
    private static final String INTENT_URL = "intent_url";

    private String title;
    private String url;

    public static void start(Context context, String title, String url, boolean isPayment, boolean isExternal) {
        context.startActivity(new Intent(context, WebViewActivity.class)
                .putExtra(INTENT_TITLE, title).putExtra(INTENT_URL, url));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
    }

    @Override protected void initIntentExtras(Bundle extras) {
        title = extras.getString(INTENT_TITLE);
        url = extras.getString(INTENT_URL);
    }

    /**
     * Nothing is injected into this activity.
     */
    @Override protected void initDependencies() {
    }

    @Override protected void initViews() {
        setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override protected void onReady() {
        WebView webView = findViewById(R.id.web_view);
        // With a WebViewClient set, links tapped inside the page load in this WebView instead of
        // being handed to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    /**
     * There is no retry step and no presenter here, so these hooks are empty.
     */
    @Override protected void onRetry() {
    }

    @Override protected void destroyPresenter() {
    }
}
