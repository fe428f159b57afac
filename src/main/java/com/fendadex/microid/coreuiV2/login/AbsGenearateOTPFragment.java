/*
 * Provides the mobile-number screen of the login flow, where the user enters a ten-digit number
 * and, on the referral tab, a referral code before asking the presenter for an OTP. initViews
 * wires a tab listener that shows or hides the referral input, and onReady attaches the presenter
 * and adds the two tabs. generateOTP validates the fields, stores their trimmed values and calls
 * presenter.getOTP. The presenter replies through setOTPValue: an empty string moves the activity
 * to the next screen with the stored number and code, and any other string is shown as a toast.
 */
package com.fendadex.microid.coreuiV2.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.fendadex.microid.coreuiV2.R;
import com.fendadex.microid.coreuiV2.R2;

import javax.inject.Inject;

public abstract class AbsGenearateOTPFragment extends BaseLoginFragment
        implements OTPView {

    @Inject
    OTPPresenter presenter;

    @BindView(R2.id.et_mobile_no)
    EditText etMobileNo;

    @BindView(R2.id.tl_login)
    TabLayout tlLogin;

    @BindView(R2.id.btn_generate_otp)
    Button btnGenerateOTP;

    @BindView(R2.id.rl_ref_input)
    RelativeLayout rlReferalInput;

    @BindView(R2.id.et_ref_code)
    EditText etRefCode;

    /**
     * Set in generateOTP and read again in setOTPValue, so they must hold the submitted values
     * when the presenter replies; all three survive recreation through the saved-state Bundle.
     */
    String mobileNo;
    String refferalCode;
    /**
     * Read only in onReady to choose the referral input's initial visibility.
     */
    boolean enableReferal;

    @Override
    protected void initDependencies() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_generate_otp;
    }

    @Override
    protected void initViews() {
        activityCallback.setToolbarAttrib("Login or Signup");

        tlLogin.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 hides the referral input and tab 1 shows it; because validate and
                // generateOTP check that visibility, the selected tab decides whether a referral
                // code is required and sent on.
                if (tab.getPosition() == 0) {
                    rlReferalInput.setVisibility(View.GONE);
                }
                if (tab.getPosition() == 1) {
                    rlReferalInput.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected void onReady() {
        presenter.attachView(this);

        // Sets the referral input's visibility from enableReferal.
        if (enableReferal) rlReferalInput.setVisibility(View.VISIBLE);
        else rlReferalInput.setVisibility(View.GONE);

        etMobileNo.setFocusableInTouchMode(true);
        etMobileNo.requestFocus();

        tlLogin.addTab(tlLogin.newTab().setText("Using Mobile No"));
        tlLogin.addTab(tlLogin.newTab().setText("Using Referral"));
    }

    @Override
    protected void destroyPresenter() {

    }

    @OnClick(R2.id.btn_generate_otp)
    void generateOTP() {
        if (validate()) {
            mobileNo = etMobileNo.getText().toString().trim();
            // The code is taken only when the input is visible; otherwise it is set to an empty
            // string, so the next screen receives "" rather than null or an old value.
            if (rlReferalInput.getVisibility() == View.VISIBLE) {
                refferalCode = etRefCode.getText().toString().trim();
            } else {
                refferalCode = "";
            }
            // Only the mobile number goes to the presenter; the referral code is kept for the next
            // screen.
            presenter.getOTP(mobileNo);
        }
    }

    @Override
    public void setOTPValue(String data) {
        // An empty string signals success: the stored mobileNo and refferalCode are passed to
        // callNextFragment. A null value would throw here, so the presenter must always pass a
        // string.
        if (data.equals("")) {
            activityCallback.callNextFragment(mobileNo, refferalCode);
        } else showToast(data);
    }

    @OnClick(R2.id.image_back)
    void backImagePressed() {
        activityCallback.callActivity();
    }

    public boolean validate() {

        // Counts the raw field text before the trim applied in generateOTP, and checks only that
        // there are exactly 10 characters.
        if (etMobileNo.length() != 10) {
            showToast("Please enter valid mobile number");
            return false;
        }

        // A referral code is required only while its input is visible; the text is not trimmed
        // here, so a code of only spaces counts as entered.
        if (rlReferalInput.getVisibility() == View.VISIBLE &&
                etRefCode.getText().toString().length() == 0) {
            showToast("Please enter referral code");
            return false;
        }

        return true;
    }
}
