/*
 * onReady fetches the coupons and lists the public ones first, then the passenger ones, each as a
 * tappable row. A row tap and the OTP button both go through redeem. On success, redeem returns
 * RESULT_OK with the coupon details. Otherwise it shows the server's message and reveals the OTP
 * panel if the reply asks for it. otpCoupon carries the last tapped coupon into the OTP check. All
 * requests are held in one CompositeSubscription, which destroyPresenter clears.
 */
package com.fendadex.microid.microappsv2.module.selectcoupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.dto.offervalidate.ValidateOfferOTPResponse;
import com.fendadex.microid.coreapi.model.CouponRequest;
import com.fendadex.microid.coreapi.model.Offer;
import com.fendadex.microid.corebase.ViewStubActivity;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The coupons for the route and mobile of a booking. A tap redeems one; an OTP coupon first sends
 * an OTP to the mobile, which is typed and checked. The coupon's id, name and discount go back to
 * the review; Skip returns 1038.
 */
public class SelectOffersActivity extends ViewStubActivity {

    /**
     * Extra key shared by start and initIntentExtras.
     */
    static final String INTENT_COUPON_REQUEST = "intent_coupon_request";
    /**
     * Returned instead of RESULT_CANCELED, so the caller can tell an explicit skip apart from the
     * back button, which yields RESULT_CANCELED.
     */
    static final int RESULT_CODE_COUPON_SKIP = 1038;

    @Inject BookingApi bookingApi;

    CouponRequest couponRequest;
    /**
     * Name of the last coupon tapped. It is null until a row is tapped, and then it is sent along
     * with the typed OTP.
     */
    String otpCoupon;
    /**
     * Holds the list load and every redeem call. clear() unsubscribes them all but leaves the
     * composite usable for later additions.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public static void start(Activity activity, CouponRequest couponRequest, int requestCode) {
        Intent intent = new Intent(activity, SelectOffersActivity.class);
        intent.putExtra(INTENT_COUPON_REQUEST, couponRequest);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_offers);
    }

    @Override protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override protected void initIntentExtras(Bundle extras) {
        // onReady reads couponRequest's fields without a null check, so this extra must always be
        // supplied.
        couponRequest = extras.getParcelable(INTENT_COUPON_REQUEST);
    }

    @Override protected void initViews() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.select_coupon));
        findViewById(R.id.bt_skip).setOnClickListener(v -> {
            setResult(RESULT_CODE_COUPON_SKIP);
            finish();
        });
        // The OTP text is read when the button is tapped and checked against otpCoupon, the coupon
        // tapped last.
        findViewById(R.id.bt_validate_otp).setOnClickListener(v -> redeem(bookingApi.validateOtp(couponRequest,
                otpCoupon, ((EditText) findViewById(R.id.et_coupon_otp)).getText().toString().trim())));
    }

    @Override protected void onReady() {
        showProgress();
        subscriptions.add(bookingApi.getCouponList(couponRequest.agentId(), couponRequest.routeCode(), couponRequest.mobile(),
                couponRequest.email())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A coupon that appears in both lists is shown twice, because the lists are
                    // joined without removing duplicates.
                    List<Offer> offers = new ArrayList<>(response.publicCoupons());
                    offers.addAll(response.passengerCoupons());
                    if (offers.isEmpty()) {
                        showEmpty(getString(R.string.no_coupons));
                        return;
                    }
                    showContent();
                    ViewGroup list = findViewById(R.id.ll_offers);
                    // Removes rows left by an earlier load, so loading again does not add them a
                    // second time.
                    list.removeAllViews();
                    for (Offer offer : offers) {
                        View row = getLayoutInflater().inflate(R.layout.item_booking_point, list, false);
                        ((TextView) row.findViewById(R.id.tv_point_name)).setText(offer.couponName());
                        ((TextView) row.findViewById(R.id.tv_point_detail)).setText(offer.description());
                        row.setOnClickListener(v -> {
                            // Recorded before the call, so that a later OTP check refers to this
                            // coupon.
                            otpCoupon = offer.couponName();
                            // Hides the OTP panel left over from a previously tapped coupon until
                            // this coupon's reply asks for it.
                            findViewById(R.id.ll_coupon_otp).setVisibility(View.GONE);
                            redeem(bookingApi.applyCoupon(couponRequest, offer.couponName()));
                        });
                        list.addView(row);
                    }
                }, throwable -> showError("Error in connection!")));
    }

    private void redeem(Observable<ValidateOfferOTPResponse> call) {
        // Turned on before the call and turned off in both the success and the error callbacks.
        toggleAsyncProgress(true);
        subscriptions.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    toggleAsyncProgress(false);
                    if (response.isSuccess()) {
                        // The caller reads these three extras back as "coupon_id", "coupon_name"
                        // and "coupon_discount" from a RESULT_OK result.
                        setResult(RESULT_OK, new Intent().putExtra("coupon_id", response.couponId())
                                .putExtra("coupon_name", response.couponName())
                                .putExtra("coupon_discount", response.discount()));
                        finish();
                        return;
                    }
                    // Only a failed reply can reveal the OTP panel, and its message is shown
                    // whether or not an OTP is needed.
                    if (response.otpRequired()) findViewById(R.id.ll_coupon_otp).setVisibility(View.VISIBLE);
                    showToast(response.message());
                }, throwable -> {
                    toggleAsyncProgress(false);
                    showToast("Error in connection!");
                }));
    }

    @Override protected void onRetry() {
        onReady();
    }

    @Override protected void destroyPresenter() {
        // Stops pending requests so that their callbacks cannot reach the views of a destroyed
        // activity.
        subscriptions.clear();
    }
}
