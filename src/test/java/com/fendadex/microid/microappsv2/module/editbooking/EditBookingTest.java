/*
 * Robolectric tests of changing a booked journey: find a booking by PNR, open the results for its
 * route, pick another day, choose a bus and seats, fill one passenger card per seat, confirm, then
 * check the server's booking and seat chart. The helpers chain in that order: edit finds the
 * booking, results and pick reach the day, chart and seat choose seats, and submit completes a
 * card. next builds whichever activity the previous screen started, so every step depends on the
 * one before it having launched a screen. TestServer.SERVER.down forces failed requests to
 * exercise the Retry path. Config gives every test a 1600dp-high screen.
 */
package com.fendadex.microid.microappsv2.module.editbooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fendadex.microid.TestServer;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.microappsv2.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.URL;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class EditBookingTest {

    static {
        TestServer.SERVER.baseUrl();
    }

    /**
     * Locale.ENGLISH keeps month abbreviations such as "Dec" stable, so they match the screens'
     * text.
     */
    private static String day(int days, String pattern) {
        return LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
    }

    /**
     * Books seats 1 and 2 for two passengers on route 101 for the given day.
     */
    private static String book(int days) {
        return TestServer.SERVER.book("101-" + day(days, "yyyyMMdd"),
                "[{seatNo:'1',paxName:'Asha',age:30,gender:'F'},{seatNo:'2',paxName:'Ravi',age:34,gender:'M'}]");
    }

    private static JsonObject get(String path) throws Exception {
        return JsonParser.parseReader(new InputStreamReader(new URL(TestServer.SERVER.baseUrl() + path).openStream())).getAsJsonObject();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) throws Exception {
        // A null source reads the Intent from the Application, which is where EditActivity.start
        // launches from.
        Intent intent = from == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(from).getNextStartedActivity();
        // The activity class is resolved from the Intent's component name; the unchecked cast
        // fails at the caller if the type differs.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /**
     * findViewsWithText matches case-insensitive substrings, so this returns the first partial
     * match, or null when none matches.
     */
    private static View find(View root, String text, int flag) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, flag);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void click(View view) {
        view.performClick();
        // Idling the main looper runs the work the click posted before the test continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditActivity edit(String pnr) throws Exception {
        EditActivity.start(RuntimeEnvironment.getApplication(), "");
        // EditActivity was started from the Application context, so no source activity is passed.
        EditActivity edit = next(null);
        ((EditText) edit.findViewById(R.id.et_pnr)).setText(pnr);
        click(edit.findViewById(R.id.btn_find));
        return edit;
    }

    /** From Edit booking to the results for the booked day, with the date picker open. */
    private static ModifySearchResultActivity results(String pnr) throws Exception {
        EditActivity edit = edit(pnr);
        TestServer.waitUntil(() -> edit.findViewById(R.id.cv_booking).getVisibility() == View.VISIBLE);
        // The booking card shows a postpone charge of 50, which is added to the fare later.
        assertTrue(((TextView) edit.findViewById(R.id.tv_charges)).getText().toString().contains("Postpone \u20b950"));
        click(edit.findViewById(R.id.btn_change));

        ModifySearchResultActivity results = next(edit);
        // Route 101's results list exactly two buses.
        TestServer.waitUntil(() -> ((RecyclerView) results.findViewById(R.id.rv_search_result)).getChildCount() == 2);
        return results;
    }

    private static void pick(ModifySearchResultActivity results, int days) {
        // Day cells in the picker carry their date as a yyyy-MM-dd content description.
        View picker = results.getSupportFragmentManager().findFragmentByTag("DatePickerDialog").getView();
        click(find(picker, day(days, "yyyy-MM-dd"), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION));
    }

    /** The seat chart of a bus, once the results show the given day. */
    private static ModifySeatChartActivity chart(ModifySearchResultActivity results, int days, int bus) throws Exception {
        RecyclerView list = results.findViewById(R.id.rv_search_result);
        String date = day(days, "dd-MMM");
        // The first row's arrival must end with the picked day's dd-MMM, which proves the list has
        // reloaded for that day.
        TestServer.waitUntil(() -> list.getChildCount() == 2 && ((TextView) list.getChildAt(0)
                .findViewById(R.id.tv_srp_arrival_time)).getText().toString().endsWith(date));
        click(list.getChildAt(bus));

        ModifySeatChartActivity chart = next(results);
        View pager = chart.findViewById(R.id.seat_chart_viewpager);
        // Seat labels load asynchronously; any label containing "1" shows that the chart is
        // filled.
        TestServer.waitUntil(() -> find(pager, "1", View.FIND_VIEWS_WITH_TEXT) != null);
        return chart;
    }

    private static void seat(Activity chart, String label) {
        ArrayList<View> found = new ArrayList<>();
        chart.findViewById(R.id.seat_chart_viewpager).findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // The equality check is needed because the lookup also returns labels that merely contain
        // the text, such as "L1" for "1".
        for (View view : found) if (((TextView) view).getText().toString().equals(label)) click(view);
    }

    private static View card(FragmentActivity activity, int index) {
        return ((ViewGroup) activity.findViewById(R.id.ll_passenger_info_container)).getChildAt(index);
    }

    private static void submit(FragmentActivity activity, int index, int gender) {
        ((RadioGroup) card(activity, index).findViewById(R.id.rg_gender)).check(gender);
        click(card(activity, index).findViewById(R.id.bt_submit));
    }

    @Rule
    public final TestRule server = TestServer.rule();

    @Test
    public void aBookingMovesToAnotherDaysBusWithNewSeatsAndTheSamePnr() throws Exception {
        // Books 3 days ahead, then moves the journey to bus index 1 five days ahead.
        String pnr = book(3);
        ModifySearchResultActivity results = results(pnr);
        pick(results, 5);
        ModifySeatChartActivity chart = chart(results, 5, 1);
        seat(chart, "L1");
        seat(chart, "L2");
        click(chart.findViewById(R.id.btn_book_now));
        // A screen whose bottom edge cuts the passenger list: a plain ScrollView would lay out its first row only.
        RuntimeEnvironment.setQualifiers("w360dp-h620dp-xhdpi");
        ModifyBookingInfoActivity info = next(chart);
        submit(info, 0, R.id.rb_female);
        submit(info, 1, R.id.rb_male);
        // The positive button of the confirmation dialog commits the change.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        TestServer.waitUntil(() -> info.findViewById(R.id.tv_ticket_pnr_no) != null);

        // The change keeps the original PNR.
        assertEquals(pnr, ((TextView) info.findViewById(R.id.tv_ticket_pnr_no)).getText().toString());
        assertEquals("L1,L2", ((TextView) info.findViewById(R.id.tv_ticket_seat_no)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.tv_ticket_departure_time)).getText().toString()
                .endsWith("22:30, " + day(5, "dd MMM")));
        // Checks DateUtil.dropoffDate's time-then-day-month format on a fixed input, apart from
        // the booking.
        assertEquals("12:30, 21 Dec", DateUtil.dropoffDate("2026-12-21 12:30:00"));
        RecyclerView changed = info.findViewById(R.id.rv_modified_passenger_details);
        assertEquals(2, changed.getChildCount());
        assertEquals("Ravi,34,Male", ((TextView) changed.getChildAt(1).findViewById(R.id.passenger_details)).getText().toString());

        JsonObject booking = get("api/bus/booking/" + pnr);
        assertEquals("102-" + day(5, "yyyyMMdd"), booking.get("routeCode").getAsString());
        assertEquals("L1,L2", booking.get("seatNos").getAsString());
        // 900 per seat for 2 seats, plus the 50 postpone charge, gives 1850.
        assertEquals(900 * 2 + 50, booking.get("totalFare").getAsDouble(), 0);
        // Seat "1" on the original day's bus must be available again.
        JsonObject old = get("api/bus/seatChart/101-" + day(3, "yyyyMMdd"));
        for (JsonElement seat : old.getAsJsonArray("decks").get(0).getAsJsonArray()) {
            if (seat.getAsJsonObject().get("seatLabel").getAsString().equals("1")) {
                assertTrue(seat.getAsJsonObject().get("available").getAsBoolean());
            }
        }

        click(info.findViewById(R.id.btn_goto_home));
        assertTrue(info.isFinishing());
    }

    @Test
    public void aRetriedSearchKeepsThePickedDayAndSeatsMustMatchThePassengersAndTheirGenders() throws Exception {
        // An unknown PNR gives a toast and no booking card.
        edit("PNR1");
        TestServer.waitUntil(() -> "No booking that can be changed has this PNR".equals(ShadowToast.getTextOfLatestToast()));

        ModifySearchResultActivity results = results(book(7));
        // While down is set, requests fail and the results show Retry; it is cleared before the
        // tap so the retry succeeds.
        TestServer.SERVER.down = true;
        pick(results, 8);
        View root = results.getWindow().getDecorView();
        TestServer.waitUntil(() -> find(root, "Retry", View.FIND_VIEWS_WITH_TEXT).isShown());
        TestServer.SERVER.down = false;
        click(find(root, "Retry", View.FIND_VIEWS_WITH_TEXT));
        ModifySeatChartActivity chart = chart(results, 8, 0);
        RecyclerView list = results.findViewById(R.id.rv_search_result);
        // Rebinding the first row must not add more amenity icons than it had before.
        int shields = ((ViewGroup) list.getChildAt(0).findViewById(R.id.ll_covid_amenities)).getChildCount();
        list.getAdapter().notifyItemChanged(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(shields, ((ViewGroup) list.getChildAt(0).findViewById(R.id.ll_covid_amenities)).getChildCount());
        // Booking needs as many seats as passengers, here 2.
        seat(chart, "1");
        click(chart.findViewById(R.id.btn_book_now));
        assertEquals("Please select 2 seats", ShadowToast.getTextOfLatestToast());
        seat(chart, "2");
        seat(chart, "4");
        // The third seat, "4", is refused.
        assertEquals("You can select only 2 seats", ShadowToast.getTextOfLatestToast());
        click(chart.findViewById(R.id.btn_book_now));
        ModifyBookingInfoActivity info = next(chart);
        submit(info, 0, R.id.rb_male);
        submit(info, 1, R.id.rb_male);
        // The chosen seats need one male and one female passenger, so two males are rejected.
        assertEquals("Select 1 male seats and 1 female seats", ShadowToast.getTextOfLatestToast());

        ((RadioGroup) card(info, 0).findViewById(R.id.rg_gender)).clearCheck();
        click(card(info, 1).findViewById(R.id.bt_submit));
        assertEquals("Select gender for seat 1!", ShadowToast.getTextOfLatestToast());
        // The first card is shown and the second card is hidden.
        assertEquals(View.VISIBLE, card(info, 0).getVisibility());
        assertEquals(View.GONE, card(info, 1).getVisibility());
    }
}
