/*
 * Checkout review page. onReady attaches the presenter, asks for insurance, then shows the login
 * state and the coupons, which also computes the first price. updatePrice rebuilds the breakup
 * from the selected seats whenever coupons, insurance or the dynamic discount change, and each run
 * sends the payable amount to the host. The host must be an AbsBookingInfoActivity implementing
 * PgDetailsView. Coupons fill three fixed slots from coupon-list results. Submit checks the
 * mobile, email and GST before handing them over.
 */
package com.fendadex.microid.coreuiV2.bookinginfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ahamed.multiviewadapter.SimpleRecyclerAdapter;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.CouponRequest;
import com.fendadex.microid.coreapi.model.Offer;
import com.fendadex.microid.coreapi.model.OfferData;
import com.fendadex.microid.coreapi.model.PgDetails;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreuiV2.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Review before payment: contact details (login or mobile verification), coupons, travel
 * insurance, GST and the price breakup. Submit hands the contact, GST and amount to the activity,
 * which books and pays. Views and handlers are bound by AbsCheckoutReviewFragment_ViewBinding.
 */
public abstract class AbsCheckoutReviewFragment extends BaseBookingFragment implements CheckoutReviewView {

  /**
   * Receives the payment gateways of the site, needed before submit.
   */
  public interface PgDetailsView {
    /**
     * showInsurance casts the activity to this interface, so a host without it throws
     * ClassCastException.
     */
    void onFragmentSetPG(List<PgDetails> pgDetails);
  }

  LinearLayout cvCouponNonLogin;
  LinearLayout cvTravelInsurance;
  LinearLayout cvCardCheckout;
  RelativeLayout rlGuestCoupon;
  TextView tvGuestCoupon;
  LinearLayout cvCoupon;
  LinearLayout cvNoCoupon;
  TextView tvNoCoupon;
  TextView tvLoginSignup;
  TextView tvFirstCoupon;
  TextView tvSecondCoupon;
  TextView tvThirdCoupon;
  TextView tvRemoveFirstCoupon;
  TextView tvRemoveSecondCoupon;
  TextView tvRemoveThirdCoupon;
  LinearLayout llFirstCoupon;
  LinearLayout llSecondCoupon;
  LinearLayout llThirdCoupon;
  TextView tvViewAllCoupon;
  TextView tvCouponAppliedSuccessfully;
  Button btnSubmit;
  EditText etPassengerMobile;
  EditText etPassengerEmail;
  AppCompatCheckBox cbTravelInsurance;
  RecyclerView rcvPriceBreakup;
  AppCompatCheckBox gst_checkbox;
  RelativeLayout card_checkout_gst;
  EditText gstNumber;
  EditText companyName;
  LinearLayout verifyMobileNo;

  @Inject SharedPreferenceAPI preferenceAPI;
  @Inject CheckoutReviewPresenter presenter;

  /**
   * Read from the arguments; updatePrice and onViewAllCouponClick use route and selectedSeats
   * without null checks.
   */
  Route route;
  ArrayList<Seat> selectedSeats;
  /**
   * The insurance card shows only when this flag and the insurance availability are both true.
   */
  boolean enableInsurance;
  /**
   * Set when an earlier hold failed; its mobile and email prefill the form.
   */
  BookingRequest holdFailBookingRequest;

  /**
   * The three coupon slots of the booking request; an empty slot has id -1 and no name.
   */
  final int[] couponIds = {-1, -1, -1};
  /**
   * couponNames is parallel to couponIds by index, and a null name is what the loops treat as an
   * empty slot.
   */
  final String[] couponNames = new String[3];
  /**
   * Zero for an empty slot.
   */
  final double[] couponDiscounts = new double[3];

  /**
   * When non-zero, it replaces the summed seat discounts in updatePrice rather than adding to
   * them.
   */
  double dynamicDiscount;
  double baseFare;
  double operatorDiscount;
  double serviceCharge;
  double gst;
  /**
   * Result of the last updatePrice; submit passes this value on.
   */
  double amountPayable;

  SimpleRecyclerAdapter<PriceBreakupItem, PriceBreakupBinder> priceBreakupAdapter;

