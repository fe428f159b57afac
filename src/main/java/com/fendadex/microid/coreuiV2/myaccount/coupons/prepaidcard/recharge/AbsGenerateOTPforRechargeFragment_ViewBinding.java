/*
 * Connects an AbsGenerateOTPforRechargeFragment to its inflated layout. The constructor finds each
 * required view, stores it in the matching fragment field, and installs click listeners that call
 * generateOtpClicked, validateOtpClicked or backImagePressed. The clickable views are also kept in
 * this object's own fields, so unbind can remove their listeners after clearing the fragment's
 * references. The constructor runs on the UI thread, and unbind may be called only once.
 */
package com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fendadex.microid.coreuiV2.R;

public class AbsGenerateOTPforRechargeFragment_ViewBinding implements Unbinder {
  private AbsGenerateOTPforRechargeFragment target;

  /**
   * Views that carry click listeners, kept so unbind can detach them; the back image and the
   * resend text have no fragment field of their own.
   */
  private View view2244;

  private View view2032;

  private View view2815;

  private View view2054;

  @UiThread
  public AbsGenerateOTPforRechargeFragment_ViewBinding(
      final AbsGenerateOTPforRechargeFragment target, View source) {
    this.target = target;

    View view;
    target.tlLogin = Utils.findRequiredViewAsType(source, R.id.tl_login, "field 'tlLogin'", TabLayout.class);
    // One lookup serves both the field and the click binding; the description string names both
    // uses, so an error for a missing view mentions each of them.
    view = Utils.findRequiredView(source, R.id.btn_generate_otp, "field 'btnGenerateOTP' and method 'generateOtpClicked'");
    target.btnGenerateOTP = Utils.castView(view, R.id.btn_generate_otp, "field 'btnGenerateOTP'", Button.class);
    view2032 = view;
    // The debouncing listener ignores rapid repeated clicks, so a double tap does not start two
    // OTP searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.generateOtpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_validate_otp, "field 'btnValidateOTP' and method 'validateOtpClicked'");
    target.btnValidateOTP = Utils.castView(view, R.id.btn_validate_otp, "field 'btnValidateOTP'", Button.class);
    view2054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validateOtpClicked();
      }
    });
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_mobile_no, "field 'etMobileNumber'", EditText.class);
    target.etPrepaidCardNumber = Utils.findRequiredViewAsType(source, R.id.et_prepaidcard_no, "field 'etPrepaidCardNumber'", EditText.class);
    target.rlPrepaidCardNumber = Utils.findRequiredViewAsType(source, R.id.rl_ref_input, "field 'rlPrepaidCardNumber'", RelativeLayout.class);
    target.rlMobileNumber = Utils.findRequiredViewAsType(source, R.id.rl_mob_no, "field 'rlMobileNumber'", RelativeLayout.class);
    target.rlGenerateOTP = Utils.findRequiredViewAsType(source, R.id.rl_generate_otp, "field 'rlGenerateOTP'", RelativeLayout.class);
    target.rlVerifyOTP = Utils.findRequiredViewAsType(source, R.id.rl_verify_otp, "field 'rlVerifyOTP'", RelativeLayout.class);
    target.etVerifyOTP = Utils.findRequiredViewAsType(source, R.id.et_verify_otp, "field 'etVerifyOTP'", EditText.class);
    target.tvOtpHint = Utils.findRequiredViewAsType(source, R.id.tv_otp_hint, "field 'tvOtpHint'", TextView.class);
    target.llResend = Utils.findRequiredViewAsType(source, R.id.ll_resend, "field 'llResend'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'backImagePressed'");
    view2244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backImagePressed();
      }
    });
    // The resend text calls the same generateOtpClicked handler as the generate button.
    view = Utils.findRequiredView(source, R.id.tv_resend, "method 'generateOtpClicked'");
    view2815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.generateOtpClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsGenerateOTPforRechargeFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlLogin = null;
    target.btnGenerateOTP = null;
    target.btnValidateOTP = null;
    target.etMobileNumber = null;
    target.etPrepaidCardNumber = null;
    target.rlPrepaidCardNumber = null;
    target.rlMobileNumber = null;
    target.rlGenerateOTP = null;
    target.rlVerifyOTP = null;
    target.etVerifyOTP = null;
    target.tvOtpHint = null;
    target.llResend = null;

    // Listeners are removed so the views no longer call back into the fragment after unbinding.
    view2032.setOnClickListener(null);
    view2032 = null;
    view2054.setOnClickListener(null);
    view2054 = null;
    view2244.setOnClickListener(null);
    view2244 = null;
    view2815.setOnClickListener(null);
    view2815 = null;
  }
}
