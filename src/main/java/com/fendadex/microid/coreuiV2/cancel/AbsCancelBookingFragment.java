/*
 * Drives the first step of cancelling a booking. It reads a PNR and, unless a subclass hides the
 * field, a ticket number, asks the presenter whether the PNR may be cancelled, and if so asks for
 * the booking details. The presenter answers through showIsCancelCheck and setBookingViewResult.
 * The latter hands the stored values and the booking to the subclass through
 * onPnrCancellableResult. The presenter is attached in onReady and detached in destroyPresenter;
 * subclasses decide toolbar handling and back navigation.
 */
package com.fendadex.microid.coreuiV2.cancel;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.CancelCheck;
import com.fendadex.microid.coreapi.model.IsCancelEnabled;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.corecommon.util.NetworkUtil;
import com.fendadex.microid.coreuiV2.R;
import com.fendadex.microid.coreuiV2.viewbooking.ViewBookingPresenter;
import com.fendadex.microid.coreuiV2.viewbooking.ViewBookingView;

import java.util.ArrayList;

import javax.inject.Inject;

 public abstract class AbsCancelBookingFragment extends ViewStateFragment
    implements ViewBookingView {
    //getting pnr number from page
    @BindView(2175)
    protected EditText etPnrNo;

    //getting ticket number from page
    @BindView(2178)
    protected EditText etTicketNumber;

    //to display the response of the cancellation
    @BindView(2666)
    protected TextView tvCancelResponse;

    //to display the message when cancellation is not allowed
    @BindView(2869)
    protected TextView ticket_cancelled;

    //container of the error message
    @BindView(2567)
    protected LinearLayout cvErrorMsg;

    /**
     * Set by AbsCancelBookingFragment_MembersInjector and must be present before onReady, which
     * attaches this fragment to it.
     */
    @Inject ViewBookingPresenter presenter;

    //booking details of the entered pnr
    BookingDetails bookingDetails;

    //Is booking cancellable arraylist
    ArrayList<IsCancelEnabled> isCancelEnabled = new ArrayList<>();

    //pnr value assigned here
    String pnr;

    //ticket number value assigned here
    String ticketNumber;

    //seat numbers
    String seatNumbers;


    @Override final protected int getContentLayout() {
        return R.layout.fragment_cancel_booking;
    }

    @Override protected final void initViews() {
        hideToolBar();
    }

    @Override protected final void onReady() {
        presenter.attachView(this);
        if (hideTicketNumber()) {
            etTicketNumber.setVisibility(View.GONE);
        }
    }

    @Override protected final void destroyPresenter() {
        presenter.detachView();
    }

    /**
     * The pnr and ticketNumber passed on are the ones read in confirmCancelBooking, so the
     * subclass receives the same values that were checked.
     */
    @Override public final void setBookingViewResult(BookingDetails bookingDetails) {
        this.bookingDetails = bookingDetails;
        onPnrCancellableResult(pnr, ticketNumber, seatNumbers, this.bookingDetails);
    }

    /**
     * confirmCancelBooking hides this text at the start of each attempt, so an error stays visible
     * only until the next confirm tap.
     */
    @Override public final void showError(String message) {
        tvCancelResponse.setText(message);
        tvCancelResponse.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
        tvCancelResponse.setVisibility(View.VISIBLE);
    }

    @Override public void setGpsStatus(Boolean isGpsEnabled) {
    }

    @Override public void showIsCancelCheck(CancelCheck response) {  //loads the booking if cancellable, otherwise shows the message
        cvErrorMsg.setVisibility(View.GONE);
        // With an empty list, this default message and false survive. Otherwise the last entry
        // decides: for example, [true, "ok"] followed by [false, "closed"] shows "closed" and
        // blocks the cancellation.
        String msg = "Cancellation not allowed...";
        boolean isCancellable = false;
        for (IsCancelEnabled enabled : response.isCancelEnabled()) {
            isCancellable = enabled.isCancellable();
            msg = enabled.message();
        }
        if (isCancellable)
            presenter.viewBookingDetails(pnr, ticketNumber);
        else {
            cvErrorMsg.setVisibility(View.VISIBLE);
            ticket_cancelled.setText(msg);
        }
    }

    @OnClick(2024) public final void confirmCancelBooking() {

        tvCancelResponse.setVisibility(View.GONE);

        //get pnr number and assign to local variable
        pnr = etPnrNo.getText().toString().trim();
        // With the ticket field hidden, ticketNumber is null, and the check below short-circuits
        // on hideTicketNumber() so that null is never read. Input such as " AB12 " is trimmed to
        // "AB12".
        ticketNumber = hideTicketNumber() ? null : etTicketNumber.getText().toString().trim();
        // Empty input or no network ends the attempt silently, with no message shown.
        if (pnr.length() > 0 && (hideTicketNumber() || ticketNumber.length() > 0) && NetworkUtil
            .isNetworkAvailable(getContext()))
            presenter.isCancellableCheck(pnr);
    }

    @OnClick(2244) public void imBackOnClick() {
        gotoPreviousActivity();
    }

    protected abstract void onPnrCancellableResult(String pnr, String ticketNumber, String seatNumbers, BookingDetails bookingDetails);

    public abstract boolean hideTicketNumber();

    public abstract void hideToolBar();

    public abstract void gotoPreviousActivity();
}
