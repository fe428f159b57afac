/*
 * Binds the coupon, contact, insurance, GST and price views of a checkout review fragment into its
 * fields and wires clicks, a text watcher and checked-change listeners to its handler methods,
 * then undoes all of it in unbind. The constructor does every lookup at once and throws if any
 * required view is missing or of the wrong type. Each view that gets a listener is also kept in a
 * field here, because unbind needs it to detach the listener after the fragment's own fields are
 * cleared. The binding holds the target until unbind nulls it, after which a second unbind throws.
 */
package com.fendadex.microid.coreuiV2.bookinginfo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendadex.microid.coreuiV2.R;

public class AbsCheckoutReviewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets this to null, which also marks the binding as
   * spent.
   */
  private AbsCheckoutReviewFragment target;

  /**
   * Kept only so unbind can clear this view's click listener; each view field below serves the
   * same purpose for its own listener.
   */
  private View view2131427483;

  private View view2131427484;

  private View view2131427486;

  private View view2131427489;

  private View view2131427488;

  private View view2131427487;

  /**
   * Kept because removeTextChangedListener removes only the same watcher instance that was added,
   * so unbind needs this exact object.
   */
  private TextWatcher view2131427487TextWatcher;

  private View view2131427490;

  private View view2131427485;

  private View view2131427482;

  private View view2131427491;

  private View view2131428343;

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field or
   * method from the description string when the id is absent under source, and castView throws
   * when the view is not of the requested class.
   */
  public AbsCheckoutReviewFragment_ViewBinding(final AbsCheckoutReviewFragment target, View source) {
    this.target = target;

    View view;
    target.cvCouponNonLogin = Utils.findRequiredViewAsType(source, R.id.ll_coupon_non_login, "field 'cvCouponNonLogin'", LinearLayout.class);
    target.cvTravelInsurance = Utils.findRequiredViewAsType(source, R.id.ll_travel_insurance, "field 'cvTravelInsurance'", LinearLayout.class);
    target.cvCardCheckout = Utils.findRequiredViewAsType(source, R.id.ll_card_checkout, "field 'cvCardCheckout'", LinearLayout.class);
    target.rlGuestCoupon = Utils.findRequiredViewAsType(source, R.id.rl_guest_coupon_layout, "field 'rlGuestCoupon'", RelativeLayout.class);
    target.tvGuestCoupon = Utils.findRequiredViewAsType(source, R.id.tv_guest_coupon, "field 'tvGuestCoupon'", TextView.class);
    target.cvCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'cvCoupon'", LinearLayout.class);
    target.cvNoCoupon = Utils.findRequiredViewAsType(source, R.id.ll_no_coupon, "field 'cvNoCoupon'", LinearLayout.class);
    target.tvNoCoupon = Utils.findRequiredViewAsType(source, R.id.tv_no_coupon, "field 'tvNoCoupon'", TextView.class);
    target.tvLoginSignup = Utils.findRequiredViewAsType(source, R.id.tv_login_sign_up, "field 'tvLoginSignup'", TextView.class);
    target.tvFirstCoupon = Utils.findRequiredViewAsType(source, R.id.tv_first_coupon, "field 'tvFirstCoupon'", TextView.class);
    target.tvSecondCoupon = Utils.findRequiredViewAsType(source, R.id.tv_second_coupon, "field 'tvSecondCoupon'", TextView.class);
    target.tvThirdCoupon = Utils.findRequiredViewAsType(source, R.id.tv_third_coupon, "field 'tvThirdCoupon'", TextView.class);
    // Uses findRequiredView then castView, not findRequiredViewAsType, because the untyped view is
    // also needed here for the listener and the kept field.
    view = Utils.findRequiredView(source, R.id.tv_remove_first_coupon, "field 'tvRemoveFirstCoupon' and method 'tvRemoveFirstCoupon'");
    target.tvRemoveFirstCoupon = Utils.castView(view, R.id.tv_remove_first_coupon, "field 'tvRemoveFirstCoupon'", TextView.class);
    view2131427483 = view;
    // DebouncingOnClickListener ignores clicks on any view using it until a reset it posts to the
    // main thread has run, so a quick double tap calls tvRemoveFirstCoupon once; the other click
    // listeners below behave the same.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRemoveFirstCoupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove_second_coupon, "field 'tvRemoveSecondCoupon' and method 'tvRemoveSecondCoupon'");
    target.tvRemoveSecondCoupon = Utils.castView(view, R.id.tv_remove_second_coupon, "field 'tvRemoveSecondCoupon'", TextView.class);
    view2131427484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRemoveSecondCoupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove_third_coupon, "field 'tvRemoveThirdCoupon' and method 'tvRemoveThirdCoupon'");
    target.tvRemoveThirdCoupon = Utils.castView(view, R.id.tv_remove_third_coupon, "field 'tvRemoveThirdCoupon'", TextView.class);
    view2131427486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRemoveThirdCoupon();
      }
    });
    target.llFirstCoupon = Utils.findRequiredViewAsType(source, R.id.ll_first_coupon, "field 'llFirstCoupon'", LinearLayout.class);
    target.llSecondCoupon = Utils.findRequiredViewAsType(source, R.id.ll_second_coupon, "field 'llSecondCoupon'", LinearLayout.class);
    target.llThirdCoupon = Utils.findRequiredViewAsType(source, R.id.ll_third_coupon, "field 'llThirdCoupon'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_view_all_coupon, "field 'tvViewAllCoupon' and method 'tvViewAllCoupon'");
    target.tvViewAllCoupon = Utils.castView(view, R.id.tv_view_all_coupon, "field 'tvViewAllCoupon'", TextView.class);
    view2131427489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvViewAllCoupon();
      }
    });
    target.tvCouponAppliedSuccessfully = Utils.findRequiredViewAsType(source, R.id.tv_coupon_applied_successfully, "field 'tvCouponAppliedSuccessfully'", TextView.class);
    // The handler takes no arguments, so onSubmitClick has to read the form state from the
    // fragment's own fields.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.bt_submit, "field 'btnSubmit'", Button.class);
    view2131427488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_mobile_primary, "field 'etPassengerMobile' and method 'onMobileTextChange'");
    target.etPassengerMobile = Utils.castView(view, R.id.et_mobile_primary, "field 'etPassengerMobile'", EditText.class);
    view2131427487 = view;
    // Only onTextChanged forwards; it fires on every change to the text, including changes made
    // from code through setText, so onMobileTextChange also runs when the fragment fills the field
    // itself.
    view2131427487TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int start, int before, int count) {
        target.onMobileTextChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131427487TextWatcher);
    // The email field gets no listener, so its edits reach the fragment only when the fragment
    // reads the field.
    target.etPassengerEmail = Utils.findRequiredViewAsType(source, R.id.et_mobile_email, "field 'etPassengerEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_travel_insurance, "field 'cbTravelInsurance' and method 'onTravelInsuranceChange'");
    target.cbTravelInsurance = Utils.castView(view, R.id.cb_travel_insurance, "field 'cbTravelInsurance'", AppCompatCheckBox.class);
    // The listener passes neither the button nor the new state to onTravelInsuranceChange, so the
    // handler must read cbTravelInsurance; a setChecked call from code that changes the state
    // fires it too.
    view2131427490 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onTravelInsuranceChange();
      }
    });
    target.rcvPriceBreakup = Utils.findRequiredViewAsType(source, R.id.rcv_price_breakup, "field 'rcvPriceBreakup'", RecyclerView.class);
    // Same pattern as the insurance checkbox: onGSTChange gets no state and must read gst_checkbox
    // itself.
    view = Utils.findRequiredView(source, R.id.gst_checkbox, "field 'gst_checkbox' and method 'onGSTChange'");
    target.gst_checkbox = Utils.castView(view, R.id.gst_checkbox, "field 'gst_checkbox'", AppCompatCheckBox.class);
    view2131427485 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onGSTChange();
      }
    });
    target.card_checkout_gst = Utils.findRequiredViewAsType(source, R.id.card_checkout_gst, "field 'card_checkout_gst'", RelativeLayout.class);
    target.gstNumber = Utils.findRequiredViewAsType(source, R.id.gst_number, "field 'gstNumber'", EditText.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", EditText.class);
    target.verifyMobileNo = Utils.findRequiredViewAsType(source, R.id.ii_verify, "field 'verifyMobileNo'", LinearLayout.class);
    // This view and the two below bind only a method, so the fragment has no field for them and
    // only this class holds the view.
    view = Utils.findRequiredView(source, R.id.bt_view_all_coupon, "method 'onViewAllCouponClick'");
    view2131427482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAllCouponClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verify, "method 'onVerifyClick'");
    view2131427491 = view;
    // onVerifyClick receives the tapped view because btn_verify and tv_guest_coupon_verify share
    // the handler, which can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guest_coupon_verify, "method 'onVerifyClick'");
    view2131428343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the fragment's fields can still be
    // cleared below.
    AbsCheckoutReviewFragment target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fragment fields gets null, so the fragment must not touch its
    // views once unbind has run.
    target.cvCouponNonLogin = null;
    target.cvTravelInsurance = null;
    target.cvCardCheckout = null;
    target.rlGuestCoupon = null;
    target.tvGuestCoupon = null;
    target.cvCoupon = null;
    target.cvNoCoupon = null;
    target.tvNoCoupon = null;
    target.tvLoginSignup = null;
    target.tvFirstCoupon = null;
    target.tvSecondCoupon = null;
    target.tvThirdCoupon = null;
    target.tvRemoveFirstCoupon = null;
    target.tvRemoveSecondCoupon = null;
    target.tvRemoveThirdCoupon = null;
    target.llFirstCoupon = null;
    target.llSecondCoupon = null;
    target.llThirdCoupon = null;
    target.tvViewAllCoupon = null;
    target.tvCouponAppliedSuccessfully = null;
    target.btnSubmit = null;
    target.etPassengerMobile = null;
    target.etPassengerEmail = null;
    target.cbTravelInsurance = null;
    target.rcvPriceBreakup = null;
    target.gst_checkbox = null;
    target.card_checkout_gst = null;
    target.gstNumber = null;
    target.companyName = null;
    target.verifyMobileNo = null;

    // Detaching each listener drops the anonymous class holding the fragment, so a view still
    // referenced elsewhere cannot call into a fragment whose fields are now null.
    view2131427483.setOnClickListener(null);
    view2131427483 = null;
    view2131427484.setOnClickListener(null);
    view2131427484 = null;
    view2131427486.setOnClickListener(null);
    view2131427486 = null;
    view2131427489.setOnClickListener(null);
    view2131427489 = null;
    view2131427488.setOnClickListener(null);
    view2131427488 = null;
    ((TextView) view2131427487).removeTextChangedListener(view2131427487TextWatcher);
    view2131427487TextWatcher = null;
    view2131427487 = null;
    ((CompoundButton) view2131427490).setOnCheckedChangeListener(null);
    view2131427490 = null;
    ((CompoundButton) view2131427485).setOnCheckedChangeListener(null);
    view2131427485 = null;
    view2131427482.setOnClickListener(null);
    view2131427482 = null;
    view2131427491.setOnClickListener(null);
    view2131427491 = null;
    view2131428343.setOnClickListener(null);
    view2131428343 = null;
  }
}
