/*
 * Shows the result screen after a booking edit. newInstance packs the request, the edited seat
 * list and a Covid flag into the arguments, initArguments reads them back, and onReady fills the
 * ticket card from them. onReady splits the passengers into those whose seat is in the edited list
 * and the rest, and feeds each group to its own PassengerDetailsAdapter. It then fills in the
 * route, PNR, pickup, seats and fare, sets up the cancellation policy list when there is one, and
 * draws the PNR as a QR code. The home button and the menu button both end the editing flow
 * through activityCallback.
 */
package com.fendadex.microid.coreuiV2.editbooking.success;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.fendadex.microid.coreapi.model.CancellationPolicy;
import com.fendadex.microid.coreapi.model.EditBookingReuest;
import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.coreuiV2.R;
import com.fendadex.microid.coreuiV2.R2;
import com.fendadex.microid.coreuiV2.cancel.CancelPolicyAdapter;
import com.fendadex.microid.coreuiV2.cancel.CancelPolicyBinder;
import com.fendadex.microid.coreuiV2.editbooking.BaseEditBookingFragment;

import java.util.ArrayList;
import java.util.List;

public class SuccessFragment extends BaseEditBookingFragment {

    /**
     * Read from the arguments in initArguments, and also saved and restored by
     * SuccessFragment$$Icepick under this field name.
     */
    EditBookingReuest bookingReuest;
    /**
     * Comma-separated seat numbers that onReady compares exactly to each passenger's seatNo. For
     * example, "3, 4" splits into "3" and " 4", and " 4" does not match seat "4".
     */
    String editedSeats;

    @BindView(R2.id.tv_ticket_seat_no)
    protected TextView seatNo;

    @BindView(R2.id.tv_ticket_pnr_no)
    protected TextView tvPnr;

    @BindView(R2.id.iv_qr_code)
    protected ImageView qrImage;

    @BindView(R2.id.tv_ticket_bus_type)
    protected TextView busType;

    @BindView(R2.id.tv_pickup_address)
    protected TextView pickupAddress;

    @BindView(R2.id.tv_total_fare_amt)
    protected TextView fareTotalAmount;

    @BindView(R2.id.tv_ticket_no)
    protected TextView ticketNo;

    @BindView(R2.id.rv_modified_passenger_details)
    protected RecyclerView rvModifiedPassengerDetails;

    @BindView(R2.id.rv_other_passenger)
    protected RecyclerView rvOtherPassenger;

    @BindView(R2.id.tv_ticket_departure_time)
    TextView tvDepartureTime;

    @BindView(R2.id.tv_ticket_arrival_time)
    TextView tvArrivalTime;
    @BindView(R2.id.tv_ticket_from_city)
    TextView tvFromCity;
    @BindView(R2.id.tv_tickcet_to_city)
    TextView tvTicketToCity;

    @BindView(R2.id.tv_dropoff)
    TextView dropOff;

    @BindView(R2.id.ll_other_passenger)
    protected LinearLayout llNonModifiedPassenger;

    @BindView(R2.id.ll_ticket_no)
    protected LinearLayout llTicketNo;

    @BindView(R2.id.cv_covid19)
    protected CardView cvCovidSection;
    @BindView(R2.id.cv_trip_Details)
    protected CardView cvTripDetailsSection;


    @BindView(R2.id.btn_goto_home)
    Button goToHome;

    @BindView(R2.id.rcv_policylist)
    protected RecyclerView rcv_policyList;

    @BindView(R2.id.cancel_down_button)
    protected ImageView imDownPolicy;

    /**
     * This handler and menueClicked do the same thing: they hand control back to the host through
     * callFinishEditing.
     */
    @OnClick(R2.id.btn_goto_home)
    void goToHomeClicked(){
        activityCallback.callFinishEditing();
    }

    @OnClick(R2.id.btn_menu)
    public void menueClicked(){
        activityCallback.callFinishEditing();
    }
    @OnClick(R2.id.cancel_down_button)
    protected final void onShowPolicy() {
        // Only GONE counts as hidden, so an INVISIBLE list is set to GONE rather than shown. The
        // arrow icon is switched to match the new state.
        if (rcv_policyList.getVisibility() == View.GONE) {
            rcv_policyList.setVisibility(View.VISIBLE);
            imDownPolicy.setImageResource(R.drawable.ic_expand_less_black_24dp);
        } else {
            rcv_policyList.setVisibility(View.GONE);
            imDownPolicy.setImageResource(R.drawable.ic_expand_more_black_24dp);

        }
    }

