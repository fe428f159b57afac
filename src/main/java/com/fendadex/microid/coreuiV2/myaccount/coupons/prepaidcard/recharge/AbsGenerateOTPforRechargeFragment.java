/*
 * Runs the step that identifies and verifies the card holder before a prepaid card recharge: the
 * user picks a tab, enters a mobile number or a card number, and taps generate. generateOtpClicked
 * validates the input, switches to the OTP panel and asks the presenter for matching cards.
 * setPrepaidCardList merges the result and requests an OTP for the first card's phone number.
 * validateOtpClicked sends the typed OTP to the presenter, and setCompareResult opens the recharge
 * screen with the collected cards unless the reply reports failure. The visible input field
 * decides both the validation rule and the search key.
 */
package com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.fendadex.microid.coreapi.model.prepaidcard.PrepaidCardModel;
import com.fendadex.microid.coreuiV2.R;
import com.fendadex.microid.coreuiV2.R2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AbsGenerateOTPforRechargeFragment extends BaseRechargeFragment implements PrepaidCardOTPView {
    @Inject
    PrepaidCardOTPPresenter presenter;
    @BindView(R2.id.tl_login)
    TabLayout tlLogin;
    @BindView(R2.id.btn_generate_otp)
    Button btnGenerateOTP;
    @BindView(R2.id.btn_validate_otp)
    Button btnValidateOTP;
    @BindView(R2.id.et_mobile_no)
    EditText etMobileNumber;
    @BindView(R2.id.et_prepaidcard_no)
    EditText etPrepaidCardNumber;
    @BindView(R2.id.rl_ref_input)
    RelativeLayout rlPrepaidCardNumber;
    @BindView(R2.id.rl_mob_no)
    RelativeLayout rlMobileNumber;
    @BindView(R2.id.rl_generate_otp)
    RelativeLayout rlGenerateOTP;
    @BindView(R2.id.rl_verify_otp)
    RelativeLayout rlVerifyOTP;
    @BindView(R2.id.et_verify_otp)
    EditText etVerifyOTP;
    @BindView(R2.id.tv_otp_hint)
    TextView tvOtpHint;
    @BindView(R2.id.ll_resend)
    LinearLayout llResend;
    public static final String ARG_MOBILE_NO = "intent_mobile_number";
    public static final String ARG_PREPAIDCARD_NO = "intent_prepaidcard_no";
    protected String phoneNo;
    protected String prepaidCardNo;
    /**
     * Accumulates cards across searches; setPrepaidCardList only appends cards not already
     * present.
     */
    protected List<PrepaidCardModel> prepaidCardModelList = new ArrayList<>();

    @Override
    protected void initDependencies() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_generate_otp_for_recharge;
    }

    @Override
    protected void initViews() {
        activityCallback.hideToolBar();
        presenter.attachView(this);
    }

    @Override
    protected void onReady() {
        etMobileNumber.setFocusableInTouchMode(true);
        etMobileNumber.requestFocus();
        etMobileNumber.setText(phoneNo);
        etPrepaidCardNumber.setText(prepaidCardNo);
        // Tab 0 shows the mobile input and tab 1 the card number input; validate and
        // generateOtpClicked later test the visibility set here.
        tlLogin.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    rlPrepaidCardNumber.setVisibility(View.GONE);
                    rlMobileNumber.setVisibility(View.VISIBLE);
                    etMobileNumber.setFocusableInTouchMode(true);
                    etMobileNumber.requestFocus();
                }
                if (tab.getPosition() == 1) {
                    rlPrepaidCardNumber.setVisibility(View.VISIBLE);
                    rlMobileNumber.setVisibility(View.GONE);
                    etPrepaidCardNumber.setFocusableInTouchMode(true);
                    etPrepaidCardNumber.requestFocus();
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


    /**
     * Checks only the visible field. The mobile number must be exactly 10 characters after
     * trimming, so ' 0123456789 ' passes and a 9-character entry fails; the card number only needs
     * to be non-blank. On failure it shows an error on the field, clears it and returns false.
     */
    public boolean validate() {
        if (rlMobileNumber.getVisibility() == View.VISIBLE) {
            if (!(etMobileNumber.getText().toString().trim().length() == 10) || etMobileNumber.getText().toString().trim().equals("0")) {
                etMobileNumber.setError("Please enter correct MobileNo");
                etMobileNumber.setText("");
                return false;
            }
        } else {
            if ((etPrepaidCardNumber.getText().toString().trim().length() == 0) || etPrepaidCardNumber.getText().toString().trim().equals("")) {
                etPrepaidCardNumber.setError("Please enter Prepaicard No");
                etPrepaidCardNumber.setText("");
                return false;
            }

        }

        return true;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        // Either value may be absent and leave the field null; onReady passes it to setText, which
        // shows an empty field.
        phoneNo = bundle.getString(ARG_MOBILE_NO);
        prepaidCardNo = bundle.getString(ARG_PREPAIDCARD_NO);
    }

    @OnClick(R2.id.image_back)
    void backImagePressed() {
        activityCallback.gotoPreviousPage();
    }

    /**
     * Bound to both the generate button and the resend text, so resend repeats the whole
     * search-then-OTP sequence.
     */
    @OnClick({R2.id.btn_generate_otp, R2.id.tv_resend})
    public void generateOtpClicked() {
        if (validate()) {
            // The OTP panel appears before the search result arrives; if no card is found the
            // panel stays visible and only a toast reports it.
            showOTPLayout();
            if (rlMobileNumber.getVisibility() == View.VISIBLE) {
                // Exactly one search key is filled; the other is passed as an empty string.
                presenter.getPrepaidCards(etMobileNumber.getText().toString(), "");
            } else {
                presenter.getPrepaidCards("", etPrepaidCardNumber.getText().toString());

            }
        }
    }

    @OnClick(R2.id.btn_validate_otp)
    public void validateOtpClicked() {
        // Proceeds only when the trimmed text is non-empty; the text is then parsed with
        // Integer.parseInt, so the presenter compares the OTP as an int.
        if (!(etVerifyOTP.getText().toString().trim().length() == 0) || !(etVerifyOTP.getText().toString().trim().equals(""))) {
            presenter.compareOTP(Integer.parseInt(etVerifyOTP.getText().toString()));
        } else {
            etVerifyOTP.setError("Please Enter OTP");
        }

    }

    public void showOTPLayout() {
        rlGenerateOTP.setVisibility(View.GONE);
        btnGenerateOTP.setVisibility(View.GONE);
        rlVerifyOTP.setVisibility(View.VISIBLE);
        btnValidateOTP.setVisibility(View.VISIBLE);
        llResend.setVisibility(View.VISIBLE);
        etVerifyOTP.setFocusableInTouchMode(true);
        etVerifyOTP.requestFocus();

    }

    @Override
    protected void destroyPresenter() {

    }

    @Override
    public void setOTPValue(String message) {

    }

    @Override
    public void setCompareResult(String message) {
        // Any message that does not contain this exact phrase counts as success and opens the
        // recharge screen with the accumulated card list.
        if (!message.contains("OTP not verified.")) {
            activityCallback.openRechargeFragment(prepaidCardModelList);
        } else {
            showToast(message);
        }
    }

    @Override
    public void setPrepaidCardList(List<PrepaidCardModel> prepaidCardModelList) {
        // A null or empty list means no match, reported by a toast.
        if (prepaidCardModelList != null && prepaidCardModelList.size() > 0) {
            for (int i = 0; i < prepaidCardModelList.size(); i++) {
                // contains relies on PrepaidCardModel.equals, so repeated searches or resends do
                // not add the same card twice.
                if (!this.prepaidCardModelList.contains(prepaidCardModelList.get(i))) {
                    this.prepaidCardModelList.add(prepaidCardModelList.get(i));
                }
            }
            // The first element of the accumulated list, which may come from an earlier search,
            // supplies the phone number that is shown in the field, sent with the OTP request and
            // named in the hint.
            etMobileNumber.setText(this.prepaidCardModelList.get(0).phoneNo());
            presenter.getOTP(this.prepaidCardModelList.get(0).phoneNo());
            tvOtpHint.setText("OTP is sent to your mobile no " + this.prepaidCardModelList.get(0).phoneNo());

        } else {
            showToast("There is no prepaidCard for given details");
        }
    }

    @Override
    public void showErrorMessage(String message) {
        showToast(message);
    }
}
