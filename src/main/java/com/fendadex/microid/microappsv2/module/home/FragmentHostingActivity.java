/*
 * Shows the page picked by a HomeContent value inside one host activity. start puts the value in
 * as a serializable extra, and initIntentExtras reads it back into content. initViews sets the
 * title from content.title, and onCreate places getPage(content) into fl_content. The remaining
 * ViewStubActivity hooks have nothing to do here and are left empty.
 */
package com.fendadex.microid.microappsv2.module.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fendadex.microid.corebase.ViewStubActivity;
import com.fendadex.microid.microappsv2.R;
import com.fendadex.microid.microappsv2.module.cancel.CancelBookingFragment;
import com.fendadex.microid.microappsv2.module.myaccount.MyAccountFragment;
import com.fendadex.microid.microappsv2.module.myaccount.MyBookingsFragment;
import com.fendadex.microid.microappsv2.module.viewbooking.ViewBookingFragment;

/**
 * Shows the page of one HomeContent under its title.
 */
public class FragmentHostingActivity extends ViewStubActivity {

    private static final String INTENT_CONTENT = "intent_home_content";

    private HomeContent content;

    public static void start(Context context, HomeContent content) {
        context.startActivity(new Intent(context, FragmentHostingActivity.class).putExtra(INTENT_CONTENT, content));
    }

    /**
     * Maps MyAccount, CancelBooking, ViewBooking and MyBookings to their fragments; any other
     * value falls through to PrivacyFragment.
     */
    static Fragment getPage(HomeContent content) {
        switch (content) {
            case MyAccount:
                return new MyAccountFragment();
            case CancelBooking:
                return new CancelBookingFragment();
            case ViewBooking:
                return new ViewBookingFragment();
            case MyBookings:
                return new MyBookingsFragment();
            default:
                return new PrivacyFragment();
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_hosting);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only on a fresh start, because after recreation the fragment manager restores the
        // existing page, and replacing it again would drop that page's saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, getPage(content)).commit();
        }
    }

    @Override protected void initIntentExtras(Bundle extras) {
        content = (HomeContent) extras.getSerializable(INTENT_CONTENT);
    }

    @Override protected void initDependencies() {
    }

    @Override protected void initViews() {
        setTitle(content.title);
    }

    @Override protected void onReady() {
    }

    @Override protected void onRetry() {
    }

    @Override protected void destroyPresenter() {
    }
}
