/*
 * Base activity for the booking-info flow. It takes a BookingRequest from the intent extras and
 * walks the user through pickup, drop-off, passenger details, checkout review and, on the
 * non-Mantis path, gateway selection, each step replacing the fragment in layout_bookinginfo.
 * Fragments report back through the save* methods and the view callbacks, each of which replaces
 * request with what the matching with* method returns. The injected presenter loads pickup and
 * drop-off points and past passengers, and performs the booking; its outcome comes back through
 * setOrderId, setHoldError, setHoldFail and setMantisPgToken. Subclasses supply the concrete
 * fragments, the login, OTP, profile, coupon and checkout screens, and the URLs.
 */
package com.fendadex.microid.coreuiV2.bookinginfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.CouponRequest;
import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.PassengerInfo;
import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.coreapi.model.PgDetails;
import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreapi.model.PickupDropoff;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corebase.ViewStubActivity;
import com.fendadex.microid.corecommon.analytics.Analytics;
import com.fendadex.microid.coreuiV2.R;
import com.fendadex.microid.coreuiV2.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreuiV2.bookinginfo.passengerdetails.PassengerDetailFragment;
import com.fendadex.microid.coreuiV2.bookinginfo.pickup.ChoosePickupFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class AbsBookingInfoActivity extends ViewStubActivity implements BookingInfoView
        , AbsCheckoutReviewFragment.PgDetailsView, CheckoutReviewView,
         BaseBookingFragment.BookingActivityCallback {

  /**
   * Dependencies
   */
  @Inject
  BookingInfoPresenter presenter;
  @Inject
  SharedPreferenceAPI preferenceAPI;

  /**
   * Intent extras
   */
  protected static final String INTENT_BOOKING_REQUEST = "intent_booking_request";
  protected static final String INTENT_FROM_CITY = "intent_from_city";
  protected static final String INTENT_HOLDFAIL_BOOKING_REQUEST = "intent_holdfail_booking_request";
  protected static final String INTENT_PGDETAILS = "intent_pg_details";
  protected static final String INTENT_TO_CITY = "intent_to_city";

  /**
   * These request codes, together with REQUEST_CODE_COUPON_ACTIVITY, are the ones onActivityResult
   * handles and forwards to the child fragments; any other code goes to super.
   */
  protected static final int REQUEST_CODE = 201;
  protected static final int REQUEST_CODE_COMPLETE_PROFILE = 1036;
  protected static final int RESULT_CODE_COMPLETE_PROFILE = 1030;
  public static final int REQUEST_CODE_LOGIN_FROM_CHECKOUT_REVIEW = 1031;
  public static final int RESULT_CODE_LOGIN = 1050;

  /**
   * Set from the extras in initIntentExtras and replaced by each save* call; most methods
   * dereference it, so the extras must carry it before onReady runs.
   */
  BookingRequest request;
  BookingRequest holdFailBookingRequest;
  PickupDropoff pickupDropoff;

  String orderID;
  String pgName;

  ArrayList<PgDetails> pgDetails;
  /**
   * Booking
   */
  City fromCity;
  City toCity;
  ReturnBookingRequest returnBookingRequest;
  protected List<PastPassengerHistory> pastPassengerHistories;

  FirebaseAnalytics firebaseAnalytics;
  /**
   * Empty until setMantisPgToken stores a token; it is passed to every doBookingUsingMantisPg
   * call.
   */
  String oldToken = "";



  /**
   * Discount
   */
  double finDiscount;
  double dynamicDiscount;
  double finTotalFare;
  /**
   * Step shown in the container: 0 pickup, 1 drop-off, 2 passenger details, 3 checkout review, 4
   * gateway list. Any nonzero value puts the step's transaction on the back stack.
   */
  int currentScreen;

  protected static final int REQUEST_CODE_COUPON_ACTIVITY = 1040;
  protected static final int RESULT_CODE_COUPON_SKIP = 1038;


  /**
   * Abstract methods
   */
  protected abstract void onCompleted(BookingRequest request, String pgName, String orderId);

  protected abstract AbsCheckoutReviewFragment getCheckoutReviewFragment(Route route, List<Seat> selectedSeats, BookingRequest request, BookingRequest holdFailBookingRequest);

  protected abstract void callOTPLoginActivity();

  @Override
  public void setOTPValue(String otp) {
  }

  public abstract void callOtpVerifyFragment(String mobileNumber);

  protected abstract void callMantisPgCheckoutActivity(BookingRequest bookingProcessingRequest, String token);

  public abstract String getWebUrl();
  public abstract String getWebsiteURL();

  public abstract void callCompleteProfileActivity();

  protected abstract ChoosePickupFragment callPickupFragment(List<Pickup> pickups, String cityName);
  public abstract void callSeatChartOnHoldFailure(ReturnBookingRequest returnBookingRequest,
                                                  BookingRequest bookingRequest);
  public abstract ChooseDropoffFragment callAbsDropOffFragment(List<Dropoff> dropOffs);

  public abstract void loadCouponActivity(CouponRequest request);

  /**
   * Finishing here leaves whatever result was last set, which is RESULT_CANCELED from onCreate
   * unless a later step changed it.
   */
  public void returnToSeatChart() {
    finish();
  }

  /**
   * Final so subclasses cannot skip the default RESULT_CANCELED, which is what the caller sees
   * when the user leaves before booking.
   */
  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_booking_info);
    setResult(Activity.RESULT_CANCELED);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // RESULT_OK is set before the result code is inspected, and every fragment in the support
    // manager gets the result, so the 1022 and 1021 branches below also finish with RESULT_OK.
    if ((requestCode == REQUEST_CODE)
        || (requestCode == REQUEST_CODE_LOGIN_FROM_CHECKOUT_REVIEW)
        || requestCode == REQUEST_CODE_COMPLETE_PROFILE
        || REQUEST_CODE_COUPON_ACTIVITY == requestCode) {
      setResult(Activity.RESULT_OK);
      for (Fragment childFragment : getSupportFragmentManager().getFragments()) {
        childFragment.onActivityResult(requestCode, resultCode, data);
      }
      if (resultCode == 1022) {
        showToast("Seats are booked by another user! Try again!");
        finish();
      } else if (resultCode == 1021) {
        showToast("Payment cancelled!");
        finish();
      } else if(resultCode ==  RESULT_CODE_LOGIN){
        preferenceAPI.setNeedStartHomeActivity(true);
        if (preferenceAPI.getMobileNumber().length() == 0 || preferenceAPI.getCustomerName().length() == 0 || preferenceAPI.getEmailID().length() == 0 || preferenceAPI.getGender().length() == 0) {
          callCompleteProfileActivity();
        }
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onFragmentSetPG(List<PgDetails> pgDetails) {
    // The field is an ArrayList so it can go into the saved bundle, so callers must pass an
    // ArrayList or null.
    this.pgDetails = (ArrayList<PgDetails>) pgDetails;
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
  protected void initIntentExtras(Bundle extras) {
    // Either key may be missing, and then the field is null; holdFailBookingRequest is commonly
    // absent.
    this.request = extras.getParcelable(INTENT_BOOKING_REQUEST);
    this.holdFailBookingRequest = extras.getParcelable(INTENT_HOLDFAIL_BOOKING_REQUEST);
  }

  @Override
  protected void initViews() {
    // The view is attached before the past passengers are requested, because their list comes back
    // through setPastPassengerHistory.
    this.presenter.attachView(this);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    presenter.getPastPassengerDetails();
  }

  @Override
  protected void onReady() {
    firebaseAnalytics = FirebaseAnalytics.getInstance(this);

    // Logs one add-to-cart event per selected seat, with value totalFare minus discount; for
    // example, a 500 fare with a 50 discount logs 450.
    for (Seat seatLayoutItem : request.selectedSeats()) {
      Analytics.trackAddToCartEvent(getPackageName(), seatLayoutItem.totalFare()
          - seatLayoutItem.discount(), request.route().tripId(), request.route().routeCode(), firebaseAnalytics);
    }

    this.returnBookingRequest = request.returnBookingRequest();
    presenter.attachView(this);
    // Loads the points for the route. The result arrives in setPickupDropoff, and onRetry repeats
    // the same call.
    presenter.getPickupDropoff(request.route().routeCode());
  }

  @Override
  protected void destroyPresenter() {
    this.presenter.detachView();
  }

  @Override
  protected void onRetry() {
    presenter.getPickupDropoff(request.route().routeCode());
  }

  @Override
  public void setPickupDropoff(PickupDropoff pickupDropoff) {
    this.pickupDropoff = pickupDropoff;

    currentScreen = 0;
    // Runs only while the container is empty, so a recreated activity keeps the fragment it is
    // already showing.
    if (getSupportFragmentManager().findFragmentById(R.id.layout_bookinginfo) == null) {
      Fragment pickupFragment =
          getSupportFragmentManager().findFragmentByTag("pickup_fragment");
      if (pickupFragment == null) {
        // A fragment already tagged pickup_fragment is reused; otherwise the subclass builds one
        // from the loaded pickups and the origin city name.
        pickupFragment = callPickupFragment(pickupDropoff.pickups(), request.fromCity().name());
      }

      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction()
          .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
          .replace(R.id.layout_bookinginfo, pickupFragment, "pickup_fragment");
      // currentScreen was just set to 0, so pickup is never on the back stack, and Back from it
      // leaves the activity.
      if (currentScreen != 0) {
        fragmentTransaction.addToBackStack(null);
      }

      fragmentTransaction.commit();
    }
  }

  @Override
  public void showInsurance(boolean isAvailable, List<PgDetails> pgDetails) {
    // A null list becomes empty, so the later pgDetails.size() check in setSubmitClicked has a
    // list to read.
    if (pgDetails==null){
      this.pgDetails= new ArrayList<>();
    }
    else {
      this.pgDetails= (ArrayList<PgDetails>) pgDetails;
    }
  }

  public ArrayList<PgDetails> getpgDetails(){
    // Returns a fresh list, empty when the field is null, so callers never get null and cannot
    // alter the field's list.
    return pgDetails == null ? new ArrayList<>() : new ArrayList<>(pgDetails);
  }
  public void savePickup(Pickup pickup) {
    this.request = request.withPickup(pickup);
  }

  public void saveDropoff(Dropoff dropoff) {
    this.request = request.withDropoff(dropoff);
  }

  public void savePassengerInfo(String email, String mobileNumber, boolean isInsuranceOpted) {
    // The contact name is taken from the first passenger, so paxDetails must hold at least one
    // entry.
    this.request = request.withContact(request.paxDetails().get(0).paxName(), email, mobileNumber, isInsuranceOpted);
  }

  public void saveGSTInfo(String gstNumber, String companyName) {
    this.request = request.withGst(gstNumber, companyName);
  }

  public void saveAmountPayable(double amountPayable, double discount) {
    // finDiscount is compared with the operator's discount in setHoldError, and finTotalFare is
    // passed to the gateway list.
    this.finTotalFare = amountPayable;
    this.finDiscount = discount;
  }

  public void saveCouponInfo( int couponId1, int couponId2, int couponId3,
                                        double couponDiscount1, double couponDiscount2, double couponDiscount3,
                                        String couponType1, String couponType2, String couponType3,
                                        double updatedGst) {
    this.request = request.withCoupon(couponId1, couponId2, couponId3, couponDiscount1, couponDiscount2,
            couponDiscount3, couponType1, couponType2, couponType3, updatedGst);
  }

  public void savePaxDetails(List<PaxDetails> paxDetails) {
    this.request = request.withPaxDetails(paxDetails);
  }

  @Override
  public void callDropOffFragment() {
    currentScreen = 1;

    Fragment dropoffFragment =
        getSupportFragmentManager().findFragmentByTag("fragment_dropoff");
    if (dropoffFragment == null) {
      // Needs pickupDropoff from setPickupDropoff; the drop-off fragment is built from its
      // drop-off list.
      dropoffFragment = callAbsDropOffFragment(pickupDropoff.dropoffs());
    }
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction()
        .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        .replace(R.id.layout_bookinginfo, dropoffFragment,
            "");
    // currentScreen is 1 here, so Back returns to pickup.
    if (currentScreen != 0) {
      fragmentTransaction.addToBackStack(null);
    }

    fragmentTransaction.commit();
  }

  @Override
  public void callPassengerDetailsFragment() {
    currentScreen = 2;

    Fragment passengerDetailFragment =
        getSupportFragmentManager().findFragmentByTag("fragment_passenger_details");
    if (passengerDetailFragment == null) {
      passengerDetailFragment =
          PassengerDetailFragment.newInstance(this.request.selectedSeats(), returnBookingRequest,
              request, request.holdFailBookingRequest(), pastPassengerHistories);
    }
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction()
        .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        .replace(R.id.layout_bookinginfo, passengerDetailFragment,
            "");
    if (currentScreen != 0) {
      fragmentTransaction.addToBackStack(null);
    }

    fragmentTransaction.commit();
  }

  @Override
  public void callCheckoutReviewFragment() {
    currentScreen = 3;

    Fragment checkoutReviewFragment =
        getSupportFragmentManager().findFragmentByTag("fragment_checkout");
    if (checkoutReviewFragment == null) {
      checkoutReviewFragment =
          getCheckoutReviewFragment(request.route(), request.selectedSeats(), request, holdFailBookingRequest);
    }
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction()
        .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        .replace(R.id.layout_bookinginfo, checkoutReviewFragment,
            "");
    if (currentScreen != 0) {
      fragmentTransaction.addToBackStack(null);
    }

    fragmentTransaction.commit();

  }

  @Override
  public void setIsMantisPg(Boolean isMantisPg) {
    // The Mantis path asks the presenter to book right away, passing the stored oldToken; the
    // other path shows the gateway list.
    if (isMantisPg) {
      mantisPg();
    } else {
      nonMantisPg();
    }

  }

  private void mantisPg() {
    presenter.doBookingUsingMantisPg(request,pgName,preferenceAPI.isLoggedIn(),request.appVersion(),getWebUrl(),oldToken);
  }

  private void nonMantisPg() {
    currentScreen = 4;
    Fragment selectPaymentFragment =
            getSupportFragmentManager().findFragmentByTag("fragment_select_payment");
    if (selectPaymentFragment == null) {
      selectPaymentFragment = SelectPaymentFragment.newInstance(pgDetails,finTotalFare);
    }
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            .replace(R.id.layout_bookinginfo, selectPaymentFragment,
                    "");
    if (currentScreen != 0) {
      fragmentTransaction.addToBackStack(null);
    }

    // Unlike the other steps, this commit is allowed after state saving, so it does not throw if
    // the step is reached then; the transaction may be lost on recreation.
    fragmentTransaction.commitAllowingStateLoss();
  }


  @Override
  public void setSubmitClicked(double amountPaid) {
    finTotalFare = amountPaid;
    // Books directly, without a gateway, when there are no gateways or the amount is zero (for
    // example a fully discounted fare); otherwise the presenter is asked for the payment flow
    // type.
    if (pgDetails.size()==0||finTotalFare==0)
    {
      presenter.doBooking(request, pgName, preferenceAPI.isLoggedIn(), request.appVersion());
    }
    else {
      presenter.getPaymentFlowType();
    }
  }

  @Override
  public void callCheckoutActivity(String paymentMode) {
    // The chosen gateway is kept in pgName, so onCompleted later receives it with the order id.
    pgName = paymentMode;
    presenter.doBooking(request, pgName, preferenceAPI.isLoggedIn(), request.appVersion());
  }

  @Override
  public void setOrderId(String orderId) {
    orderID = orderId;
    // The order id is stored first, so it is also saved in the bundle, and then handed to the
    // subclass along with request and pgName.
    onCompleted(request, pgName, orderID);
  }

  @Override public void setHoldError(String holdError, double dynamicDiscount) {
    this.dynamicDiscount = dynamicDiscount;
    // The dialog appears only for a nonzero operator discount that differs from finDiscount
    // rounded down. For finDiscount 49.6 and dynamic 50, floor gives 49, which is not 50, so the
    // dialog shows. For 50.4 and 50, they match, so the hold counts as failed.
    if (this.dynamicDiscount != 0 && Math.floor(this.finDiscount) != this.dynamicDiscount) {

      // When the gateway list is shown, Back leaves it first, so continueBooking finds the review.
      if (getSupportFragmentManager().findFragmentById(R.id.layout_bookinginfo) instanceof SelectPaymentFragment){
        onBackPressed();
      }
      new MaterialDialog.Builder(this)
          .title("Continue booking")
          .content("The operator has changed discount from " + finDiscount + " to " + dynamicDiscount)
          .positiveText("Yes")
          .negativeText("No")
          .onNegative((dialog, which) -> cancelTransaction())
          .onPositive((dialog, which) -> continueBooking())
          .show();
    } else {
      // 1022 means seats taken, the same code onActivityResult reads. The seat chart is opened
      // with the return and current requests after finish is requested.
      setResult(1022);
      showToast("Sorry there is some problem in seat holding \nPlease try again!");
      finish();
      callSeatChartOnHoldFailure(returnBookingRequest, request);
    }
  }


  private void cancelTransaction() {
    // 1021 is the payment-cancelled code that onActivityResult also handles.
    setResult(1021);
    finish();
  }

  private void continueBooking() {
    // request takes the new discount before the review fragment is told, so a later booking uses
    // it.
    request = request.withDynamicDiscount(dynamicDiscount);
    AbsCheckoutReviewFragment checkoutReviewFragment = (AbsCheckoutReviewFragment) getSupportFragmentManager().findFragmentById(R.id.layout_bookinginfo);
    // If the container is empty, the booking cannot continue and the activity ends as cancelled.
    if (checkoutReviewFragment == null) {
      setResult(1021);
      finish();
    } else {
      checkoutReviewFragment.setDynamicDiscount(dynamicDiscount);
    }
  }

  @Override
  public void setHoldFail() {
    // Unlike setHoldError, this ends with the seats-taken code without a dialog and without
    // reopening the seat chart.
    setResult(1022);
    finish();
  }

  @Override
  public void setToolBarAttribs(Spanned title) {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      setTitle(title);
    }
  }

  @Override
  public void setToolBarAttribs(String title) {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      setTitle(title);
    }
  }

  public BookingRequest getRequest() {
    return request;
  }


  @Override public void callOTPActivity() {
    callOTPLoginActivity();
  }

  @Override
  public void callOTPVerifyFragment(String mobileNumber) {
    callOtpVerifyFragment(mobileNumber);
  }

  @Override public void insertPassengerDetails(List<PassengerInfo> list) {
    presenter.insertPassengerDetails(list);
  }

  @Override
  public void deletePassengerDetails(List<PassengerInfo> list) {
    presenter.deletePassengerDetails(list);
  }

  @Override public void setPastPassengerHistory(List<PastPassengerHistory> list) {
    pastPassengerHistories = new ArrayList<>();
    // The list is stored as given, possibly null; it is read only when the passenger detail
    // fragment is first built.
    pastPassengerHistories=list;

  }

  @Override
  public void closeCurrentActicity() {
    // Does not close anything now; from here the toolbar's navigation button finishes the activity
    // directly instead of going through onOptionsItemSelected and onBackPressed.
    toolbar.setNavigationOnClickListener(v -> finish());
  }

  @Override public void setBookingRequest(double concessionPassDiscount) {
    request = request.withConcessionPassDiscount(concessionPassDiscount);
  }

  @Override
  public void setMantisPgToken(String token) {
    oldToken = token;
    // The token is kept so that a later Mantis booking call passes it back, then the subclass
    // opens its checkout with the current request.
    callMantisPgCheckoutActivity(request,token);
  }

}
