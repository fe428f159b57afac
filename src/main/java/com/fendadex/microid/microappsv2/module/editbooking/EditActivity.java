/*
 * Looks up a booking by PNR and shows it with its change charges, as the entry to the
 * change-booking flow. The PNR extra fills the text field, and onReady looks it up at once when it
 * is non-empty; the Find button and onRetry run the same lookup on whatever the field holds.
 * findBooking fetches details and modification charges together, and when both arrive, showBooking
 * keeps them in fields and fills the card. The Change button passes those two fields to
 * ModifySearchResultActivity, and destroyPresenter drops the pending request.
 */
package com.fendadex.microid.microappsv2.module.editbooking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.ModificationChargesResponse;
import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.corecommon.util.TextFormatterUtil;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.R;

import javax.inject.Inject;

import retrofit2.HttpException;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Edit booking: the booking of a PNR with the charges for changing it; "Change date and bus"
 * leads to the routes it can move to.
 */
public class EditActivity extends ViewStateActivity {

    private static final String INTENT_PNR = "intent_pnr";

    @Inject BookingApi bookingApi;

    private String pnr;
    private EditText etPnr;
    private View cvBooking;
    /**
     * bookingDetails and chargesResponse stay null until a lookup succeeds, and each success
     * replaces both.
     */
    private BookingDetails bookingDetails;
    private ModificationChargesResponse chargesResponse;
    /**
     * Holds the latest lookup so destroyPresenter can unsubscribe it.
     */
    private Subscription subscription;

    public static void start(Context context, String pnr) {
        context.startActivity(new Intent(context, EditActivity.class).putExtra(INTENT_PNR, pnr));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
    }

    @Override
    protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override
    protected void initIntentExtras(Bundle extras) {
        // A missing extra becomes an empty string, which onReady takes as no PNR to look up.
        pnr = extras.getString(INTENT_PNR, "");
    }

    @Override
    protected void initViews() {
        setTitle(R.string.edit_booking);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> finish());
        etPnr = findViewById(R.id.et_pnr);
        cvBooking = findViewById(R.id.cv_booking);
        etPnr.setText(pnr);
        findViewById(R.id.btn_find).setOnClickListener(v -> findBooking());
        findViewById(R.id.btn_change).setOnClickListener(v ->
                ModifySearchResultActivity.start(this, bookingDetails, chargesResponse));
    }

    @Override
    protected void onReady() {
        if (!pnr.isEmpty()) findBooking();
    }

    private void findBooking() {
        // Trimmed and upper-cased, so a typed " ab12 " is looked up as AB12.
        String pnr = etPnr.getText().toString().trim().toUpperCase();
        // The card is hidden before every lookup, so after a failure no earlier booking stays on
        // screen.
        cvBooking.setVisibility(View.GONE);
        if (pnr.isEmpty()) {
            showToast("Please enter the PNR number");
            return;
        }
        // zip emits one pair only when both calls have emitted; if either fails, only the error
        // handler runs and no card is shown. Network work runs on the io scheduler and results
        // arrive on the main thread, where views may be touched. A Retrofit HttpException, a
        // non-2xx reply, is reported as no changeable booking; any other error is reported as a
        // connection problem.
        subscription = Observable.zip(bookingApi.getBookingDetails(pnr, ""),
                bookingApi.getModificationCharges(pnr), Pair::create)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(found -> showBooking(found.first, found.second),
                        e -> showToast(e instanceof HttpException ? "No booking that can be changed has this PNR"
                                : "Error in Connection! Please Try Again"));
    }

    private void showBooking(BookingDetails details, ModificationChargesResponse charges) {
        bookingDetails = details;
        chargesResponse = charges;
        StringBuilder passengers = new StringBuilder();
        // One line per passenger, each starting with a newline so the list follows the date line:
        // name, age, seat.
        for (PaxDetails pax : details.paxDetails()) {
            passengers.append("\n").append(pax.paxName()).append(", ").append(pax.age()).append(", seat ").append(pax.seatNo());
        }
        ((TextView) findViewById(R.id.tv_booking)).setText("PNR " + details.pnrNumber() + "\n" + details.fromCityName()
                + " - " + details.toCityName() + "\n" + DateUtil.getDayDateMonth(details.departureTime()) + passengers);
        ((TextView) findViewById(R.id.tv_charges)).setText("Prepone " + TextFormatterUtil.getFare(this, charges.preponeAmount())
                + "\nPostpone " + TextFormatterUtil.getFare(this, charges.postponeAmount())
                + "\nSame day " + TextFormatterUtil.getFare(this, charges.sameDayAmount()));
        cvBooking.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onRetry() {
        findBooking();
    }

    @Override
    protected void destroyPresenter() {
        if (subscription != null) subscription.unsubscribe();
    }
}