    /**
     * Set in onReady to the request's full passenger list, and used only to build the combined
     * seat string.
     */
    List<PaxDetails> paxDetails;
    PassengerDetailsAdapter modifiedPassengerAdapter;
    PassengerDetailsAdapter otherPassengerAdapter;

    /**
     * Both lists start empty and only onReady adds to them, putting each passenger into exactly
     * one of the two.
     */
    List<PaxDetails> modifiedPassengerList = new ArrayList<>();
    List<PaxDetails> nonModifiedPassengerList = new ArrayList<>();

    private CancelPolicyAdapter policyAdapter;
    private DataListManager<CancellationPolicy> policyDataListManager;

    /**
     * Stays false unless the arguments set it, and decides at the end of onReady whether the Covid
     * card is shown.
     */
    boolean isCovidSafeEnable = false;

    /**
     * These keys must match the ones read in initArguments; editedSeats is the comma-separated list
     * of edited seat numbers.
     */
    public static SuccessFragment newInstance(EditBookingReuest bookingReuest,String editedSeats,boolean isCovidSafeEnable){

        SuccessFragment successFragment = new SuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bookingRequest",bookingReuest);
        bundle.putString("editedseats",editedSeats);
        bundle.putBoolean("is_covid_safe_enable",isCovidSafeEnable);
        successFragment.setArguments(bundle);

        return successFragment;
    }


    @Override
    protected void initArguments(Bundle args) {
        // getBoolean returns false when the key is missing, so a fragment created without
        // newInstance hides the Covid card.
        bookingReuest = args.getParcelable("bookingRequest");
        editedSeats = args.getString("editedseats");
        isCovidSafeEnable = args.getBoolean("is_covid_safe_enable");
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_success_layout;
    }

    @Override
    protected void initDependencies() {

    }

    @Override
    protected void initViews() {
        // Hides the activity toolbar while this screen is shown; the screen has its own home and
        // menu buttons.
        activityCallback.hideToolbar(true);
    }

