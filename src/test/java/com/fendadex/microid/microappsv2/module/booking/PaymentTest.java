/*
 * Sets up a real order on TestServer before each test. It builds a Retrofit BusService against the
 * server, takes the first route nine days ahead and its first two free seats, and makes a
 * BookingRequest with pickup, dropoff, contact and one passenger per seat. The same passengers are
 * written by hand as JSON, which newOrder passes to the server's createOrder. payAtGateway and
 * followGateway imitate the gateway round trip: they read the WebView's last URL over HTTP and
 * report its link to the WebViewClient. ticket() marks the order paid first, so the round trip
 * ends on BookingResultActivity.
 */
package com.fendadex.microid.microappsv2.module.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendadex.microid.TestServer;
import com.fendadex.microid.coreapi.local.DatabaseHelper;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.model.AutoValueAdapterFactory;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.coreapi.model.PickupDropoff;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreapi.remote.BusService;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.R;
import com.fendadex.microid.microappsv2.module.bookingsuccess.BookingResultActivity;
import com.google.gson.GsonBuilder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    static {
        TestServer.SERVER.baseUrl();
    }

    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * Package-visible, together with bus and orderId, so MantisPaymentTest can read them after
     * calling order().
     */
    BookingRequest request;
    String orderId;
    BusService bus;
    private String paxJson;

    /** Two seats of a Mumbai - Pune trip, the order the booking made of them, as booking info has them. */
    @Rule
    public final TestRule server = TestServer.rule();

    @Before
    public void order() {
        // Gson gets AutoValueAdapterFactory and Retrofit gets the RxJava call adapter, so service
        // calls return observables that are read with toBlocking().
        bus = new Retrofit.Builder().baseUrl(TestServer.SERVER.baseUrl())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .registerTypeAdapterFactory(new AutoValueAdapterFactory()).create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(BusService.class);
        // Nine days ahead keeps the journey in the future on whatever day the test runs.
        String date = LocalDate.now().plusDays(9).toString();
        Route route = bus.getRoutes(1, 2, date).toBlocking().single().get(0);
        List<Seat> seats = new ArrayList<>();
        List<PaxDetails> pax = new ArrayList<>();
        StringBuilder json = new StringBuilder();
        for (List<Seat> deck : bus.getSeatChart(route.routeCode()).toBlocking().single().decks()) {
            for (Seat s : deck) {
                // Takes the first two available seats in deck order; once two are picked, the loop
                // keeps walking but adds nothing.
                if (!s.available() || seats.size() == 2) continue;
                seats.add(s);
                pax.add(PaxDetails.create(30, 0, "F", "Pax " + s.seatLabel(), s.seatLabel(), false, false, false));
                // The first seat opens the JSON array and each later seat adds a comma; the
                // closing bracket is added after the loops. For two seats this gives an array of
                // two objects whose paxName, age, gender and seatNo match the PaxDetails above.
                json.append(json.length() == 0 ? "[" : ",").append("{\"paxName\":\"Pax ").append(s.seatLabel())
                        .append("\",\"age\":30,\"gender\":\"F\",\"seatNo\":\"").append(s.seatLabel()).append("\"}");
            }
        }
        PickupDropoff pd = bus.getPickupDropoff(route.routeCode()).toBlocking().single();
        // City ids 1 and 2 match the ids passed to getRoutes, and the first pickup and dropoff the
        // server lists are chosen.
        request = BookingRequest.create(route, "23.05.26", seats, City.create(1, "Mumbai", "MUM"),
                City.create(2, "Pune", "PNQ"), date, true, null, null).withPickup(pd.pickups().get(0))
                .withDropoff(pd.dropoffs().get(0)).withContact("Asha Rao", "asha@example.com", "9876543210", false)
                .withPaxDetails(pax);
        paxJson = json + "]";
        // orderId is the order that payAtGateway and ticket() pay for.
        orderId = newOrder();
    }

    /** One more order for the same seats, as a second traveller's booking makes it. */
    String newOrder() {
        // Uses the chosen route, the first pickup's id, the first dropoff's name and the request's
        // contact details.
        return TestServer.SERVER.createOrder(request.route().routeCode(), paxJson, request.pickup().pickupID(),
                request.dropoff().dropoffName(), "Asha Rao", "9876543210", "asha@example.com");
    }

    /** Checkout started as booking info starts it, the gateway's page fetched and its return followed. */
    private CheckoutActivity payAtGateway() throws Exception {
        Activity bookingInfo = Robolectric.buildActivity(Activity.class).setup().get();
        // Request code 201 and gateway PAYU; the checkout receives the order id created in
        // order().
        CheckoutActivity.start(bookingInfo, 201, request, "PAYU", orderId);
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class,
                shadowOf(bookingInfo).getNextStartedActivity()).setup().get();
        followGateway(checkout);
        return checkout;
    }

    /** Fetches the page the checkout's WebView loads from the server and follows where it sends the WebView. */
    static void followGateway(Activity checkout) throws Exception {
        WebView web = checkout.findViewById(R.id.web_view);
        // Downloads the page the WebView was told to load, since Robolectric's WebView does not
        // fetch it.
        String page = new String(new URL(shadowOf(web).getLastLoadedUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        // With (?s), the greedy leading .* makes the capture the last href in the page, across
        // line breaks; if nothing matches, the whole page is passed on unchanged. Calling
        // onPageStarted with that URL imitates the WebView navigating there.
        shadowOf(web).getWebViewClient().onPageStarted(web, page.replaceAll("(?s).*href=\"([^\"]+)\".*", "$1"), null);
    }

    private BookingResultActivity ticket() throws Exception {
        // Marked paid before the gateway round trip, so the checkout ends with RESULT_OK and
        // starts the ticket.
        TestServer.SERVER.markPaid(orderId);
        CheckoutActivity checkout = payAtGateway();
        assertEquals(Activity.RESULT_OK, shadowOf(checkout).getResultCode());
        BookingResultActivity ticket = Robolectric.buildActivity(BookingResultActivity.class,
                shadowOf(checkout).getNextStartedActivity()).setup().get();
        ViewGroup passengers = ticket.findViewById(R.id.ll_passenger_info_container);
        // The ticket fills its passenger list after loading; with two seats it waits for three
        // children, and the second passenger sits at index 2.
        TestServer.waitUntil(() -> passengers.getChildCount() == 3);
        return ticket;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void unpaidOrderCancelsThePaymentAndPaidOrderShowsTheBookedTicket() throws Exception {
        CheckoutActivity unpaid = payAtGateway();
        // Without payment the checkout finishes with 1021, starts nothing and leaves the seats
        // free, as the seat chart then shows.
        assertEquals(1021, shadowOf(unpaid).getResultCode());
        assertTrue(unpaid.isFinishing());
        assertNull(shadowOf(unpaid).getNextStartedActivity());
        List<String> free = new ArrayList<>();
        for (List<Seat> deck : bus.getSeatChart(request.route().routeCode()).toBlocking().single().decks()) {
            for (Seat seat : deck) if (seat.available()) free.add(seat.seatLabel());
        }
        assertTrue(free.contains(request.selectedSeats().get(0).seatLabel()));

        BookingResultActivity ticket = ticket();
        View screen = ticket.getWindow().getDecorView();
        String pnr = text(screen, R.id.tv_ticket_pnr_no);
        assertTrue(pnr.startsWith("PNR"));
        assertTrue(text(screen, R.id.tv_ticket_no).startsWith("TKT"));
        // The screen joins seat labels with a bare comma while the saved booking uses a comma and
        // a space, hence the replace below.
        String seats = request.selectedSeats().get(0).seatLabel() + "," + request.selectedSeats().get(1).seatLabel();
        assertEquals(seats, text(screen, R.id.tv_ticket_seat_no));
        ViewGroup passengers = ticket.findViewById(R.id.ll_passenger_info_container);
        assertEquals("Pax " + request.selectedSeats().get(1).seatLabel(), text(passengers.getChildAt(2), R.id.tv_name));
        assertEquals("Booking Confirmation", text(screen, R.id.tv_title));
        assertNotNull(((ImageView) ticket.findViewById(R.id.iv_qr_code)).getDrawable());
        BusBooking saved = null;
        // The saved row is matched by the screen's PNR followed by a dash; if several rows match,
        // the last one wins.
        for (BusBooking b : new DatabaseHelper(app).getBookings()) if (b.pnr().startsWith(pnr + "-")) saved = b;
        assertEquals(seats.replace(",", ", "), saved.seatLabels());
        assertEquals("Asha Rao", saved.passengerName());
    }

    @Test
    public void ticketShowsThePolicyOnDemandBooksTheReverseTripAndGoesHome() throws Exception {
        BookingResultActivity ticket = ticket();
        RecyclerView policy = ticket.findViewById(R.id.rcv_policylist);
        assertEquals(View.GONE, policy.getVisibility());
        ticket.findViewById(R.id.cancel_down_button).performClick();
        assertEquals(View.VISIBLE, policy.getVisibility());
        TestServer.waitUntil(() -> policy.getAdapter() != null);
        assertEquals(4, policy.getAdapter().getItemCount());
        // Measuring and laying out the RecyclerView makes it create child views for its items;
        // before that, getChildAt has nothing to return.
        policy.measure(0, 0);
        policy.layout(0, 0, 1000, 1000);
        assertEquals("More than 48 hours", text(policy.getChildAt(0), R.id.tv_policy_hours));
        assertEquals("100% charge", text(policy.getChildAt(3), R.id.tv_policy_charge));

        // Runs the main-looper work left by the earlier click, including ButterKnife's re-enabling
        // of clicks, so the next click is not swallowed.
        shadowOf(Looper.getMainLooper()).idle();
        ticket.findViewById(R.id.ll_return_booking).performClick();
        assertTrue(ticket.isFinishing());
        // Return booking finishes the ticket and starts the search with Pune, the trip's
        // destination, as the new origin.
        Intent search = shadowOf(ticket).getNextStartedActivity();
        assertTrue(search.getComponent().getClassName().endsWith("module.srp.SearchResultActivity"));
        assertEquals("Pune", ((City) search.getParcelableExtra("intent_from_city")).name());
        assertTrue(search.<ReturnBookingRequest>getParcelableExtra("intent_return_booking_request").isReturnBookingAllowed());

        // The first ticket has finished, so a new one is built from the same intent to check the
        // home button.
        ticket = Robolectric.buildActivity(BookingResultActivity.class, ticket.getIntent()).setup().get();
        ticket.findViewById(R.id.ll_return_home).performClick();
        assertTrue(ticket.isFinishing());
    }
}