  public abstract String getWebsiteURL();

  @Override protected int getContentLayout() {
    return R.layout.fragment_checkout_review;
  }

  @Override protected void initArguments(Bundle arguments) {
    route = arguments.getParcelable("arg_route");
    selectedSeats = arguments.getParcelableArrayList("arg_selected_seats");
    enableInsurance = arguments.getBoolean("arg_enable_insurance");
    holdFailBookingRequest = arguments.getParcelable("holdfail_booking_request");
  }

  @Override protected void initViews() {
    activityCallback.setToolBarAttribs(getString(R.string.review_booking));
    rcvPriceBreakup.setLayoutManager(new LinearLayoutManager(getContext()));
    priceBreakupAdapter = new SimpleRecyclerAdapter<>(new PriceBreakupBinder());
    rcvPriceBreakup.setAdapter(priceBreakupAdapter);
    cvTravelInsurance.setVisibility(View.GONE);
    // Submit waits for the payment gateways, which the activity needs to go on.
    btnSubmit.setEnabled(false);
    if (holdFailBookingRequest != null) {
      // For a logged-in user, showLoginState runs after this in onReady and overwrites the mobile,
      // and the email when the profile has one.
      etPassengerMobile.setText(holdFailBookingRequest.passengerMobile());
      etPassengerEmail.setText(holdFailBookingRequest.passengerEmail());
    }
  }

  @Override protected void onReady() {
    presenter.attachView(this);
    // showCoupons runs with every slot empty at first, which triggers the first price calculation.
    presenter.getInsurance(getWebsiteURL());
    showLoginState();
    showCoupons();
  }

  @Override protected void destroyPresenter() {
    presenter.detachView();
  }

  /**
   * A logged-in user's contact fills the form (an email typed here stays while the profile has
   * none) and their coupons are fetched; a guest is asked to log in for coupons.
   */
  private void showLoginState() {
    boolean loggedIn = preferenceAPI.isLoggedIn();
    if (loggedIn) {
      etPassengerMobile.setText(preferenceAPI.getMobileNumber());
      // getEmailID is read twice here and once more below; it must not be null.
      if (!preferenceAPI.getEmailID().isEmpty()) etPassengerEmail.setText(preferenceAPI.getEmailID());
      presenter.getCouponList(route, preferenceAPI.getMobileNumber(), preferenceAPI.getEmailID());
    }
    cvCouponNonLogin.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
    // Both coupon cards stay hidden until setCouponList decides which one applies.
    cvCoupon.setVisibility(View.GONE);
    cvNoCoupon.setVisibility(View.GONE);
  }

  private AbsBookingInfoActivity host() {
    // Throws ClassCastException if the hosting activity is of another type.
    return (AbsBookingInfoActivity) getActivity();
  }

  /**
   * Sums fare, discount, service charge and service tax over the seats. serviceCharge goes to the
   * coupon request but not into amountPayable. Example: two seats at fare 500, discount 50 and tax
   * 25 each, no insurance, one coupon of 100 give baseFare 1000, operatorDiscount 100, gst 50, and
   * amountPayable 1000 - 100 + 50 - 100 = 850. The last row then shows 850 against an old amount
   * of 1000 + 50 = 1100.
   */
  void updatePrice() {
    baseFare = 0;
    operatorDiscount = 0;
    serviceCharge = 0;
    gst = 0;
    for (Seat seat : selectedSeats) {
      baseFare += seat.getFare();
      operatorDiscount += seat.discount();
      serviceCharge += seat.serviceCharge();
      gst += seat.serviceTax();
    }
    if (dynamicDiscount != 0) operatorDiscount = dynamicDiscount;
    double insurance = cbTravelInsurance.isChecked() ? presenter.insurancePerSeat * selectedSeats.size() : 0;
    List<PriceBreakupItem> items = new ArrayList<>();
    items.add(PriceBreakupItem.create(getString(R.string.base_fare), baseFare, 0, false));
    // Discount, GST and insurance rows appear only when the amount is above zero; the base fare
    // row always appears.
    if (operatorDiscount > 0) items.add(PriceBreakupItem.create(getString(R.string.operator_discount), operatorDiscount, 0, true));
    if (gst > 0) items.add(PriceBreakupItem.create(getString(R.string.gst), gst, 0, false));
    if (insurance > 0) items.add(PriceBreakupItem.create(getString(R.string.insurance), insurance, 0, false));
    amountPayable = baseFare - operatorDiscount + gst + insurance;
    for (int i = 0; i < 3; i++) {
      if (couponNames[i] != null) {
        // Each filled slot adds a negative row and lowers the payable amount by its discount.
        items.add(PriceBreakupItem.create(couponNames[i], couponDiscounts[i], 0, true));
        amountPayable -= couponDiscounts[i];
      }
    }
    items.add(PriceBreakupItem.create(getString(R.string.amount_payable), amountPayable, baseFare + gst + insurance, false));
    priceBreakupAdapter.setData(items);
    // The host stores the amount and discount on every recompute, not only on submit.
    host().saveAmountPayable(amountPayable, operatorDiscount);
  }

