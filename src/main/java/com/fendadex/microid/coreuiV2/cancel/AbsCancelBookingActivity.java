/*
 * Drives a screen where the user picks passengers from a booking, asks whether those seats can be
 * cancelled, confirms in a dialog, and is then sent to a screen chosen by the subclass. The
 * booking, PNR, ticket number, seat numbers and agent ID arrive as intent extras, and initViews
 * fills the summary, passenger list and policy list from them. Three flags record how far the flow
 * has got; the presenter callbacks and the selection listener set them, and updateButton reads
 * them to label the single action button. The presenter is attached in onReady, detached in
 * destroyPresenter, and answers through the two CancelBookingView callbacks.
 */
package com.fendadex.microid.coreuiV2.cancel;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ahamed.multiviewadapter.DataListManager;
import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.CancellationPolicy;
import com.fendadex.microid.coreapi.model.ConfirmCancelBooking;
import com.fendadex.microid.coreapi.model.IsBookingCancellable;
import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.corebase.ViewStubActivity;
import com.fendadex.microid.corecommon.util.NetworkUtil;
import com.fendadex.microid.corecommon.util.TextFormatterUtil;
import com.fendadex.microid.coreuiV2.R;
import com.fendadex.microid.coreuiV2.R2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class AbsCancelBookingActivity extends ViewStubActivity
    implements CancelBookingView {

  /**
   * Filled in by the members injector. It serves every cancellability check, confirmation and PNR
   * status update made from this screen.
   */
  @Inject CancelBookingPresenter presenter;

  //region BINDINGS

  @BindView(R2.id.btn_confirm_cancel_booking)
  protected Button btConfirm;
  @BindView(R2.id.rl_service_charge)
  protected RelativeLayout rlServiceCharge;
  @BindView(R2.id.rl_prepaid)
  protected RelativeLayout rlPrepaidRefund;
  @BindView(R2.id.rl_gst)
  protected RelativeLayout rlGst;
  @BindView(R2.id.rl_bank)
  protected RelativeLayout rlBankRefund;
  @BindView(R2.id.rcv_bookedlist)
  protected RecyclerView rcvBookedList;
  @BindView(R2.id.cv_ticket_expand)
  protected RelativeLayout cvTicketExpand;
  @BindView(R2.id.rcv_policylist)
  protected RecyclerView rcv_policyList;
  @BindView(R2.id.view_line)
  protected View line;

  @BindView(R2.id.tv_from_city)
  protected TextView tvFromCity;
  @BindView(R2.id.tv_to_city)
  protected TextView tvToCity;
  @BindView(R2.id.tv_pickup_city)
  protected TextView tvPickUp;
  @BindView(R2.id.tv_dateofjourney)
  protected TextView tvDateOfJourney;
  @BindView(R2.id.tv_contact_no)
  protected TextView tvContactNo;
  @BindView(R2.id.tv_fare_amount)
  protected TextView tvFareAmount;
  @BindView(R2.id.tv_service_charge)
  protected TextView tvServiceCharge;
  @BindView(R2.id.tv_gst)
  protected TextView tvGst;
  @BindView(R2.id.tv_bank_refund)
  protected TextView tvBankRefund;
  @BindView(R2.id.tv_ref_prepaid_card)
  protected TextView tvPrepaidRefund;
  @BindView(R2.id.tv_cancel_amount)
  protected TextView tvCancelAmount;
  @BindView(R2.id.tv_cancel_percent)
  protected TextView tvCancelPercent;
  @BindView(R2.id.tv_total_refund_amount)
  protected TextView tvTotalRefund;
  @BindView(R2.id.cancel_down_button)
  protected ImageView imDownPolicy;
  @BindView(R2.id.tv_cancellation_response)
  protected TextView tvCancellationResponse;
  @BindView(R2.id.cancel_down_button_ticket)
  protected ImageView imDownTicket;
  @BindView(R2.id.tv_error_text)
  protected TextView tvError;

  private CancelBookingAdapter adapter;
  private CancelPolicyAdapter policyAdapter;
  private DataListManager<CancellationPolicy> policyDataListManager;
  //endregion
  IsBookingCancellable cancellationDetails;
  /**
   * Read from the intent extras; like the other state fields, it is saved and restored by the
   * Icepick injector for this class.
   */
  BookingDetails bookingDetails;
  String pnrNumber, ticketNumber, seatNumbers, newticketnumber;
  /**
   * True once cancellation has succeeded or the seats were reported not cancellable. While it is
   * true, the next button press goes home instead of calling the presenter.
   */
  boolean isCancelled;
  /**
   * True after a cancellable answer for the current selection. The next button press then opens
   * the confirmation dialog instead of checking again.
   */
  boolean confirmCacellation;
  /**
   * Holds isCancellable() from the last cancellability answer.
   */
  boolean isnotCancelled;

  /**
   * Taken from the intent. It is passed to the passenger binder and compared with the two agent
   * constants below.
   */
  int agentID;

  protected static final String INTENT_BOOKING_DETAILS = "intent_booking_details";
  protected static final String INTENT_PNR_NO = "intent_pnr_no";
  protected static final String INTENT_TICKET_NO = "intent_ticket_no";
  protected static final String INTENT_SEAT_NUMBERS = "intent_seat_numbers";
  protected static final String INTENT_AGENTID = "intent_agent_id";
  /**
   * For these two agent IDs, initViews preselects the booking's whole passenger list.
   */
  protected static final int GUJARAT_AGENT_ID = 21767;
  protected static final int SAINI_AGENT_ID = 21607;

  /**
   * Compared with the confirmation message using exact, case-sensitive equals.
   */
  protected static final String SUCCESS = "SUCCESS";

  //region VARIABLES
  public List<PaxDetails> selectedPaxList = new ArrayList<>();
  //endregion

  //region LIFE-CYCLE

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_cancel_booking);
  }

  //endregion

  //region IMPLEMENTATION

  @Override
  protected final void initIntentExtras(Bundle extras) {

    // Absent extras come back as null, or 0 for the agent ID. initViews dereferences
    // bookingDetails, so the booking extra must be present.
    this.bookingDetails = extras.getParcelable(INTENT_BOOKING_DETAILS);
    this.pnrNumber = extras.getString(INTENT_PNR_NO);
    this.ticketNumber = extras.getString(INTENT_TICKET_NO);
    this.seatNumbers = extras.getString(INTENT_SEAT_NUMBERS);
    this.agentID = extras.getInt(INTENT_AGENTID);
  }

  @Override
  protected final void initViews() {

    // The title and up button are set only when an action bar exists.
    if (getSupportActionBar() != null) {
      setTitle("Cancel Booking");
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    tvFromCity.setText(bookingDetails.fromCityName());
    tvToCity.setText(bookingDetails.toCityName());
    tvPickUp.setText(bookingDetails.pickupName());
    tvToCity.setText(bookingDetails.toCityName());
    tvPickUp.setText(bookingDetails.pickupName());
    tvDateOfJourney.setText(bookingDetails.journeyDate());
    tvContactNo.setText(bookingDetails.passengerContactNo1());

    newticketnumber = String.valueOf(bookingDetails.pnrNumber());

    // The passenger binder gets the presenter's partial-cancellation setting and the agent ID. The
    // selection mode value is passed to the adapter as it stands.
    adapter = new CancelBookingAdapter();
    adapter.registerBinder(new BookedListBinder(presenter.isPartialCancellationAllowed(),agentID));
    rcvBookedList.setAdapter(adapter);
    adapter.setData(bookingDetails.paxDetails());
    adapter.setSelectionMode(3);

    LinearLayoutManager linearLayoutManager =
        new LinearLayoutManager(
            this);
    rcvBookedList.setLayoutManager(linearLayoutManager);

    policyAdapter = new CancelPolicyAdapter();
    policyAdapter.registerBinder(new CancelPolicyBinder());
    // The data manager is added to the policy adapter before the policy data is set.
    policyDataListManager = new DataListManager<>(policyAdapter);
    rcv_policyList.setAdapter(policyAdapter);
    policyAdapter.addDataManager(policyDataListManager);
    policyAdapter.setData(bookingDetails.cancellationPolicy());

    LinearLayoutManager linearLayoutManagers =
        new LinearLayoutManager(
            this);
    rcv_policyList.setLayoutManager(linearLayoutManagers);


    // Each selection change replaces selectedPaxList and clears both progress flags. A new
    // selection therefore always needs a fresh cancellability check, and the label returns to
    // Cancel Ticket.
    adapter
        .getTripCancelManger()
        .setMultiSelectionChangedListener(
            paxDetails -> {
              selectedPaxList = paxDetails;
              confirmCacellation = false;
              isCancelled = false;
              updateButton();
            });
    // These agents always cancel the whole booking
    if (agentID == GUJARAT_AGENT_ID || agentID == SAINI_AGENT_ID) {

      selectedPaxList = new ArrayList<>();

      selectedPaxList = bookingDetails.paxDetails();

    }


    // One button walks the whole flow. With nothing selected it asks for a seat. After
    // cancellation or a not-cancellable answer it goes home. Before a cancellable answer it asks
    // the presenter whether the seats can be cancelled; after one, it refreshes the label and
    // opens the confirmation dialog.
    btConfirm.setOnClickListener(view -> {

      if (selectedPaxList.size() > 0) {

        if (isCancelled) {

          gotoHomeActivity();
          return;

        }

        // Seat numbers are joined with commas and no spaces, in selection order: seats 5 and 12
        // give "5,12".
        StringBuilder stringBuilder = new StringBuilder();
        for (PaxDetails paxDetails : selectedPaxList) {

          if (stringBuilder.length() == 0) {
            stringBuilder.append(paxDetails.seatNo());
          } else {

            stringBuilder.append(",").append(paxDetails.seatNo());
          }
        }

        if (!confirmCacellation) {
          // The answer returns through setIsCancellableResponse, which decides what the next press
          // does.
          presenter.isPnrCancellable(pnrNumber, ticketNumber, stringBuilder.toString());

        }
        else if (!confirmCacellation && stringBuilder.toString() == null) {
          showToast("Make a seat selection");
        }
        else {

          updateButton();
          openDialog(stringBuilder.toString());
        }
      } else {

        showToast("Please select atleast a seat to cancel.");
      }
    });

  }

  @Override
  protected final void onRetry() {

  }

  @Override
  protected final void onReady() {

    // From here on, the presenter's answers can reach this activity through CancelBookingView.
    presenter.attachView(this);
  }

  @Override
  protected final void destroyPresenter() {

    // Pairs with attachView in onReady.
    presenter.detachView();
  }

  /**
   * Both flags are set from isCancellable(). A not-cancellable answer turns the button into going
   * home, while a cancellable one sets confirmCacellation so the next press opens the dialog. Each
   * amount row is made visible only when its amount is above zero.
   */
  @Override
  public final void setIsCancellableResponse(IsBookingCancellable cancellationResult) {
    isCancelled = !cancellationResult.isCancellable();
    isnotCancelled = cancellationResult.isCancellable();

      line.setVisibility(View.VISIBLE);
    // Rows and the error of an earlier answer are hidden; this answer shows its own.
    rlServiceCharge.setVisibility(View.GONE);
    rlGst.setVisibility(View.GONE);
    rlBankRefund.setVisibility(View.GONE);
    rlPrepaidRefund.setVisibility(View.GONE);
    tvError.setVisibility(View.GONE);
    if (cancellationResult.isCancellable()) {

      // The fare paid is written only for a cancellable answer; otherwise the field keeps its
      // earlier text.
      TextFormatterUtil.setAmount(tvFareAmount, cancellationResult.amountPaid(), true);

      if (cancellationResult.serviceCharge() > 0) {
        rlServiceCharge.setVisibility(View.VISIBLE);
        TextFormatterUtil.setAmount(tvServiceCharge, cancellationResult.serviceCharge(), true);
      }

      if (cancellationResult.serviceTax() > 0) {
        rlGst.setVisibility(View.VISIBLE);
        TextFormatterUtil.setAmount(tvGst, cancellationResult.serviceTax(), true);
      }

      if (cancellationResult.bankRefund() > 0) {
        rlBankRefund.setVisibility(View.VISIBLE);

        TextFormatterUtil.setAmount(tvBankRefund, cancellationResult.bankRefund(), true);
      }

      if (cancellationResult.prepaidCardRefund() > 0) {
        rlPrepaidRefund.setVisibility(View.VISIBLE);

        TextFormatterUtil.setAmount(tvPrepaidRefund, cancellationResult.prepaidCardRefund(), true);
      }
      TextFormatterUtil.setAmount(tvCancelAmount, cancellationResult.chargeAmount(), true);

      tvCancelPercent.setText(String.valueOf(cancellationResult.chargePercent()));

      TextFormatterUtil.setAmount(tvTotalRefund, cancellationResult.refundAmount(), true);

      confirmCacellation = true;

    } else {

      // For a non-cancellable answer, the charge shown leaves out the service charge and tax,
      // which have their own rows: a charge of 300 with service charge 50 and tax 9 shows 241.
      TextFormatterUtil.setAmount(
          tvCancelAmount,
          cancellationResult.chargeAmount()
              - cancellationResult.serviceCharge()
              - cancellationResult.serviceTax(),
          true);

      if (cancellationResult.serviceCharge() > 0) {
        rlServiceCharge.setVisibility(View.VISIBLE);
        TextFormatterUtil.setAmount(tvServiceCharge, cancellationResult.serviceCharge(), true);
      }

      if (cancellationResult.serviceTax() > 0) {
        rlGst.setVisibility(View.VISIBLE);
        TextFormatterUtil.setAmount(tvGst, cancellationResult.serviceTax(), true);
      }

      if (cancellationResult.bankRefund() > 0) {
        rlBankRefund.setVisibility(View.VISIBLE);

        TextFormatterUtil.setAmount(tvBankRefund, cancellationResult.bankRefund(), true);
      }

      if (cancellationResult.prepaidCardRefund() > 0) {
        rlPrepaidRefund.setVisibility(View.VISIBLE);

        TextFormatterUtil.setAmount(tvPrepaidRefund, cancellationResult.prepaidCardRefund(), true);
      }

      tvCancelPercent.setText(String.valueOf(cancellationResult.chargePercent()));

      TextFormatterUtil.setAmount(tvTotalRefund, cancellationResult.refundAmount(), true);

      tvError.setVisibility(View.VISIBLE);
      // String.valueOf writes the text "null" when the message is missing, rather than throwing.
      tvError.setText(String.valueOf(cancellationResult.message()));

      confirmCacellation = false;
    }

    updateButton();
  }

  @Override
  public final void setConfirmCancelPnrResponse(ConfirmCancelBooking cancelBookingResult) {

    // Only an exact SUCCESS message counts. The PNR is marked cancelled in the presenter before
    // the confirmation screen is started.
    if (cancelBookingResult.message().equals(SUCCESS)) {
      presenter.setPnrCancelled(pnrNumber);
      List<PaxDetails> remainingSeats = new ArrayList<>();
      // Remaining seats are worked out only when a new PNR comes back: booking seats 1, 2 and 3
      // with seat 2 selected leave 1 and 3. Without a new PNR the remaining list stays empty and
      // an empty new PNR is passed on.
      if (cancelBookingResult.newpnr() != null) {

        for (PaxDetails paxDetails : bookingDetails.paxDetails()) {
          boolean isSelected = false;
          for (PaxDetails selectedPax : selectedPaxList) {

            if (paxDetails.seatNo() == selectedPax.seatNo()) {
              isSelected = true;
              break;
            }
          }
          if (!isSelected) {
            remainingSeats.add(paxDetails);
          }
        }

        startConfirmCancelActivity(
            cancelBookingResult.newpnr(),
            pnrNumber,
            cancelBookingResult.refundAmount(),
            selectedPaxList,
            remainingSeats,
            bookingDetails.cancellationPolicy());

      } else {

        startConfirmCancelActivity(
            "",
            pnrNumber,
            cancelBookingResult.refundAmount(),
            selectedPaxList,
            remainingSeats,
            bookingDetails.cancellationPolicy());

      }

      // Set after the next screen is started, so that if the user returns here the button goes
      // home.
      isCancelled = true;
    } else {

      // On failure the server's message is shown in red and isCancelled is cleared.
      // confirmCacellation is left as it was, so the next press reopens the dialog.
      tvCancellationResponse.setText(cancelBookingResult.message());
      tvCancellationResponse.setTextColor(ContextCompat.getColor(this, R.color.colorRed));
      tvCancellationResponse.setVisibility(View.VISIBLE);
      isCancelled = false;
    }
    updateButton();
  }

  /**
   * Subclasses decide where to go after a successful cancellation. newpnr is empty when no new PNR
   * came back.
   */
  protected abstract void startConfirmCancelActivity(
      String newpnr,
      String cancelledpnr,
      double refundamount,
      List<PaxDetails> cancelledSeats,
      List<PaxDetails> remainingSeats,
      List<CancellationPolicy> cancellationPolicies);

  //endregion

  //region OWN

  void updateButton() {

    // Labels follow two flags: neither set gives Cancel Ticket, only confirmCacellation gives
    // Confirm Cancel, and isCancelled gives GO TO HOME whatever confirmCacellation holds. The
    // button is made visible whenever isCancelled is false.
    if (isCancelled) {
      btConfirm.setText(R.string.label_goto_home);
    } else {
      btConfirm.setVisibility(View.VISIBLE);
    }

    if ((!confirmCacellation && !isCancelled)) {

      btConfirm.setText("Cancel Ticket");

    } else if (confirmCacellation && isCancelled) {

      btConfirm.setText("GO TO HOME");

    } else if (confirmCacellation && !isCancelled) {

      btConfirm.setText("Confirm Cancel");

    } else if (!confirmCacellation && isCancelled) {

      btConfirm.setText("GO TO HOME");

    } else if (confirmCacellation && isCancelled) {

      btConfirm.setText("Cancel Ticket");
    } else if (isnotCancelled && confirmCacellation) {

      btConfirm.setText("GO TO HOME");
    }
  }

  @OnClick(R2.id.cancel_down_button_ticket)
  protected final void onShowTicket() {

    // Toggles the ticket panel and swaps the arrow icon to match; any visibility other than GONE
    // counts as shown.
    if (cvTicketExpand.getVisibility() == View.GONE) {

      cvTicketExpand.setVisibility(View.VISIBLE);

      imDownTicket.setImageResource(R.drawable.ic_expand_less_black_24dp);
    } else {

      cvTicketExpand.setVisibility(View.GONE);
      imDownTicket.setImageResource(R.drawable.ic_expand_more_black_24dp);
    }
  }

  @OnClick(R2.id.cancel_down_button)
  protected final void onShowPolicy() {

    // The same toggle, applied to the policy list and its arrow.
    if (rcv_policyList.getVisibility() == View.GONE) {

      rcv_policyList.setVisibility(View.VISIBLE);

      imDownPolicy.setImageResource(R.drawable.ic_expand_less_black_24dp);
    } else {

      rcv_policyList.setVisibility(View.GONE);
      imDownPolicy.setImageResource(R.drawable.ic_expand_more_black_24dp);
    }
  }

  @OnClick(R2.id.btn_confirm_cancel_booking)
  protected final void onConfirmCancelBookingClicked() {

    if (!isCancelled) {

      NetworkUtil.isNetworkAvailable(this);

    }
  }

  /**
   * Shows a custom yes/no dialog. Yes dismisses it and sends the confirmation for the given
   * comma-joined seats, whose answer returns through setConfirmCancelPnrResponse; no only
   * dismisses it.
   */
  public void openDialog(String seat) {

    AlertDialog.Builder builder = new AlertDialog.Builder(this);

    View dialogView = getLayoutInflater().inflate(R.layout.layout_cancel_dialog, null);
    Button btn_yes = dialogView.findViewById(R.id.btn_yes);
    Button btn_no = dialogView.findViewById(R.id.btn_no);

    builder.setView(dialogView);

    final AlertDialog dialog = builder.create();

    dialog.show();

    btn_no.setOnClickListener(view -> dialog.dismiss());
    btn_yes.setOnClickListener(
        view -> {
          dialog.dismiss();
          presenter.confirmCancelPNR(pnrNumber, ticketNumber, seat);
        });

  }

//endregion
}