    @Override
    protected void onReady() {

        // The list is split once, before the loop. "A1,A2" gives two entries, while an empty
        // string gives one empty entry that only a passenger with an empty seatNo would match.
        String[] editedSeatsArr = editedSeats.split(",");
        int arrLength = editedSeatsArr.length;

        // For each passenger, a linear scan sends them to modifiedPassengerList if their seatNo
        // equals any edited entry, and to nonModifiedPassengerList otherwise. Both lists keep the
        // order of the request.
        for(PaxDetails paxDetails : bookingReuest.paxDetails()){

            boolean isSeatModified = false;

            for(int i=0; i< arrLength; i++){
                if(paxDetails.seatNo().equals(editedSeatsArr[i])){
                    isSeatModified = true;
                    break;
                }
            }

            if(isSeatModified) {
                modifiedPassengerList.add(paxDetails);
            }else{
                nonModifiedPassengerList.add(paxDetails);
            }

        }

            //from city
            tvFromCity.setText(bookingReuest.bookingDetails().fromCityName()+" , ");

            //from time
            tvDepartureTime.setText("PICKUP AT " + DateUtil.dropoffDate(bookingReuest.bookingDetails().departureTime()));

            //to city
            tvTicketToCity.setText(bookingReuest.bookingDetails().toCityName()+" , ");

            //to time
            tvArrivalTime.setText("DROPOFF AT "+DateUtil.dropoffDate(bookingReuest.bookingDetails().arrivalTime()));


            // A PNR such as "ABC-123" shows "ABC" as the PNR and "123" as the ticket number; any
            // text after a second hyphen is not shown. Without a hyphen, the whole value is the
            // PNR and the ticket-number row is hidden.
            if (bookingReuest.pnrNumber().contains("-")) {
                String[] pnrNumbers = bookingReuest.pnrNumber().split("-");
                tvPnr.setText(pnrNumbers[0]);

                ticketNo.setText(pnrNumbers[1]);
            } else {
                tvPnr.setText(bookingReuest.pnrNumber());
                llTicketNo.setVisibility(View.GONE);
            }
            dropOff.setText(bookingReuest.dropOffName());
            paxDetails = bookingReuest.paxDetails();

            // An address that contains "http" first loses any "MAP:" marker and then keeps only
            // the text before the first "http". For example, "MAP:Main Rd " followed by a link
            // shows "Main Rd ".
            String address = bookingReuest.pickupAddress();
            if (bookingReuest.pickupAddress().contains("http")) {
                address = address.replace("MAP:", "");
                pickupAddress.setText(address.substring(0, address.indexOf("http")));
            } else {
                pickupAddress.setText(address);
            }
            busType.setText(bookingReuest.route().busType());
            // Builds the seat line from every passenger, edited or not. The first seat starts the
            // string and each later one is added after a comma, so seats 4, 7 and 9 read "4,7,9";
            // with no passengers, seat stays null.
            String seat = null;
            for (PaxDetails pax : paxDetails) {
                if (seat == null)
                    seat = new String();
                else
                    seat += ",";
                seat += pax.seatNo();
            }
            seatNo.setText(seat);

            // Joining the fare with "" turns it into text, whatever numeric type totalFare
            // returns.
            fareTotalAmount.setText("" + bookingReuest.totalFare());

            // The edited passengers' list is always set, even when it is empty.
            modifiedPassengerAdapter = new PassengerDetailsAdapter();
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            rvModifiedPassengerDetails.setLayoutManager(layoutManager);
            rvModifiedPassengerDetails.setAdapter(modifiedPassengerAdapter);
            modifiedPassengerAdapter.setDataList(modifiedPassengerList);

            llNonModifiedPassenger.setVisibility(View.GONE);

            // An adapter for the unedited passengers is created only when at least one such
            // passenger exists; otherwise rvOtherPassenger gets no adapter.
            if(nonModifiedPassengerList != null && nonModifiedPassengerList.size() > 0) {
                otherPassengerAdapter = new PassengerDetailsAdapter();
                LinearLayoutManager otherPassengersLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                rvOtherPassenger.setLayoutManager(otherPassengersLayoutManager);
                rvOtherPassenger.setAdapter(otherPassengerAdapter);
                otherPassengerAdapter.setDataList(nonModifiedPassengerList);
            }


            // The policy list is set up only when the request has at least one cancellation
            // policy. Its visibility is left as the layout sets it until onShowPolicy toggles it.
            if(bookingReuest.bookingDetails().cancellationPolicy()!=null &&
                    bookingReuest.bookingDetails().cancellationPolicy().size()>0)
            {
                policyAdapter=new CancelPolicyAdapter();
                policyAdapter.registerBinder(new CancelPolicyBinder());
                policyDataListManager=new DataListManager<>(policyAdapter);
                rcv_policyList.setAdapter(policyAdapter);
                policyAdapter.addDataManager(policyDataListManager);
                policyAdapter.setData(bookingReuest.bookingDetails().cancellationPolicy());
                LinearLayoutManager policylayout = new LinearLayoutManager(getActivity());

                rcv_policyList.setLayoutManager(policylayout);
            }

            // The QR code encodes the full PNR string, including any ticket-number part after the
            // hyphen.
            setQRCode(bookingReuest.pnrNumber());

        // When the Covid card is hidden, the trip-details card gets margins of 16, 630, 16 and 0.
        // setMargins takes raw pixels, and requestLayout applies the change.
        if(!isCovidSafeEnable){
            cvCovidSection.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cvTripDetailsSection.getLayoutParams();
            layoutParams.setMargins(16, 630, 16, 0);
            cvTripDetailsSection.requestLayout();
        }else{
            cvCovidSection.setVisibility(View.VISIBLE);
        }

    }

    public void setQRCode(String pnr) {
        // Wraps the PNR as written in a one-field text, so "ABC-123" becomes {"pnr":ABC-123}.
        String qrCodeData = "{\"pnr\":" + pnr+ "}";
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // Asks ZXing for a square QR matrix 150dp wide, converted to pixels for the current
            // screen, so each matrix cell becomes exactly one bitmap pixel.
            BitMatrix matrix = multiFormatWriter.encode(qrCodeData, BarcodeFormat.QR_CODE,
                    getPixelsFromDPs(getActivity(), 150), getPixelsFromDPs(getActivity(), 150));

            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            // Each set cell becomes colorPrimary and each clear cell becomes white. They are
            // written row by row into a flat array, where pixel (x, y) sits at index y * width +
            // x.
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y))
                        pixels[offset + x] = getResources().getColor(R.color.colorPrimary);
                    else
                        pixels[offset + x] = getResources().getColor(R.color.white);
                }
            }
            // The stride equals the width because the array has no padding between rows.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            qrImage.setImageBitmap(bitmap);

        } catch (WriterException e) {
            // An encoding failure only shows the exception text in a toast and leaves the image
            // view unchanged.
            showToast(e + "");
        }
    }

    /**
     * Converts density-independent pixels to device pixels and truncates the result; for example,
     * 150dp at density 2.0 gives 300.
     */
    public static int getPixelsFromDPs(Activity activity, int dps){
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps,activity.getResources().getDisplayMetrics());
    }

    @Override
    protected void destroyPresenter() {

    }
}
