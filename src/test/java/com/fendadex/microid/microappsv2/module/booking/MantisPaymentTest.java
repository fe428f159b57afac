/*
 * Reuses PaymentTest's fixture to place Mantis orders through BookingApi, then drives
 * MantisPgCheckoutActivity the way PaymentTest drives the plain checkout. pay starts the checkout
 * with a token, fetches the gateway page and follows its link. Depending on what the server has
 * recorded for that order, the checkout then opens a failure page, a refund page or the booked
 * ticket. Results from those pages are fed back with receiveResult to check the code the checkout
 * finishes with.
 */
package com.fendadex.microid.microappsv2.module.booking;

import static com.fendadex.microid.microappsv2.module.booking.PaymentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.TestServer;
import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.dto.booking.BookingResponse;
import com.fendadex.microid.microappsv2.R;
import com.fendadex.microid.microappsv2.module.bookinginfo.MantisPGPaymentFailedActivity;
import com.fendadex.microid.microappsv2.module.bookinginfo.MantisPgCheckoutActivity;
import com.fendadex.microid.microappsv2.module.bookinginfo.MantisPgPRBFActivity;
import com.fendadex.microid.microappsv2.module.bookingsuccess.BookingResultActivity;
import com.fendadex.microid.microappsv2.module.home.HomeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The Mantis gateway: booking info starts its checkout with a payment token. */
@RunWith(RobolectricTestRunner.class)
public class MantisPaymentTest {

    static {
        // Loads TestServer so the server is running and its URL property is set before the fixture
        // below builds its Retrofit client.
        TestServer.SERVER.baseUrl();
    }

    private final PaymentTest booking = new PaymentTest();

    @Rule
    public final TestRule server = TestServer.rule();

    @Before
    public void order() {
        booking.order();
    }

    /** Books the seats as booking info does on the Mantis path: the order and the token it receives. */
    private BookingResponse mantisOrder() {
        // toBlocking().single() waits for the one response; null is passed for the other two
        // constructor arguments.
        return new BookingApi(booking.bus, null, null).doBookingUsingMantisPg(booking.request, "PAYU", false,
                "23.05.26", "busbooking.example", "").toBlocking().single();
    }

    private MantisPgCheckoutActivity pay(String token) throws Exception {
        Activity bookingInfo = Robolectric.buildActivity(Activity.class).setup().get();
        MantisPgCheckoutActivity.start(bookingInfo, 201, booking.request, token);
        MantisPgCheckoutActivity checkout = Robolectric.buildActivity(MantisPgCheckoutActivity.class,
                shadowOf(bookingInfo).getNextStartedActivity()).setup().get();
        PaymentTest.followGateway(checkout);
        return checkout;
    }

    @Test
    public void unpaidTokenShowsTheFailedPageAndCancelsThePayment() throws Exception {
        MantisPgCheckoutActivity checkout = pay(mantisOrder().token());
        // An order the server has not marked paid makes the checkout start the failure page for a
        // result, with request code 2000.
        IntentForResult failed = shadowOf(checkout).getNextStartedActivityForResult();
        assertEquals(2000, failed.requestCode);
        MantisPGPaymentFailedActivity page = Robolectric.buildActivity(MantisPGPaymentFailedActivity.class,
                failed.intent).setup().get();
        assertEquals("Payment not received. No booking was made with " + page.getString(R.string.app_name) + ".",
                text(page.getWindow().getDecorView(), R.id.tv_failed_message));
        page.findViewById(R.id.btn_home).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // Cancelling that page's result makes the checkout finish with code 1021.
        shadowOf(checkout).receiveResult(failed.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1021, shadowOf(checkout).getResultCode());
        assertEquals(true, checkout.isFinishing());
    }

    @Test
    public void paidTokenBooksAndAPaidOrderWhoseSeatsWentMeanwhileGetsTheRefundPage() throws Exception {
        // Both orders take the same seats; once both are marked paid, the first books them and the
        // second finds them gone.
        BookingResponse first = mantisOrder();
        BookingResponse late = mantisOrder();
        TestServer.SERVER.markPaid(first.orderId());
        TestServer.SERVER.markPaid(late.orderId());
        // The first order's checkout starts BookingResultActivity directly, with status 1023.
        Intent ticket = shadowOf(pay(first.token())).getNextStartedActivity();
        assertEquals(BookingResultActivity.class.getName(), ticket.getComponent().getClassName());
        assertEquals(1023, ticket.getIntExtra("intent_transaction_status", 0));

        MantisPgCheckoutActivity checkout = pay(late.token());
        IntentForResult prbf = shadowOf(checkout).getNextStartedActivityForResult();
        // The late order instead opens MantisPgPRBFActivity for a result with request code 2010,
        // and its message names the order; cancelling it finishes the checkout with 1022.
        assertEquals(2010, prbf.requestCode);
        MantisPgPRBFActivity page = Robolectric.buildActivity(MantisPgPRBFActivity.class, prbf.intent).setup().get();
        assertEquals("Seats booked by another traveller. Order " + late.orderId() + ": the amount paid will be refunded.",
                text(page.getWindow().getDecorView(), R.id.tv_failed_message));
        shadowOf(checkout).receiveResult(prbf.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1022, shadowOf(checkout).getResultCode());
    }
}
