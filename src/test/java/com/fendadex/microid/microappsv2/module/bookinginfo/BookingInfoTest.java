/*
 * Walks BookingInfoActivity through its fragment steps: pickup, dropoff, passengers,
 * CheckoutReviewFragment and SelectPaymentFragment, using routes and seat charts fetched from
 * TestServer through RouteApi. Each step is reached by waiting until the container holds a
 * fragment of the expected class. The helpers chain: review calls passengers, fills the forms and
 * calls proceed, and pay submits and picks the first gateway. checkoutOrder then reads the order
 * the server stored for the started CheckoutActivity, so the tests can compare what the screens
 * showed with what was sent. withDiscount alters seats so that the screen's fare differs from the
 * server's.
 */
package com.fendadex.microid.microappsv2.module.bookinginfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fendadex.microid.TestServer;
import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.model.AutoValueAdapterFactory;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreapi.remote.BusService;
import com.fendadex.microid.coreuiV2.bookinginfo.SelectPaymentFragment;
import com.fendadex.microid.coreuiV2.bookinginfo.passengerdetails.PassengerDetailFragment;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.R;
import com.fendadex.microid.microappsv2.module.booking.CheckoutActivity;
import com.fendadex.microid.microappsv2.module.newusercompleteprofile.NewUserCompleteProfileActivity;
import com.fendadex.microid.microappsv2.module.selectcoupon.SelectOffersActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class BookingInfoTest {

    static {
        // Loads TestServer so the server is running before the Retrofit field below reads its base
        // URL.
        TestServer.SERVER.baseUrl();
    }

    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * Registers AutoValueAdapterFactory with Gson and adds an RxJava call adapter, so RouteApi
     * calls return observables that are read with toBlocking().
     */
    private final Retrofit retrofit = new Retrofit.Builder().baseUrl(TestServer.SERVER.baseUrl())
            .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                    .registerTypeAdapterFactory(new AutoValueAdapterFactory()).create()))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
    /**
     * The two nulls fill RouteApi's other constructor arguments.
     */
    private final RouteApi routeApi = new RouteApi(retrofit.create(BusService.class), null, null);

    private Route route(int from, int to, int days, int index) {
        // from and to are city ids, days counts forward from today, and index picks one of the
        // returned routes.
        return routeApi.getRoutes(from, to, LocalDate.now().plusDays(days).toString()).toBlocking().single().get(index);
    }

    /**
     * Collects up to count seats, across decks in order, whose availability equals available;
     * false yields seats already taken, which makes the hold fail.
     */
    private List<Seat> seats(Route route, boolean available, int count) {
        List<Seat> seats = new ArrayList<>();
        for (List<Seat> deck : routeApi.getSeatChart(route).toBlocking().single().decks()) {
            for (Seat seat : deck) if (seat.available() == available && seats.size() < count) seats.add(seat);
        }
        return seats;
    }

    /** Book Now on the seat chart. */
    private BookingInfoActivity open(Route route, List<Seat> seats) {
        Activity seatChart = Robolectric.buildActivity(Activity.class).setup().get();
        // Request code 201, with the route's own cities and date; the last two arguments are null.
        BookingInfoActivity.start(seatChart, 201, route, seats, route.fromCity(), route.toCity(), route.journeyDate(), null, null);
        return Robolectric.buildActivity(BookingInfoActivity.class, shadowOf(seatChart).getNextStartedActivity()).setup().get();
    }

    private static View step(BookingInfoActivity activity, Class<?> type) {
        // Fragment changes are asynchronous, so this polls for up to ten seconds until the
        // container holds the wanted class, then returns that fragment's view.
        TestServer.waitUntil(() -> type.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.layout_bookinginfo)));
        return activity.getSupportFragmentManager().findFragmentById(R.id.layout_bookinginfo).getView();
    }

    /**
     * Used for pickup, dropoff, gateway and saved-passenger rows alike, all of which sit in an
     * ll_points list.
     */
    private static void tapRow(View page, int index) {
        ((ViewGroup) page.findViewById(R.id.ll_points)).getChildAt(index).performClick();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void type(View view, int id, String text) {
        ((EditText) view.findViewById(id)).setText(text);
    }

    private static View passengers(BookingInfoActivity activity) {
        // Choosing the first pickup moves on to dropoff, and choosing the first dropoff moves on
        // to the passenger page.
        tapRow(step(activity, PickupFragment.class), 0);
        tapRow(step(activity, DropoffFragment.class), 0);
        return step(activity, PassengerDetailFragment.class);
    }

    private static View review(BookingInfoActivity activity, String... names) {
        View page = passengers(activity);
        ViewGroup forms = page.findViewById(R.id.ll_passengers);
        for (int i = 0; i < names.length; i++) {
            // Passenger forms sit at odd indexes of ll_passengers: passenger 0 at child 1,
            // passenger 1 at child 3.
            View form = forms.getChildAt(2 * i + 1);
            type(form, R.id.et_passenger_name, names[i]);
            type(form, R.id.et_passenger_age, "30");
            form.findViewById(R.id.rb_female).performClick();
        }
        return proceed(activity, page);
    }

    /** Continue from the passengers; the review with the contact typed. */
    private static View proceed(BookingInfoActivity activity, View page) {
        page.findViewById(R.id.bt_continue).performClick();
        View review = step(activity, CheckoutReviewFragment.class);
        TestServer.waitUntil(() -> review.findViewById(R.id.bt_submit).isEnabled());
        type(review, R.id.et_mobile_primary, "9876543210");
        type(review, R.id.et_mobile_email, "asha@example.com");
        return review;
    }

    /** Submit, then the first gateway; answers the payment page's detail line. */
    private static String pay(BookingInfoActivity activity, View review) {
        review.findViewById(R.id.bt_submit).performClick();
        View gateways = step(activity, SelectPaymentFragment.class);
        // The amount line is read before the gateway row is tapped, because the tap moves on.
        String amount = ((TextView) gateways.findViewById(R.id.tv_point_detail)).getText().toString();
        tapRow(gateways, 0);
        return amount;
    }

    private static JsonObject checkoutOrder(BookingInfoActivity activity) {
        // Checkout starts only after the order is created, so this waits until an intent is queued
        // and then consumes it.
        TestServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("PAYU", checkout.getStringExtra("intent_pg_details"));
        // The server keeps orders as JSON under their id, so the intent's order id finds what
        // booking info sent.
        return TestServer.SERVER.bookings.orders.get(checkout.getStringExtra("intent_order_id"));
    }

    @Rule
    public final TestRule server = TestServer.rule();

    @Test
    public void pickupDropoffPassengersAndReviewCreateTheOrderAndOpenCheckout() {
        // Clears the logged analytics events in place, so the count below covers only this
        // activity's start, which logs two events, the first valued 550.
        List<?> events = FirebaseAnalytics.getInstance(app).getLoggedEvents();
        events.clear();
        Route route = route(1, 2, 3, 0);
        BookingInfoActivity activity = open(route, seats(route, true, 2));
        assertEquals(2, events.size());
        assertEquals(550.0, FirebaseAnalytics.getInstance(app).getLoggedEvents().get(0).second.getDouble("value"), 0);

        // Going back from the checkout step keeps the names typed on the passenger page.
        review(activity, "Asha Rao", "Ravi Rao");
        activity.onBackPressed();
        View page = step(activity, PassengerDetailFragment.class);
        ViewGroup forms = page.findViewById(R.id.ll_passengers);
        assertEquals("Asha Rao|Ravi Rao", text(forms.getChildAt(1), R.id.et_passenger_name) + "|"
                + text(forms.getChildAt(3), R.id.et_passenger_name));
        View review = proceed(activity, page);

        // The coupon link sends a guest to login; that result is delivered by hand after the
        // preferences are set the way a login sets them.
        review.findViewById(R.id.tv_guest_coupon_verify).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        SharedPreferenceAPI preferences = new SharedPreferenceAPI(app);
        preferences.setLoggedIn(true);
        preferences.setMobileNumber("9123456780");
        // Code 1050 keeps the typed email and makes booking info start the profile screen; the
        // profile result 1030 then brings the saved email into the field.
        shadowOf(activity).receiveResult(login, 1050, null);
        assertEquals("asha@example.com", text(review, R.id.et_mobile_email));
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewUserCompleteProfileActivity.class.getName(), profile.getComponent().getClassName());
        preferences.setEmailID("ravi@example.com");
        shadowOf(activity).receiveResult(profile, 1030, null);
        TestServer.waitUntil(() -> "ravi@example.com".equals(text(review, R.id.et_mobile_email)));
        ((TextView) review.findViewById(R.id.cb_travel_insurance)).performClick();
        // With travel insurance ticked, the payment line and the stored totalFare both read 1130.
        assertEquals("Pay \u20b91130", pay(activity, review));
        JsonObject order = checkoutOrder(activity);
        assertEquals("Dadar", order.get("pickupName").getAsString());
        assertEquals("Swargate", order.get("dropoffName").getAsString());
        // The contact name is the first passenger's, and the email comes from the profile.
        assertEquals("Asha Rao ravi@example.com", order.get("passengerName").getAsString() + " " + order.get("passengerEmail").getAsString());
        assertEquals("Ravi Rao", order.getAsJsonArray("paxDetails").get(1).getAsJsonObject().get("paxName").getAsString());
        assertEquals(1130, order.get("totalFare").getAsDouble(), 0);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // A later one-seat booking lists earlier passengers, and its first row fills the name with
        // the second passenger of the order above.
        View next = passengers(open(route, seats(route, true, 1)));
        tapRow(next, 0);
        assertEquals("Ravi Rao", ((EditText) next.findViewById(R.id.et_passenger_name)).getText().toString());
    }

    @Test
    public void anOtpCouponLowersTheAmountAndSkipReturns1038() {
        SharedPreferenceAPI preferences = new SharedPreferenceAPI(app);
        preferences.setLoggedIn(true);
        preferences.setMobileNumber("9876543210");
        preferences.setEmailID("asha@example.com");
        Route route = route(1, 4, 4, 0);
        // A logged-in user with an email, booking one seat on another route, sees the coupon
        // section once it loads.
        BookingInfoActivity activity = open(route, seats(route, true, 1));
        View review = review(activity, "Asha Rao");
        TestServer.waitUntil(() -> review.findViewById(R.id.ll_coupon).getVisibility() == View.VISIBLE);
        review.findViewById(R.id.tv_view_all_coupon).performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();

        // The offers screen is built from the intent booking info started, so its result can be
        // passed back to booking info.
        SelectOffersActivity offers = Robolectric.buildActivity(SelectOffersActivity.class, request).setup().get();
        ViewGroup list = offers.findViewById(R.id.ll_offers);
        TestServer.waitUntil(() -> list.getChildCount() == 2);
        // The second offer asks for an OTP sent to the logged-in mobile; a wrong code is refused,
        // and then the server's OTP is accepted.
        list.getChildAt(1).performClick();
        TestServer.waitUntil(() -> offers.findViewById(R.id.ll_coupon_otp).getVisibility() == View.VISIBLE);
        assertEquals("OTP sent to 9876543210", ShadowToast.getTextOfLatestToast());
        type(offers.getWindow().getDecorView(), R.id.et_coupon_otp, "0000");
        offers.findViewById(R.id.bt_validate_otp).performClick();
        TestServer.waitUntil(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        type(offers.getWindow().getDecorView(), R.id.et_coupon_otp, TestServer.SERVER.lastOtp("9876543210"));
        offers.findViewById(R.id.bt_validate_otp).performClick();
        TestServer.waitUntil(offers::isFinishing);

        // Once the result is delivered by hand, the coupon line shows a discount of 130, the pay
        // line reads 1170 and the stored order's couponDiscount is 130.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(offers).getResultIntent());
        assertEquals("LOYAL10 (- \u20b9130)", ((TextView) review.findViewById(R.id.tv_first_coupon)).getText().toString());
        assertEquals("Pay \u20b91170", pay(activity, review));
        assertEquals(130, checkoutOrder(activity).get("couponDiscount").getAsDouble(), 0);

        // A fresh offers screen from the same intent shows that skipping finishes with code 1038.
        SelectOffersActivity skipped = Robolectric.buildActivity(SelectOffersActivity.class, request).setup().get();
        skipped.findViewById(R.id.bt_skip).performClick();
        assertEquals(1038, shadowOf(skipped).getResultCode());
    }

    @Test
    public void passengersAndContactAreCheckedBeforeGoingOn() {
        Route route = route(2, 5, 6, 0);
        BookingInfoActivity activity = open(route, seats(route, true, 1));
        // seats returns the same first free seat again, since nothing was booked in between; its
        // label appears in the toasts.
        String seat = seats(route, true, 1).get(0).seatLabel();
        View page = passengers(activity);
        page.findViewById(R.id.bt_continue).performClick();
        assertEquals("Enter passenger name for seat " + seat + "!", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_passenger_name, "Asha Rao");
        // An age of 2 is refused and 30 is accepted.
        type(page, R.id.et_passenger_age, "2");
        page.findViewById(R.id.rb_female).performClick();
        page.findViewById(R.id.bt_continue).performClick();
        assertEquals("Enter valid age for seat " + seat + "!", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_passenger_age, "30");
        page.findViewById(R.id.bt_continue).performClick();

        View review = step(activity, CheckoutReviewFragment.class);
        TestServer.waitUntil(() -> review.findViewById(R.id.bt_submit).isEnabled());
        // A five-digit mobile is refused with a toast, and the CheckoutReviewFragment stays in
        // place.
        type(review, R.id.et_mobile_primary, "12345");
        review.findViewById(R.id.bt_submit).performClick();
        // Idling also lets ButterKnife take taps again, which a looper reset between tests would not.
        TestServer.waitUntil(() -> "Enter a valid 10 digit mobile number!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.layout_bookinginfo) instanceof CheckoutReviewFragment);
    }

    /** The seat with another discount, read from JSON as the data layer reads it. */
    private static Seat withDiscount(Seat s, double discount) {
        // Round-trips the seat through a JSON tree with the same adapter factory and overrides
        // only discount, giving a copy with one field changed.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new AutoValueAdapterFactory()).create();
        JsonObject json = gson.toJsonTree(s, Seat.class).getAsJsonObject();
        json.addProperty("discount", discount);
        return gson.fromJson(json, Seat.class);
    }

    @Test
    public void aTakenSeatFailsTheHoldAndAChangedDiscountIsAskedFor() {
        Route route = route(1, 3, 7, 0);
        // Taken seats cannot be held: after a gateway is chosen, the activity finishes with 1022.
        BookingInfoActivity taken = open(route, seats(route, false, 1));
        pay(taken, review(taken, "Asha Rao"));
        TestServer.waitUntil(taken::isFinishing);
        assertEquals(1022, shadowOf(taken).getResultCode());

        route = route(1, 2, 7, 0);
        List<Seat> shown = new ArrayList<>();
        // Both seats are shown with discount 0 while the dialog reports 100.0, so the pay line
        // drops from 1200 to 1100 once the change is accepted, and the stored order keeps 1100.
        for (Seat seat : seats(route, true, 2)) shown.add(withDiscount(seat, 0));
        BookingInfoActivity changed = open(route, shown);
        View review = review(changed, "Asha Rao", "Ravi Rao");
        assertEquals("Pay \u20b91200", pay(changed, review));
        TestServer.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The operator has changed discount from 0.0 to 100.0", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Accepting returns to the CheckoutReviewFragment, where paying again shows the new
        // amount.
        assertEquals("Pay \u20b91100", pay(changed, step(changed, CheckoutReviewFragment.class)));
        assertEquals(1100, checkoutOrder(changed).get("totalFare").getAsDouble(), 0);

        route = route(1, 2, 8, 0);
        // One seat at discount 0 on another date checks the path where back is pressed on the
        // payment step.
        BookingInfoActivity back = open(route, new ArrayList<>(List.of(withDiscount(seats(route, true, 1).get(0), 0))));
        review(back, "Asha Rao").findViewById(R.id.bt_submit).performClick();
        tapRow(step(back, SelectPaymentFragment.class), 0);
        back.onBackPressed();
        // The latest dialog is kept across bookings, so the wait is for a dialog other than the
        // earlier one.
        TestServer.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Accepting this one also returns to the CheckoutReviewFragment, now showing 550.
        assertEquals("Pay \u20b9550", pay(back, step(back, CheckoutReviewFragment.class)));

        route = route(1, 2, 7, 1);
        List<Seat> gone = new ArrayList<>();
        // Seats on the second route shown with a discount of 50 make the hold fail with 1022 and
        // reopen the seat chart, whose request still carries the passengers.
        for (Seat seat : seats(route, true, 1)) gone.add(withDiscount(seat, 50));
        BookingInfoActivity noDiscount = open(route, gone);
        pay(noDiscount, review(noDiscount, "Asha Rao"));
        TestServer.waitUntil(noDiscount::isFinishing);
        assertEquals(1022, shadowOf(noDiscount).getResultCode());
        Intent seatChart = shadowOf(noDiscount).getNextStartedActivity();
        // Compares only the part of the class name after its last dot.
        assertEquals("SeatChartActivity", seatChart.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertFalse(((BookingRequest) seatChart.getParcelableExtra("intent_holdfail_booking_request")).paxDetails().isEmpty());
    }
}
