/*
 * Shows the result of a seat booking: the selected seats, fares, pickup point, a QR code built
 * from the PNR and one row per passenger. initIntentExtras reads the request, PNR and transaction
 * status. initViews fills the ticket only when the status is 1023, and in that case it also asks
 * the presenter for booking details. onReady attaches the presenter and, for the same status,
 * saves the booking and requests cancellation policies, which come back through setBookingResult
 * and setCancellationPolicyResult. Subclasses supply the brand logo, agent id and return-booking
 * navigation, and the @State fields are kept across recreation by the generated Icepick class.
 */
package com.fendadex.microid.coreuiV2.bookingresult;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ahamed.multiviewadapter.DataListManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.CancellationPolicy;
import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.corecommon.util.TextFormatterUtil;
import com.fendadex.microid.coreuiV2.R;
import com.fendadex.microid.coreuiV2.R2;
import com.fendadex.microid.coreuiV2.cancel.CancelPolicyAdapter;
import com.fendadex.microid.coreuiV2.cancel.CancelPolicyBinder;
import com.fendadex.microid.coreuiV2.myaccount.bookedtickets.completebookingdetails.BookedTicketInfo;

import java.util.List;

import javax.inject.Inject;

import icepick.State;

public abstract class AbsBookingResultActivity extends ViewStateActivity implements

        BookingView {
    @BindView(R2.id.tv_title)
    protected TextView tvTitle;
    @BindView(R2.id.included_view_booking)
    protected ViewGroup vgBookingInfo;
    @BindView(R2.id.tv_ticket_bus_type)
    protected TextView busType;
    @BindView(R2.id.tv_ticket_pnr_no)
    protected TextView pnrNo;
    @BindView(R2.id.tv_ticket_no)
    protected TextView ticketNo;
    @BindView(R2.id.ll_ticket_no)
    protected LinearLayout llTicketNo;
    @BindView(R2.id.tv_ticket_from_city)
    protected TextView fromCity;
    @BindView(R2.id.tv_pickup_address)
    protected TextView pickupAddress;
    @BindView(R2.id.tv_tickcet_to_city)
    protected TextView toCity;
    @BindView(R2.id.tv_ticket_seat_no)
    protected TextView seatNo;
    @BindView(R2.id.tv_total_fare_amt)
    protected TextView fareTotalAmount;
    @BindView(R2.id.tv_saved_inr)
    protected TextView savedINR;
    @BindView(R2.id.tv_ticket_departure_time)
    protected TextView departureTime;
    @BindView(R2.id.tv_ticket_arrival_time)
    protected TextView arrivalTime;
    @BindView(R2.id.ll_return)
    protected LinearLayout llReturn;
    @BindView(R2.id.ll_saved_inr)
    protected LinearLayout llSavedInr;
    @BindView(R2.id.ll_return_booking)
    protected LinearLayout llReturnBooking;
    @BindView(R2.id.ll_passenger_info_container)
    LinearLayout llPassengerInfoConatiner;
    @BindView(R2.id.rcv_policylist)
    protected RecyclerView rcv_policyList;
    @BindView(R2.id.cv_covid19)
    protected CardView cvCovidSection;
    @BindView(R2.id.cv_trip_Details)
    protected CardView cvTripDetailsSection;
    @BindView(R2.id.cancel_down_button)
    protected ImageView imDownPolicy;
    @BindView(R2.id.iv_qr_code)
    protected ImageView qrImage;
    /**
     * These extra keys must match the keys used by whatever code builds the Intent that starts
     * this activity.
     */
    protected static final String INTENT_BOOKING_REQUEST = "intent_booking_request";
    protected static final String INTENT_PNR_NUMBER = "intent_pnr_number";
    protected static final String INTENT_TRANSACTION_STATUS = "intent_transaction_status";
    protected static final String INTENT_MODIFIED_SUCCESS_CALLED = "intent_modified_success_called";
    private List<CancellationPolicy> cancellationPolicyList;
    private DataListManager<CancellationPolicy> policyDataListManager;
    private CancelPolicyAdapter policyAdapter;
    @Inject
    SharedPreferenceAPI sharedPreferenceAPI;
    @Inject
    BookingResultPresenter presenter;
    @State
    BookingRequest bookingRequest;
    @State
    BookingDetails bookingDetails;
    @State
    String pnrNumber;
    @State
    int transactionStatus;
    @State
    Route route;
    @State
    double seatFare;
    @State
    boolean isModifiedSuccessCalled;
    @State
    double pdCharges;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_result);
    }

    @Override
    protected void initIntentExtras(Bundle extras) {
        bookingRequest = extras.getParcelable(INTENT_BOOKING_REQUEST);
        pnrNumber = extras.getString(INTENT_PNR_NUMBER);
        transactionStatus = extras.getInt(INTENT_TRANSACTION_STATUS);
    }

    @Override
    protected void initViews() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle("Booking Confirmation");
        }
        double fareAmt = 0;
        double serviceTax = 0;
        double totalDiscount = 0;
        StringBuilder stringBuilder = null;
        // Sums the fare, service tax and discount over all selected seats and joins the seat
        // labels with ", "; for example, seats labelled A1 and A2 give "A1, A2".
        for (Seat seat : bookingRequest.selectedSeats()) {
            fareAmt += seat.getFare();
            serviceTax += seat.serviceTax();
            totalDiscount += seat.discount();
            if (stringBuilder == null) {
                stringBuilder = new StringBuilder();
            } else {
                stringBuilder.append(", ");
            }
            stringBuilder.append(seat.seatLabel());
        }
        // Seat and coupon discounts are floored separately. For example, two seats at 500 each
        // with 50 tax, a 30.6 seat discount and coupons of 10.4, 0 and 0 give 30 + 10 = 40 saved
        // and 1000 - 40 + 50 = 1010 total; the 50 is used because updatedGst is not above 0.
        double seatDiscount = Math.floor(totalDiscount);
        double couponDiscount = Math.floor(bookingRequest.couponDiscount() + bookingRequest.couponDiscoun2() + bookingRequest.couponDiscount3());
        double savedInr = seatDiscount + couponDiscount;
        double totalFare = (fareAmt - seatDiscount - couponDiscount) + (bookingRequest.updatedGst() > 0 ? bookingRequest.updatedGst() : serviceTax);
        // Insurance adds a flat 20 per seat, so the two-seat example becomes 1050.
        if (bookingRequest.travelInsurance()) {
            totalFare += bookingRequest.selectedSeats().size() * 20;
        }
        // With no seats the builder is still null here, so it is created to make the seat text an
        // empty string.
        if (stringBuilder == null) {
            stringBuilder = new StringBuilder();
        }
        // Only status 1023 fills the ticket views; any other status leaves them as laid out.
        switch (transactionStatus) {
            case 1023: {
                Route route = bookingRequest.route();
                // A PNR such as "AB12-345" is split so that "AB12" becomes the PNR, the QR content
                // and the lookup key, and "345" becomes the ticket number; any part after a second
                // dash is ignored. Without a dash, the whole string is used and the ticket-number
                // row is hidden.
                if (pnrNumber.contains("-")) {
                    String[] numArray = pnrNumber.split("-");
                    this.pnrNo.setText(numArray[0]);
                    this.ticketNo.setText(numArray[1]);
                    setQRCode(numArray[0]);
                    presenter.getBookingDetails(numArray[0]);
                } else {
                    this.pnrNo.setText(pnrNumber);
                    setQRCode(pnrNumber);
                    presenter.getBookingDetails(pnrNumber);
                    llTicketNo.setVisibility(View.GONE);
                }
                // "Map:" is removed, and the text is cut before the first "http"; for example,
                // "Gate 2 Map:http..." shows "Gate 2 ".
                if (bookingRequest.pickup().address().contains("http")) {
                    String markup = bookingRequest.pickup().address().replace("Map:", "");
                    pickupAddress.setText(markup.substring(0, markup.indexOf("http")));
                } else {
                    pickupAddress.setText(bookingRequest.pickup().address().replace("Map:", ""));
                }
                TextFormatterUtil.setAmount(fareTotalAmount, totalFare);
                // The savings row is shown only for a positive amount; otherwise its visibility is
                // left as set in the layout.
                if (savedInr > 0) {
                    llSavedInr.setVisibility(View.VISIBLE);
                    TextFormatterUtil.setAmount(savedINR, savedInr);
                }
                // These route-based times are provisional; setBookingResult overwrites the cities,
                // times and seats with the values the presenter returns.
                this.fromCity.setText(route.fromCityName() + ", ");
                this.departureTime.setText("Pickup: " + DateUtil.getReadableTime
                        (route.departureTime()) + " - " + DateUtil.getReadableMonthDateYear
                        (route.departureTime()));
                this.toCity.setText(route.toCityName() + ", ");
                this.arrivalTime.setText("Dropoff: " + DateUtil.getReadableTime(route
                        .arrivalTime()) + " - " + DateUtil.getReadableMonthDateYear(route
                        .arrivalTime()));
                this.seatNo.setText(stringBuilder.toString());
                this.busType.setText(bookingRequest.route().busType());
                break;
            }
        }

    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void onReady() {
        // The view is attached before any presenter request made here, so the results can be
        // delivered back to this activity.
        presenter.attachView(this);
        if (transactionStatus == 1023) {
            if (bookingRequest.returnBookingAllowed()) {
                llReturnBooking.setVisibility(View.VISIBLE);
            }
            // The return-booking row, the booking save and the policy fetch happen only for status
            // 1023, matching initViews.
            presenter.saveBooking(bookingRequest, pnrNumber);
            presenter.getCancellationPolicyDetails(bookingRequest.route());
        }

        // With the flag off, the card is hidden and the trip-details card is moved up using fixed
        // margins, which setMargins takes in pixels, not dp. requestLayout makes the new margins
        // take effect.
        if (sharedPreferenceAPI.isCovid19() == false) {
            cvCovidSection.setVisibility(View.GONE);

            ViewGroup.MarginLayoutParams tripDetailsParams = (ViewGroup.MarginLayoutParams) cvTripDetailsSection.getLayoutParams();
            tripDetailsParams.setMargins(16, 630, 16, 0);
            cvTripDetailsSection.requestLayout();
        } else {
            cvCovidSection.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void destroyPresenter() {

    }

    public abstract int getBrandLogo();

    public abstract int agentId();

    @OnClick(R2.id.ll_return_home)
    void onGotoHomeClicked() {
              gotoHomeActivity();
    }

    @OnClick(R2.id.ll_return_booking)
    void returnBookingClicked() {
        // The activity finishes first, and the subclass then decides where to go with the same
        // request, marked as a return booking.
        finish();
        passReturnBookingParams(bookingRequest, true);
    }

    protected abstract void passReturnBookingParams(BookingRequest bookingRequest, boolean
            isReturnBooking);

    /**
     * The title goes into the custom tvTitle view, and the toolbar's own title and the toolbar
     * itself are hidden.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes this screen and opens home, the same as the home button; any
            // other item falls through to the superclass.
            case android.R.id.home:
                finish();
                gotoHomeActivity();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void onBackPressed() {
               // Back does not simply pop the screen; it goes home like the home button does.
               onGotoHomeClicked();
    }

    @OnClick(R2.id.cancel_down_button)
    protected final void onShowPolicy() {
        // Each tap toggles the policy list between GONE and VISIBLE and swaps the arrow icon to
        // match.
        if (rcv_policyList.getVisibility() == View.GONE) {
            rcv_policyList.setVisibility(View.VISIBLE);
            imDownPolicy.setImageResource(R.drawable.ic_expand_less_black_24dp);
        } else {
            rcv_policyList.setVisibility(View.GONE);
            imDownPolicy.setImageResource(R.drawable.ic_expand_more_black_24dp);
        }
    }

    @Override
    public void setCancellationPolicyResult(List<CancellationPolicy> cancellationList) {

        // Every call builds a new adapter and data manager and attaches them to the list before
        // setting the data, so earlier results are replaced rather than added to.
        this.cancellationPolicyList = cancellationList;
        policyAdapter = new CancelPolicyAdapter();
        policyAdapter.registerBinder(new CancelPolicyBinder());

        policyDataListManager = new DataListManager<>(policyAdapter);

        rcv_policyList.setAdapter(policyAdapter);

        policyAdapter.addDataManager(policyDataListManager);

        policyAdapter.setData(cancellationPolicyList);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        rcv_policyList.setLayoutManager(mLayoutManager);
    }

    @OnClick(R2.id.btn_menu)
    public void menueItemClicked() {
        gotoHomeActivity();
    }

    public void setQRCode(String pnr) {
        // The encoded text is exactly {"pnr": followed by the PNR as given and a closing brace;
        // for example, 12345 gives {"pnr":12345}.
        String qr_code_input = "{\"pnr\":" + pnr + "}";
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // The QR code is sized as a square of 150 dp converted to pixels, so it scales with
            // screen density.
            final BitMatrix bitMatrix = multiFormatWriter.encode(qr_code_input, BarcodeFormat
                            .QR_CODE, getPixelsFromDPs(this, 150) ,
                    getPixelsFromDPs(this, 150));
            final int width = bitMatrix.getWidth();
            final int height = bitMatrix.getHeight();
            final int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                // Pixels are stored row by row at index y * width + x; set cells use colorPrimary
                // and empty cells use white.
                final int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ? getResources().getColor(R.color
                            .colorPrimary) : getResources().getColor(R.color.white);
                }
            }

            final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            qrImage.setImageBitmap(bitmap);
        } catch (WriterException e) {
            showToast("" + e);
        }
    }

    /**
     * At density 2.0, 150 dp gives 300 px, and the cast truncates any fraction.
     */
    public static int getPixelsFromDPs(Activity activity, int dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
                activity.getResources().getDisplayMetrics());
    }

    @Override
    public void setBookingResult(BookingDetails result) {
        // The details are stored in a @State field so they survive recreation; the cities, times
        // and seats shown earlier from the request are replaced.
        this.bookingDetails = result;

        this.fromCity.setText(result.fromCityName() + ", ");
        this.departureTime.setText("Pickup: " +
                DateUtil.getReadableTimeDayMonthDash(result.pickupDate()));
        this.toCity.setText(result.toCityName() + ", ");
        this.arrivalTime.setText("Dropoff: " + DateUtil.getReadableTimeDayMonthDash(result
                .arrivalTimeLong()));
        this.seatNo.setText(result.seatNos());

        // Adds one passenger view per entry; rows already in the container are not removed, so
        // another call adds more rows.
        for (PaxDetails paxDetail : result.paxDetails()) {
            BookedTicketInfo ticketInfo = new  BookedTicketInfo(this);
            ticketInfo.setDetails(paxDetail);
            llPassengerInfoConatiner.addView(ticketInfo);
        }
    }
}