  private void showCoupons() {
    LinearLayout[] rows = {llFirstCoupon, llSecondCoupon, llThirdCoupon};
    TextView[] names = {tvFirstCoupon, tvSecondCoupon, tvThirdCoupon};
    boolean applied = false;
    for (int i = 0; i < 3; i++) {
      rows[i].setVisibility(couponNames[i] == null ? View.GONE : View.VISIBLE);
      // The text is written for every slot; an empty slot's row is hidden by the line above.
      names[i].setText(couponNames[i] + " (- " + PriceBreakupBinder.rupees(couponDiscounts[i]) + ")");
      applied |= couponNames[i] != null;
    }
    tvCouponAppliedSuccessfully.setVisibility(applied ? View.VISIBLE : View.GONE);
    // Recomputing first means the gst passed to saveCouponInfo below reflects the current seats
    // and coupons.
    updatePrice();
    host().saveCouponInfo(couponIds[0], couponIds[1], couponIds[2], couponDiscounts[0],
        couponDiscounts[1], couponDiscounts[2], couponNames[0], couponNames[1], couponNames[2], gst);
  }

  private void removeCoupon(int slot) {
    // Later slots are not shifted down; the next chosen coupon fills the first empty slot.
    couponIds[slot] = -1;
    couponNames[slot] = null;
    couponDiscounts[slot] = 0;
    showCoupons();
  }

  void tvRemoveFirstCoupon() {
    removeCoupon(0);
  }

  void tvRemoveSecondCoupon() {
    removeCoupon(1);
  }

  void tvRemoveThirdCoupon() {
    removeCoupon(2);
  }

  void tvViewAllCoupon() {
    onViewAllCouponClick();
  }

  /**
   * Opens the coupon list with the fare and the coupons of the first two slots, which a new
   * coupon is combined with.
   */
  void onViewAllCouponClick() {
    // Only the first two slot names are sent, along with the fare parts from the last updatePrice.
    host().loadCouponActivity(new CouponRequest(route.companyId(), route.routeCode(),
        etPassengerMobile.getText().toString().trim(), etPassengerEmail.getText().toString().trim(),
        baseFare, operatorDiscount, serviceCharge, gst, preferenceAPI.isLoggedIn(),
        couponNames[0], couponNames[1]));
  }

