/*
 * Connects AbsGenearateOTPFragment's widget fields and its two click methods to views looked up by
 * id in a source view, and undoes this in unbind. The generate button both fills btnGenerateOTP
 * and calls generateOTP on click. The back image is bound only for its click, which calls
 * backImagePressed. unbind may run once; a second call throws IllegalStateException.
 */
package com.fendadex.microid.coreuiV2.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fendadex.microid.coreuiV2.R;

public class AbsGenearateOTPFragment_ViewBinding implements Unbinder  {
  private AbsGenearateOTPFragment target;

  private View generateOtpClickTarget;
  private View backClickTarget;

  public AbsGenearateOTPFragment_ViewBinding(final AbsGenearateOTPFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong widget type fails here with an exception naming the quoted field and
    // method, so the layout must provide every id bound below.
    view = Utils.findRequiredView(source, R.id.btn_generate_otp, "field 'btnGenerateOTP' and method 'generateOTP'");
    target.btnGenerateOTP = Utils.castView(view, R.id.btn_generate_otp, "field 'btnGenerateOTP'", Button.class);
    generateOtpClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.generateOTP();
      }
    });
    target.etMobileNo = Utils.findRequiredViewAsType(source, R.id.et_mobile_no, "field 'etMobileNo'", EditText.class);
    target.rlReferalInput = Utils.findRequiredViewAsType(source, R.id.rl_ref_input, "field 'rlReferalInput'", RelativeLayout.class);
    target.etRefCode = Utils.findRequiredViewAsType(source, R.id.et_ref_code, "field 'etRefCode'", EditText.class);
    target.tlLogin = Utils.findRequiredViewAsType(source, R.id.tl_login, "field 'tlLogin'", TabLayout.class);
    // The back image has no field on the fragment; its view is kept only to remove the listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'backImagePressed'");
    backClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backImagePressed();
      }
    });
  }

  @Override
  public void unbind() {
    AbsGenearateOTPFragment target = this.target;
    // The target is nulled before the fields are cleared, so any later call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGenerateOTP = null;
    target.etMobileNo = null;
    target.rlReferalInput = null;
    target.etRefCode = null;
    target.tlLogin = null;

    // Removing the listeners stops the views from referencing the fragment through the anonymous
    // listeners.
    generateOtpClickTarget.setOnClickListener(null);
    generateOtpClickTarget = null;
    backClickTarget.setOnClickListener(null);
    backClickTarget = null;
  }
}
