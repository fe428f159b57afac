/*
 * Lets a user complete name, email and gender, pre-filled from stored preferences, and hands the
 * values to the OTP presenter to save. The presenter is attached in onReady and detached in
 * destroyPresenter, and it answers through setLoginResult. An empty message there means success:
 * the activity sets result code 1030 and finishes. Any other message is shown as a toast and the
 * screen stays open.
 */
package com.fendadex.microid.microappsv2.module.newusercompleteprofile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.corebase.ViewStubActivity;
import com.fendadex.microid.coreuiV2.login.OTPPresenter;
import com.fendadex.microid.coreuiV2.login.OTPView;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.R;

import javax.inject.Inject;

/**
 * Asks a signed-in user for the name, email and gender the profile lacks and saves them.
 */
public class NewUserCompleteProfileActivity extends ViewStubActivity implements OTPView {

    /**
     * Passed to setResult on success instead of RESULT_OK, so the caller has to compare resultCode
     * against this value.
     */
    public static final int RESULT_CODE_COMPLETE_PROFILE = 1030;

    @Inject
    OTPPresenter presenter;

    @Inject
    SharedPreferenceAPI preferenceAPI;

    EditText etName;
    EditText etEmail;
    RadioGroup rgGender;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, NewUserCompleteProfileActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_profile);
    }

    @Override
    protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override
    protected void initViews() {
        setTitle("Complete your profile");
        etName = findViewById(R.id.et_name);
        etEmail = findViewById(R.id.et_email);
        rgGender = findViewById(R.id.rg_gender);
        etName.setText(preferenceAPI.getCustomerName());
        etEmail.setText(preferenceAPI.getEmailID());
        // getGender() is used without a null check, so it must not return null. Any value other
        // than "M" or "F" leaves both buttons unchecked, and saveProfile then refuses to save
        // until one is chosen.
        if (preferenceAPI.getGender().equals("M")) rgGender.check(R.id.rb_male);
        if (preferenceAPI.getGender().equals("F")) rgGender.check(R.id.rb_female);
        findViewById(R.id.btn_save_profile).setOnClickListener(v -> saveProfile());
    }

    @Override
    protected void onReady() {
        presenter.attachView(this);
    }

    void saveProfile() {
        String name = etName.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        // getCheckedRadioButtonId() returns -1 when nothing in the group is checked, which is what
        // blocks saving without a gender.
        if (name.isEmpty() || email.isEmpty() || rgGender.getCheckedRadioButtonId() == -1) {
            showToast("Please enter your name, email and gender");
        } else {
            // Any checked button other than rb_male is sent as "F".
            presenter.updateProfile(name, email, rgGender.getCheckedRadioButtonId() == R.id.rb_male ? "M" : "F");
        }
    }

    /**
     * OTP entry is not part of this screen, so this OTPView callback does nothing.
     */
    @Override
    public void setOTPValue(String data) {
    }

    @Override
    public void setLoginResult(String message) {
        if (message.isEmpty()) {
            setResult(RESULT_CODE_COMPLETE_PROFILE);
            finish();
        } else showToast(message);
    }

    @Override
    protected void onRetry() {
    }

    @Override
    protected void destroyPresenter() {
        presenter.detachView();
    }
}
