/*
 * Hosts the login flow as a container for two fragments created by subclasses: a mobile-number
 * screen tagged "mobile_number_input" and an OTP check screen tagged "otp_check". initIntentExtras
 * reads the request code and an optional contact number. initViews opens the number screen, or
 * goes straight to the OTP screen when a contact number was given. The fragments move the flow on
 * through the callback methods, and callNextActivity ends it according to the request code.
 * requestCode, contactNo and currentScreen survive recreation through the saved-state Bundle.
 */
package com.fendadex.microid.coreuiV2.login;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fendadex.microid.corebase.ViewStubActivity;
import com.fendadex.microid.coreuiV2.R;

import icepick.State;

public abstract class AbsLoginActivity extends ViewStubActivity implements BaseLoginFragment.LoginActivityCallBack {

    public static final String INTENT_REQUEST_CODE = "request_code";

    // For activity result call backs
    public static final int REQUEST_CODE_LOGIN_FROM_CHECKOUT_REVIEW = 1031;
    /**
     * Request codes compared in callNextActivity; any other value makes that method do nothing.
     */
    public static final int REQUEST_CODE_LOGIN_FROM_HOME = 1040;
    /**
     * Result set for the checkout caller just before the activity finishes.
     */
    public static final int RESULT_CODE_LOGIN = 1050;

    public static final String INTENT_CONTACT_NO = "contact_no";

    @State
    int requestCode;

    @State
    String contactNo;

    /**
     * 0 while the number screen is shown and 1 once the OTP screen is opened; it only decides
     * whether a transaction joins the back stack.
     */
    @State
    int currentScreen;

    @Override
    protected void initDependencies() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        toolbar.setVisibility(View.GONE);
    }

    @Override
    protected void destroyPresenter() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void initViews() {
        // Without a contact number the flow starts at number entry; with one, the OTP screen opens
        // directly with an empty referral code.
        if (contactNo == null) {

            currentScreen = 0;

            // Skipped when the container already holds a fragment, such as one the fragment
            // manager restored after recreation, so no second fragment is added on top.
            if (getSupportFragmentManager().findFragmentById(R.id.layout_activity_login) == null) {
                Fragment fragment = getSupportFragmentManager()
                        .findFragmentByTag("mobile_number_input");

                // Reuses a fragment already registered under the tag before asking the subclass
                // for a new one.
                if (fragment == null) fragment = callGenerateOTPFragment();

                FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(android.R.anim.fade_in,
                                android.R.anim.fade_out)
                        .replace(R.id.layout_activity_login, fragment,
                                "mobile_number_input");
                // currentScreen was just set to 0, so the first screen never joins the back stack
                // and Back from it leaves the activity.
                if (currentScreen != 0) fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        } else {
            callOTPFragment(contactNo, "");
        }
    }

    @Override
    public void setToolbarAttrib(String title) {
        // Does nothing when the activity has no action bar.
        if (getSupportActionBar() != null) {
            toolbar.setVisibility(View.GONE);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void callActivity() {
        onBackPressed();
    }

    @Override
    public void callNextFragment(String mobile, String refferal) {
        // Setting 1 before the check below adds this transaction to the back stack, so Back
        // returns to the number screen.
        currentScreen = 1;
        Fragment fragment = getSupportFragmentManager()
                .findFragmentByTag("otp_check");
        // An existing "otp_check" fragment is reused as it is, so the mobile and referral values
        // passed here are used only when a new one is created.
        if (fragment == null)
            fragment = callOTPCheckFragment(mobile, refferal);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in,
                        android.R.anim.fade_out)
                .replace(R.id.layout_activity_login, fragment, "otp_check");
        if (currentScreen != 0) fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void callNextActivity() {
        // For example, request code 1040 sets RESULT_OK and opens home, while 1031 returns
        // RESULT_CODE_LOGIN and finishes.
        if (requestCode == REQUEST_CODE_LOGIN_FROM_HOME) {
            setResult(RESULT_OK);
            gotoHomeActivity();
        } else if (requestCode == REQUEST_CODE_LOGIN_FROM_CHECKOUT_REVIEW) {
            gotoCheckoutReviewFragment();
        }
    }

    @Override
    protected void initIntentExtras(Bundle extras) {
        // A request code absent from the extras reads as 0, which matches neither login request
        // code.
        requestCode = extras.getInt(INTENT_REQUEST_CODE);
        contactNo = extras.getString(INTENT_CONTACT_NO);
    }

    public abstract AbsGenearateOTPFragment callGenerateOTPFragment();

    public abstract AbsOTPCompareFragment callOTPCheckFragment(String mobileNo, String referralCode);

    protected void gotoCheckoutReviewFragment() {
        setResult(RESULT_CODE_LOGIN);
        finish();
    }

    /**
     * Unlike callNextFragment, this transaction is not added to the back stack, so Back from the
     * OTP screen opened this way leaves the activity.
     */
    public void callOTPFragment(String mobile, String referralCode) {
        Fragment fragment = getSupportFragmentManager()
                .findFragmentByTag("otp_check");
        if (fragment == null)
            fragment = callOTPCheckFragment(mobile, referralCode);

        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in,
                        android.R.anim.fade_out)
                .replace(R.id.layout_activity_login, fragment, "otp_check")
                .commit();

    }
}