  void onSubmitClick() {
    String mobile = etPassengerMobile.getText().toString().trim();
    String email = etPassengerEmail.getText().toString().trim();
    // Ten digits, the first between 6 and 9; a number that starts with 5 or has eleven digits is
    // rejected.
    if (!mobile.matches("[6-9][0-9]{9}")) {
      showToast("Enter a valid 10 digit mobile number!");
    } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
      showToast("Enter a valid email address!");
    } else if (gst_checkbox.isChecked() && gstNumber.getText().toString().trim().length() != 15) {
      showToast("Enter a valid 15 character GST number!");
    } else {
      // Contact and insurance choice are saved before the submit callback; GST details are saved
      // only when ticked.
      host().savePassengerInfo(email, mobile, cbTravelInsurance.isChecked());
      if (gst_checkbox.isChecked()) {
        host().saveGSTInfo(gstNumber.getText().toString().trim(), companyName.getText().toString().trim());
      }
      activityCallback.setSubmitClicked(amountPayable);
    }
  }

  void onMobileTextChange() {
    // Verify appears only for a guest, once exactly ten characters are typed; the number's pattern
    // is not checked here.
    verifyMobileNo.setVisibility(!preferenceAPI.isLoggedIn()
        && etPassengerMobile.getText().toString().trim().length() == 10 ? View.VISIBLE : View.GONE);
  }

  void onTravelInsuranceChange() {
    updatePrice();
  }

  void onGSTChange() {
    card_checkout_gst.setVisibility(gst_checkbox.isChecked() ? View.VISIBLE : View.GONE);
  }

  /**
   * Verify beside the mobile number checks that number by OTP; the guest coupon link logs in.
   */
  void onVerifyClick(View view) {
    // Any other clicked view, such as the guest coupon link, opens the OTP login activity.
    if (view.getId() == R.id.btn_verify) {
      activityCallback.callOTPVerifyFragment(etPassengerMobile.getText().toString().trim());
    } else {
      activityCallback.callOTPActivity();
    }
  }

  /**
   * The operator's discount changed and the passenger goes on with it.
   */
  void setDynamicDiscount(double dynamicDiscount) {
    this.dynamicDiscount = dynamicDiscount;
    updatePrice();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The coupon goes into the first empty slot. When all three are full, the result is dropped,
    // but the coupons and price are still redrawn. Missing extras give id -1, a null name and a
    // discount of 0.
    if (requestCode == AbsBookingInfoActivity.REQUEST_CODE_COUPON_ACTIVITY && resultCode == Activity.RESULT_OK && data != null) {
      for (int i = 0; i < 3; i++) {
        if (couponNames[i] == null) {
          couponIds[i] = data.getIntExtra("coupon_id", -1);
          couponNames[i] = data.getStringExtra("coupon_name");
          couponDiscounts[i] = data.getDoubleExtra("coupon_discount", 0);
          break;
        }
      }
      showCoupons();
    } else if ((requestCode == AbsBookingInfoActivity.REQUEST_CODE_LOGIN_FROM_CHECKOUT_REVIEW
        && resultCode == AbsBookingInfoActivity.RESULT_CODE_LOGIN)
        || (requestCode == AbsBookingInfoActivity.REQUEST_CODE_COMPLETE_PROFILE
        && resultCode == AbsBookingInfoActivity.RESULT_CODE_COMPLETE_PROFILE)) {
      // After a login or a completed profile, the contact is refilled and coupons are fetched
      // again.
      showLoginState();
    }
  }

  @Override public void showInsurance(boolean isAvailable, List<PgDetails> pgDetails) {
    cvTravelInsurance.setVisibility(isAvailable && enableInsurance ? View.VISIBLE : View.GONE);
    // The label uses insurancePerSeat as the presenter holds it at this point.
    cbTravelInsurance.setText(getString(R.string.insurance_per_seat, PriceBreakupBinder.rupees(presenter.insurancePerSeat)));
    ((PgDetailsView) getActivity()).onFragmentSetPG(pgDetails);
    // Submit is first enabled here, after the gateways reach the activity.
    btnSubmit.setEnabled(true);
  }

  @Override public void setCouponList(ArrayList<Offer> publicCoupons, ArrayList<Offer> matchedCoupons,
      ArrayList<Offer> passengerCoupons, OfferData offerData) {
    // Only whether the lists are empty is used; none of them may be null.
    boolean none = publicCoupons.isEmpty() && matchedCoupons.isEmpty() && passengerCoupons.isEmpty();
    cvCoupon.setVisibility(none ? View.GONE : View.VISIBLE);
    cvNoCoupon.setVisibility(none ? View.VISIBLE : View.GONE);
  }

  /**
   * Part of CheckoutReviewView; this page does nothing with it.
   */
  @Override public void setOTPValue(String otp) {
  }

  @Override public void showGenderValidationStats(boolean isValidate, String message) {
  }

  @Override public void showGenderError() {
  }
}
