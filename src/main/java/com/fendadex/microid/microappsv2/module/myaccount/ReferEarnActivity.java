/*
 * Reads a referral code and a friend's email and mobile, checks each field in order, and stops at
 * the first one that fails with a toast. Once all three pass, the company API sends the invite off
 * the main thread and the reply is handled back on it. The server's message is always shown, and
 * only a success reply closes the screen.
 */
package com.fendadex.microid.microappsv2.module.myaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.corebase.ErrorAction;
import com.fendadex.microid.corebase.ViewStubActivity;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.R;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Invites a friend by email and mobile with the user's referral code.
 */
public class ReferEarnActivity extends ViewStubActivity {

    /**
     * Set through the app component in initDependencies. It stays null until then, so sendInvite
     * needs injection to have run first.
     */
    @Inject CompanyApi companyApi;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ReferEarnActivity.class));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_earn);
    }

    @Override protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override protected void initViews() {
        setTitle("Refer and Earn");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.btn_refer).setOnClickListener(v -> sendInvite());
    }

    private void sendInvite() {
        String code = ((EditText) findViewById(R.id.et_ref_code)).getText().toString().trim();
        String email = ((EditText) findViewById(R.id.et_friend_email)).getText().toString().trim();
        String mobile = ((EditText) findViewById(R.id.et_friend_mobile)).getText().toString().trim();
        // The checks are loose. The code only has to be non-empty, and the email only needs an
        // "@", so "a@" passes. The mobile must be exactly 10 characters after trimming, and this
        // check does not test whether they are digits.
        if (code.isEmpty()) {
            showToast("Please enter your referral code");
        } else if (!email.contains("@")) {
            showToast("Please enter a valid email");
        } else if (mobile.length() != 10) {
            showToast("Please enter valid mobile number");
        } else {
            // The request runs on the io scheduler and the result is observed on the main thread,
            // because both callbacks show toasts and the success path calls finish().
            companyApi.sendRefferalMsg(email, mobile, code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        showToast(response.getMessage());
                        if (response.isSuccess()) finish();
                    }, new ErrorAction() {
                        @Override protected void handleError(Throwable e) {
                            // Every error, whatever its cause, is reported to the user as a lost
                            // connection.
                            showToast("No internet! Make sure you are connected to internet!");
                        }
                    });
        }
    }

    /**
     * This screen has no load step, no retry and no presenter, so these lifecycle hooks do
     * nothing.
     */
    @Override protected void onReady() {
    }

    @Override protected void onRetry() {
    }

    @Override protected void destroyPresenter() {
    }
}
