/*
 * Loads the booking numbers for the app's site domain and lists each one as a link that opens the
 * dialer with that number. onReady shows progress, fetches on the io scheduler and builds the rows
 * on the main thread. A failure switches to the error state, whose retry calls onReady again. The
 * subscription is kept so that destroyPresenter can cancel a load that is still pending.
 */
package com.fendadex.microid.microappsv2.module.phonebooking;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.corebase.ErrorAction;
import com.fendadex.microid.corebase.ViewStubActivity;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.R;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The operator's booking numbers; a tap dials one.
 */
public class PhoneBookingActivity extends ViewStubActivity {

    @Inject CompanyApi companyApi;
    /**
     * Holds only the most recent load, because each onRetry call replaces it.
     */
    private Subscription subscription;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, PhoneBookingActivity.class), requestCode);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_booking);
    }

    @Override protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override protected void initViews() {
        setTitle("Phone Booking");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override protected void onReady() {
        showProgress();
        ViewGroup llNumbers = findViewById(R.id.ll_numbers);
        subscription = companyApi.getBookingNumbers(App.siteDomain(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(numbers -> {
                    showContent();
                    for (String number : numbers) {
                        // The four-argument constructor applies R.style.Link as the view's default
                        // style, since no theme attribute is given.
                        TextView tvNumber = new TextView(this, null, 0, R.style.Link);
                        tvNumber.setText(number);
                        // ACTION_DIAL only opens the dialer with the number filled in and does not
                        // place the call, so no call permission is needed.
                        tvNumber.setOnClickListener(v ->
                                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number))));
                        llNumbers.addView(tvNumber);
                    }
                }, new ErrorAction() {
                    @Override protected void handleError(Throwable e) {
                        showError("Could not load the booking numbers");
                    }
                });
    }

    @Override protected void onRetry() {
        onReady();
    }

    @Override protected void destroyPresenter() {
        // Null when the activity is torn down before onReady has run.
        if (subscription != null) subscription.unsubscribe();
    }
}
