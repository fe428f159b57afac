/*
 * Robolectric tests that drive the cancel, view-booking and my-bookings screens against
 * TestServer, then read the server's JSON endpoints to check what changed there. Each test books
 * seats through TestServer.SERVER.book, hosts a fragment or builds an activity, fills fields and
 * clicks buttons, and polls with TestServer.waitUntil until the asynchronous reply shows on
 * screen. Some tests also save a BusBooking through DatabaseHelper, so the screens that read the
 * device's bookings have a row to list. The helper methods carry the shared steps: building route
 * codes, hosting fragments, entering a PNR and ticket, reading text and fetching JSON.
 */
package com.fendadex.microid.microappsv2.module.cancel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fendadex.microid.TestServer;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.local.DatabaseHelper;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.microappsv2.R;
import com.fendadex.microid.microappsv2.module.myaccount.BookedTicketsActivity;
import com.fendadex.microid.microappsv2.module.myaccount.MyBookingsFragment;
import com.fendadex.microid.microappsv2.module.viewbooking.ViewBookingFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class CancelBookingTest {

    static {
        // Resolves the server's base URL when the class loads, before the rule or any test runs.
        TestServer.SERVER.baseUrl();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * BASIC_ISO_DATE gives yyyyMMdd with no separators, so route(3) is "101-" plus the eight
     * digits of the day three days from today. A negative count gives a past day, which the
     * too-late case uses.
     */
    private static String route(int days) {
        return "101-" + LocalDate.now().plusDays(days).format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    /**
     * commitNow attaches the fragment synchronously, so requireView returns its view at once
     * instead of throwing.
     */
    private static View host(Fragment page) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.requireView();
    }

    /**
     * Only enters the values and clicks; callers must wait for the server's reply themselves.
     */
    private static void check(View page, String pnr, String ticket) {
        ((EditText) page.findViewById(R.id.et_pnr_no)).setText(pnr);
        ((EditText) page.findViewById(R.id.et_ticket_no)).setText(ticket);
        page.findViewById(R.id.btn_cancel_booking).performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The path is appended directly to baseUrl, so callers pass it without a leading slash.
     * Try-with-resources closes the stream even when parsing fails.
     */
    private static JsonObject get(String path) throws IOException {
        try (InputStream in = new URL(TestServer.SERVER.baseUrl() + path).openStream()) {
            return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
        }
    }

    /**
     * TestServer supplies a rule that wraps each test.
     */
    @Rule
    public final TestRule server = TestServer.rule();

    @Test
    public void cancellingOneSeatOfTwoRefundsItFreesItAndGivesTheOtherANewPnr() throws IOException {
        String route = route(3);
        // The returned PNR starts with "PNR" followed by a number; the ticket number is the same
        // string with "TKT" in its place.
        String pnr = TestServer.SERVER.book(route, "9876500011", "1", "2");
        // The local row's fare of 1100 for 2 seats drives the per-seat amounts asserted below.
        new DatabaseHelper(app).saveBooking(BusBooking.create(pnr + "-" + pnr.replace("PNR", "TKT"), "", "B", "Test", "9876500011", "Mumbai",
                "Pune", "Dadar", "Swargate", 0, "1, 2", 1100, 2, 0, 0, 0, false, false, "", ""));
        CancelBookingFragment fragment = new CancelBookingFragment();
        // The PNR is entered in lower case, and the response text later echoes that lower-case
        // form.
        check(host(fragment), pnr.toLowerCase(), pnr.replace("PNR", "TKT"));
        // A one-element array lets the lambda below keep the Intent it finds.
        Intent[] started = new Intent[1];
        TestServer.waitUntil(() -> (started[0] = shadowOf(fragment.requireActivity()).getNextStartedActivity()) != null);

        // Opens the seat list with the Intent that the cancel page started.
        View screen = Robolectric.buildActivity(CancelBookingActivity.class, started[0]).setup().get()
                .getWindow().getDecorView();
        RecyclerView seats = screen.findViewById(R.id.rcv_bookedlist);
        assertEquals("Seat: 1", text(seats.getChildAt(0), R.id.cancel_seat_no));
        seats.getChildAt(0).findViewById(R.id.cancel_check).performClick();
        Button confirm = screen.findViewById(R.id.btn_confirm_cancel_booking);
        confirm.performClick();
        // The button text changes to "Confirm Cancel" only after the refund quote arrives.
        TestServer.waitUntil(() -> "Confirm Cancel".contentEquals(confirm.getText()));
        // 1100 / 2 seats gives 550.00 for the one seat; a 10% charge is 55, leaving a refund of
        // 495.00.
        assertEquals("\u20B9 550.00", text(screen, R.id.tv_fare_amount));
        assertEquals("10.0", text(screen, R.id.tv_cancel_percent));
        assertEquals("\u20B9 495.00", text(screen, R.id.tv_total_refund_amount));

        // The second click asks for confirmation in a dialog, and btn_yes performs the
        // cancellation.
        confirm.performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_yes).performClick();
        TestServer.waitUntil(() -> screen.findViewById(R.id.tv_cancellation_response).getVisibility() == View.VISIBLE);
        // The remaining seat gets the next PNR number: with "PNR41" this gives "PNR42".
        String newPnr = "PNR" + (Integer.parseInt(pnr.substring(3)) + 1);
        assertEquals("Seats 1 of PNR " + pnr.toLowerCase() + " cancelled.\nRefund: \u20B9 495.00\nNew PNR " + newPnr + " for seats 2",
                text(screen, R.id.tv_cancellation_response));
        assertEquals("GO TO HOME", confirm.getText().toString());
        // The fragment lists the device's bookings, so the row saved above now ends with
        // "Cancelled".
        ListView mine = host(new MyBookingsFragment()).findViewById(R.id.lv_bookings);
        assertTrue(mine.getAdapter().getItem(0).toString().endsWith("\nCancelled"));

        assertEquals("CANCELLED", get("api/bus/booking/" + pnr).get("bookingStatus").getAsString());
        assertEquals("2", get("api/bus/booking/" + newPnr).get("seatNos").getAsString());
        // In the first deck, index 0 is seat 1, which the cancellation freed, and index 1 is seat
        // 2, still held under the new PNR.
        JsonArray chart = get("api/bus/seatChart/" + route).getAsJsonArray("decks").get(0).getAsJsonArray();
        assertTrue(chart.get(0).getAsJsonObject().get("available").getAsBoolean());
        assertFalse(chart.get(1).getAsJsonObject().get("available").getAsBoolean());
    }

    @Test
    public void aTooLateBookingAndAWrongTicketNumberAreRefused() {
        // route(-1) is yesterday, so the departure is already inside the no-cancellation window.
        String late = TestServer.SERVER.book(route(-1), "9876500011", "4");
        CancelBookingFragment fragment = new CancelBookingFragment();
        View page = host(fragment);
        check(page, late, late.replace("PNR", "TKT"));
        // The refusal sets showerror_msg visible, but its text is read from tv_ticket_cancelled.
        TestServer.waitUntil(() -> page.findViewById(R.id.showerror_msg).getVisibility() == View.VISIBLE);
        assertEquals("Cancellation is not allowed within 6 hours of departure", text(page, R.id.tv_ticket_cancelled));

        // The booking is valid, but "TKT1" does not match its ticket number.
        check(page, TestServer.SERVER.book(route(2), "9876500011", "6"), "TKT1");
        TestServer.waitUntil(() -> page.findViewById(R.id.tv_cancel_booking_response).getVisibility() == View.VISIBLE);
        assertEquals("Invalid PNR or ticket number", text(page, R.id.tv_cancel_booking_response));
        // Neither refusal may open the seat list.
        assertNull(shadowOf(fragment.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void aBookingIsFoundByPnrOnTheDeviceAndInTheTravellersBookings() {
        String pnr = TestServer.SERVER.book(route(4), "9876500022", "8");
        View view = host(new ViewBookingFragment());
        ((EditText) view.findViewById(R.id.et_pnr_no)).setText(pnr);
        view.findViewById(R.id.btn_view_booking).performClick();
        // Waits for the status header, which appears only after the server replies.
        TestServer.waitUntil(() -> text(view, R.id.tv_booking_details).startsWith("PNR " + pnr + " (BOOKED)"));
        assertTrue(text(view, R.id.tv_booking_details).contains("\nSeat 8: Pax 8\n"));

        // Saves a local row so that MyBookingsFragment has exactly one booking to show.
        new DatabaseHelper(app).saveBooking(BusBooking.create(pnr, "TKT", "B", "Test", "9876500022", "Mumbai",
                "Pune", "Dadar", "Swargate", 0, "8", 550, 1, 0, 0, 0, false, false, "", ""));
        ListView mine = host(new MyBookingsFragment()).findViewById(R.id.lv_bookings);
        assertEquals(1, mine.getAdapter().getCount());
        assertTrue(mine.getAdapter().getItem(0).toString().startsWith("PNR " + pnr + ": Mumbai to Pune\n"));

        // Logging in with this mobile number makes BookedTicketsActivity list the server's
        // bookings for that traveller.
        SharedPreferenceAPI preferences = new SharedPreferenceAPI(app);
        preferences.setLoggedIn(true);
        preferences.setMobileNumber("9876500022");
        ListView tickets = Robolectric.buildActivity(BookedTicketsActivity.class).setup().get().findViewById(R.id.lv_bookings);
        // The adapter is set only once the fetch returns, so the test polls for it.
        TestServer.waitUntil(() -> tickets.getAdapter() != null);
        assertEquals(1, tickets.getAdapter().getCount());
        assertTrue(tickets.getAdapter().getItem(0).toString().startsWith("PNR " + pnr + ": "));
        // Tapping the row opens a dialog with the seat and passenger details.
        shadowOf(tickets).performItemClick(0);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("Seat 8: Pax 8"));
        assertFalse(tickets.getAdapter().getItem(0).toString().contains("CANCELLED"));
    }
}
