/*
 * Robolectric tests that drive the seat chart against the test server, reached the way a user
 * reaches it: `open` starts the search results, taps the first row and builds `SeatChartActivity`
 * from the intent that tap started. `seats` and `seat` find seat cells by walking the view pager's
 * views. `hold` takes seats directly on the server, so the app sees them as taken by someone else.
 * `bookingInfo` and `sheet` read what Book Now and the info tabs produced. The tests cover the
 * six-seat limit and fare totals, fare tabs, info sheets, refused holds, a departed bus and a
 * fully held bus.
 */
package com.fendadex.microid.microappsv2.module.seatchart;

import static com.fendadex.microid.microappsv2.module.srp.SearchResultActivityTest.MUMBAI;
import static com.fendadex.microid.microappsv2.module.srp.SearchResultActivityTest.PUNE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendadex.microid.TestServer;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.microappsv2.R;
import com.fendadex.microid.microappsv2.module.srp.SearchResultActivity;
import com.fendadex.microid.microappsv2.module.srp.SearchResultActivityTest;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SeatChartActivityTest {

    /** The seat chart of the Mumbai - Pune morning bus, opened from the results as a tap opens it. */
    static SeatChartActivity open(LocalDate day) {
        return open(PUNE, day);
    }

    /** The seat chart of the first bus from Mumbai to a city. */
    static SeatChartActivity open(City to, LocalDate day) {
        // The return booking is null, and the date goes out as `LocalDate.toString`, so it is
        // yyyy-MM-dd.
        SearchResultActivity results = SearchResultActivityTest.open(MUMBAI, to, day.toString(), null);
        // The first row's view holder is null until the adapter has bound it, so tapping before
        // this wait would throw.
        TestServer.waitUntil(() -> SearchResultActivityTest.row(results, 0) != null);
        ((RecyclerView) results.findViewById(R.id.rv_search_result)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric only records the started intent, so the chart is built from it here and
        // taken through `setup()` (create, start, resume).
        SeatChartActivity chart = Robolectric.buildActivity(SeatChartActivity.class, shadowOf(results).getNextStartedActivity()).setup().get();
        // A full bus or an error finishes the chart instead of showing seats, so the wait ends in
        // either case and each test checks which one happened.
        TestServer.waitUntil(() -> !seats(chart).isEmpty() || chart.isFinishing());
        return chart;
    }

    /**
     * Collects every `TextView` under the view pager in depth-first order, which can include text
     * that is not a seat; if the pager is missing, `collect(null)` adds nothing and the list is
     * empty.
     */
    static List<TextView> seats(Activity chart) {
        List<TextView> seats = new ArrayList<>();
        collect(chart.findViewById(R.id.viewPager), seats);
        return seats;
    }

    private static void collect(View view, List<TextView> seats) {
        if (view instanceof TextView) seats.add((TextView) view);
        // The `instanceof` test in the loop condition stops the recursion at leaves, and a parent
        // is added before its children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), seats);
    }

    static TextView seat(Activity chart, String label) {
        // Matches the whole label exactly and returns the first hit. Null when nothing matches,
        // which is what the waits on `seat(...) != null` poll for after a re-render.
        for (TextView seat : seats(chart)) if (seat.getText().toString().equals(label)) return seat;
        return null;
    }

    static String text(Activity activity, int id) {
        // Throws if the id is missing or is not a `TextView`.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Another traveller holds seats of the route. */
    static boolean hold(Activity chart, List<String> labels) throws IOException {
        // The same route extra that the search results put on the intent.
        Route route = chart.getIntent().getParcelableExtra("intent_route");
        StringBuilder form = new StringBuilder("route_code=" + route.routeCode());
        // `%5B%5D` is the URL-encoded `[]`, so each label becomes one element of an array field;
        // labels are appended without encoding. For labels 1 and 2 the body is
        // `route_code=<code>&seat_labels%5B%5D=1&seat_labels%5B%5D=2`.
        for (String label : labels) form.append("&seat_labels%5B%5D=").append(label);
        // Posts to the test server directly, bypassing the app under test.
        HttpURLConnection post = (HttpURLConnection) new URL(TestServer.SERVER.baseUrl() + "api/resource/preHoldSeatV2").openConnection();
        // Writing to the output stream makes `HttpURLConnection` send a POST instead of a GET.
        post.setDoOutput(true);
        post.getOutputStream().write(form.toString().getBytes());
        // Success means the JSON body contains `"status":true`; an HTTP error status makes
        // `getInputStream` throw `IOException` instead.
        return new String(post.getInputStream().readAllBytes()).contains("\"status\":true");
    }

    /** What the seat chart started for booking info, once Book Now's hold is answered. */
    static ShadowActivity.IntentForResult bookingInfo(Activity chart) {
        // A one-element array because the lambda can only capture effectively final locals.
        ShadowActivity.IntentForResult[] found = {null};
        TestServer.waitUntil(() -> {
            // Each poll drains every queued for-result start and keeps the last one for
            // `BookingInfoActivity`; any other starts are dropped.
            for (ShadowActivity.IntentForResult next; (next = shadowOf(chart).getNextStartedActivityForResult()) != null; ) {
                if (next.intent.getComponent().getClassName().endsWith("bookinginfo.BookingInfoActivity")) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static String sheet(int id) {
        // Idling the main looper lets the tab selection show its dialog before the latest dialog
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return SearchResultActivityTest.texts(ShadowDialog.getLatestDialog().findViewById(id));
    }

    @Rule
    public final TestRule server = TestServer.rule();

    @Test
    public void upToSixSeatsAreTotalledAndBookNowHoldsThemAndOpensBookingInfo() {
        // Dates are relative to today so the test does not age; different tests use different
        // days, so holds made in one do not show in another.
        LocalDate day = LocalDate.now().plusDays(4);
        SeatChartActivity chart = open(day);
        assertEquals("Mumbai - Pune", text(chart, R.id.tvTitle));
        assertTrue(text(chart, R.id.tvSubTitle).endsWith("07:00 AM"));
        // With six seats at ₹550 (₹600 before discount), the total is 6 × 550 = ₹3300 and the
        // original is ₹3600, saving ₹300.
        for (String label : new String[] {"1", "2", "4", "6", "7", "8"}) seat(chart, label).performClick();
        assertEquals("Seat price(6 seats)", text(chart, R.id.tvSeatCount));
        assertEquals("₹3300", text(chart, R.id.tvTotalFare));
        assertEquals("₹3600", text(chart, R.id.tvOriginalTotalFare));
        assertEquals("Saved ₹300", text(chart, R.id.tvSeatDiscount));
        // A seventh seat is refused with a toast and the count stays at six.
        seat(chart, "11").performClick();
        assertEquals("Only 6 seats can be booked!", ShadowToast.getTextOfLatestToast());
        assertEquals("Seat price(6 seats)", text(chart, R.id.tvSeatCount));

        chart.findViewById(R.id.btBookNow).performClick();
        ShadowActivity.IntentForResult bookingInfo = bookingInfo(chart);
        assertEquals(201, bookingInfo.requestCode);
        List<String> labels = new ArrayList<>();
        for (Seat seat : ((BookingRequest) bookingInfo.intent.getParcelableExtra("intent_booking_request")).selectedSeats()) labels.add(seat.seatLabel());
        assertEquals("[1, 2, 4, 6, 7, 8]", labels.toString());

        // Cancelling booking info returns to the chart. Book Now then holds again, and a newly
        // opened chart for the same day shows seat 1 as taken.
        shadowOf(chart).receiveResult(bookingInfo.intent, Activity.RESULT_CANCELED, null);
        chart.findViewById(R.id.btBookNow).performClick();
        bookingInfo(chart);
        assertFalse(seat(open(day), "1").isEnabled());
    }

    @Test
    public void fareTabsPoliciesAndHoldsRefusedForTakenSeatsOrALeftBus() throws IOException {
        // Goa is the route whose chart has U/L seat labels and fare tabs.
        SeatChartActivity sleeper = open(City.create(4, "Goa", "GOI"), LocalDate.now().plusDays(6));
        TabLayout fares = sleeper.findViewById(R.id.fareFilterTab);
        assertEquals(3, fares.getTabCount());
        assertEquals("₹1200 ₹1400", fares.getTabAt(1).getText() + " " + fares.getTabAt(2).getText());
        // Each fare tab re-renders the seats, so the test waits for the new views. Tab 1 (₹1200)
        // enables only U1 of the two, and tab 2 (₹1400) enables only L1.
        fares.getTabAt(1).select();
        TestServer.waitUntil(() -> seat(sleeper, "U1") != null);
        assertTrue(seat(sleeper, "U1").isEnabled());
        assertFalse(seat(sleeper, "L1").isEnabled());
        fares.getTabAt(2).select();
        TestServer.waitUntil(() -> seat(sleeper, "L1") != null && seat(sleeper, "L1").isEnabled());
        assertFalse(seat(sleeper, "U1").isEnabled());

        SeatChartActivity chart = open(LocalDate.now().plusDays(6));
        TestServer.waitUntil(() -> seat(chart, "1") != null);
        assertTrue(seat(chart, "1").isEnabled());
        // Seats 3 and 9 are already taken in the server's data for this day.
        assertFalse(seat(chart, "3").isEnabled());
        assertFalse(seat(chart, "9").isEnabled());

        // Tab 0 shows amenities, tab 3 operator measures and tab 1 cancellation policies; the
        // policies load asynchronously, hence the wait.
        TabLayout info = chart.findViewById(R.id.topDrawerTab);
        info.getTabAt(0).select();
        assertTrue(sheet(R.id.rv_seat_chart_amenities).contains("Water Bottle|"));
        info.getTabAt(3).select();
        assertTrue(sheet(R.id.rv_opeator_mesures).contains("Bus Sanitization|"));
        info.getTabAt(1).select();
        TestServer.waitUntil(() -> sheet(R.id.rv_cancellation_policies).contains("More than 48 hours|10% charge|"));

        // Seat 2 is held from outside after the chart loaded, so it still looks free. Book Now's
        // hold is refused, and the chart finishes with a toast.
        assertTrue(hold(chart, List.of("2")));
        seat(chart, "1").performClick();
        seat(chart, "2").performClick();
        chart.findViewById(R.id.btBookNow).performClick();
        TestServer.waitUntil(chart::isFinishing);
        assertEquals("Seat 2 is no longer available", ShadowToast.getTextOfLatestToast());

        // For a bus that has already left, the chart finishes and starts the results again for the
        // same date.
        LocalDate yesterday = LocalDate.now().minusDays(1);
        SeatChartActivity left = open(yesterday);
        seat(left, "1").performClick();
        left.findViewById(R.id.btBookNow).performClick();
        TestServer.waitUntil(left::isFinishing);
        assertEquals("This bus has already left", ShadowToast.getTextOfLatestToast());
        Intent results = shadowOf(left).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(yesterday.toString(), results.getStringExtra("intent_journey_date"));
    }

    @Test
    public void aFullBusShowsAllSeatsBooked() throws IOException {
        LocalDate day = LocalDate.now().plusDays(8);
        SeatChartActivity chart = open(day);
        List<String> free = new ArrayList<>();
        for (TextView seat : seats(chart)) if (seat.isEnabled()) free.add(seat.getText().toString());
        // Holds every free seat in batches of at most six: 20 free seats give holds of 6, 6, 6 and
        // 2. Afterwards a newly opened chart finishes at once with the all-booked toast.
        for (int i = 0; i < free.size(); i += 6) assertTrue(hold(chart, free.subList(i, Math.min(i + 6, free.size()))));
        assertTrue(open(day).isFinishing());
        assertEquals("Sorry! All seats are booked. Please choose a different bus", ShadowToast.getTextOfLatestToast());
    }
}
