/*
 * Shows one passenger form card per selected seat, one card at a time, and collects validated
 * passenger details for a modify-booking flow. Arguments carry the seats and the existing
 * passenger details, and initViews builds one card per seat from them. The cards call back through
 * onSubmitClicked: each submit moves to the next card, and the last submit runs validate(). Once
 * every card is valid and the gender counts pass, validate() hands the details to the activity and
 * the flow moves on to checkout review. selectedSeats, paxDetails and currentPosition are saved
 * across recreation.
 */
package com.fendadex.microid.coreuiV2.modifybooking.bookinginfo.passengerdetails;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreuiV2.R;
import com.fendadex.microid.coreuiV2.R2;
import com.fendadex.microid.coreuiV2.modifybooking.bookinginfo.AbsModifyBookingInfoActivity;
import com.fendadex.microid.coreuiV2.modifybooking.bookinginfo.BaseModifyBookingFragment;
import com.fendadex.microid.coreuiV2.modifybooking.bookinginfo.BookingInfoContract;
import com.fendadex.microid.coreuiV2.modifybooking.bookinginfo.OnSubmitClickListener;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class ModifyPassengerDetailFragment extends BaseModifyBookingFragment
		implements BookingInfoContract, OnSubmitClickListener {
	

	@BindView(R2.id.ll_passenger_info_container)
	FrameLayout llPassengerInfoContainer;

	@BindView(R2.id.tv_seat_numbers)
	TextView tvSeatNumbers;

	@BindView(R2.id.tv_gendercount)
	TextView tvGenderCountLabel;

	/**
	 * Index i of this list matches child i of llPassengerInfoContainer and entry i of paxDetails.
	 */
	@State
	ArrayList<Seat> selectedSeats = new ArrayList<>();

	@State
	ArrayList<PaxDetails> paxDetails = new ArrayList<>();

	/**
	 * Zero-based index of the only visible card.
	 */
	@State
	int currentPosition;

	protected static final String ARG_SEATS_LIST = "arg_seats_list";
	protected static final String ARG_PAX_LIST = "arg_pax_list";


	/**
	 * Both lists must be ArrayList instances, because the casts below throw ClassCastException for
	 * any other List type.
	 */
	public static ModifyPassengerDetailFragment get(List<Seat> selectedSeats, List<PaxDetails> paxDetails) {
		ModifyPassengerDetailFragment fragment = new ModifyPassengerDetailFragment();
		Bundle b = new Bundle();
		b.putParcelableArrayList(ARG_SEATS_LIST, (ArrayList<? extends Parcelable>) selectedSeats);
		b.putParcelableArrayList(ARG_PAX_LIST, (ArrayList<? extends Parcelable>) paxDetails);
		fragment.setArguments(b);
		return fragment;
	}

	@Override
	protected int getContentLayout() {
		return R.layout.fragment_modify_passengerdetails;
	}

	@Override
	protected void initDependencies() {


	}

	@Override
	protected void initArguments(Bundle args) {
		selectedSeats = args.getParcelableArrayList(ARG_SEATS_LIST);
		paxDetails = args.getParcelableArrayList(ARG_PAX_LIST) ;
		// Every fresh start from arguments shows the first passenger's card.
		currentPosition = 0;
	}

	@Override
	protected void initViews() {

		activityCallback.setToolBarAttribs("Passenger details");
		String seatNumbers = "|";

		int index =0 ;
		// paxDetails must hold at least as many entries as selectedSeats, since get(index) throws
		// IndexOutOfBoundsException when it is shorter.
		for (Seat seatInfo : selectedSeats) {

			PassengerInfoContainer passengerInfoContainer = new PassengerInfoContainer(getActivity());
			passengerInfoContainer.setOnSubmitClickListener(this);
			passengerInfoContainer.setSeatVo(seatInfo,paxDetails.get(index));

			llPassengerInfoContainer.addView(passengerInfoContainer);
			seatNumbers = seatNumbers + ", " + seatInfo.seatLabel();
			index++;
		}

		// The loop builds the text with a leading "|". For seats A1 and A2 it builds "|, A1, A2",
		// and removing "|, " leaves "A1, A2".
		seatNumbers = seatNumbers.replace("|, ", "");


		tvSeatNumbers.setText(seatNumbers);

		// Hides every card except the one at currentPosition, which is 0 on a fresh start.
		toggleCardVisibility();


	}

	/**
	 * Checks every card in seat order and stops at the first invalid one. It then compares the
	 * gender counts with those in the original paxDetails, and saves the details to the activity
	 * only when both steps pass.
	 */
	@Override
	public boolean validate() {

		List<PaxDetails> validatedPaxDetails = new ArrayList<>();

		int i = 0;
		for (Seat seatInfo : selectedSeats) {
			// i is incremented after the lookup, so child i lines up with the current seat.
			PassengerInfoContainer passengerInfoLayout = (PassengerInfoContainer) llPassengerInfoContainer.getChildAt(i++);

			if (passengerInfoLayout.validateDetails(getContext(),seatInfo)) {
				validatedPaxDetails.add(passengerInfoLayout.getPax(seatInfo));
			} else {
				// Undo the post-increment so the failing card is the one shown.
				currentPosition = i - 1;
				toggleCardVisibility();
				return false;
			}
		}

		int maleCount = 0;
		int femaleCount = 0;

		for (PaxDetails paxDetail : validatedPaxDetails) {

			// Any gender other than "M", case-insensitive, counts as female.
			if (paxDetail.gender().equalsIgnoreCase("M")) {
				maleCount++;
			} else {
				femaleCount++;
			}
		}

		int expectedMaleCount = 0;
		int expectedFemaleCount = 0;


		for (PaxDetails paxDetail : paxDetails) {
			if (paxDetail.gender().equalsIgnoreCase("M")) {
				expectedMaleCount++;
			} else {
				expectedFemaleCount++;
			}
		}

		// The check fails only when both counts differ. For example, expecting 2 M and 1 F but
		// getting 1 M and 2 F gives "Select 2 male seats and 1 female seats". Getting 2 M and 2 F
		// leaves the male count equal, so no message is shown.
		if (expectedMaleCount != maleCount && expectedFemaleCount != femaleCount) {
			String toastMessage = "";

			if (expectedMaleCount == 0) {
				toastMessage = "Select " + expectedFemaleCount + " female seats";
			} else if (expectedFemaleCount == 0) {
				toastMessage = "Select " + expectedMaleCount + " male seats";
			} else {
				toastMessage = "Select " + expectedMaleCount + " male seats and " + expectedFemaleCount + " female seats";
			}

			Toast.makeText(getContext(), toastMessage, Toast.LENGTH_LONG).show();
			return false;
		}

		((AbsModifyBookingInfoActivity)getActivity()).savePaxDetails(validatedPaxDetails);
		return true;
	}

	@Override
	protected void onReady() {

	}

	@Override
	protected void destroyPresenter() {

	}

	/**
	 * Called by a card after it has validated itself. Before the last card this only advances the
	 * index; on the last card the whole set is checked.
	 */
	@Override
	public void onSubmitClicked() {

		if (currentPosition < selectedSeats.size() - 1) {
			currentPosition++;

			toggleCardVisibility();

			// The label is one-based: with 3 seats, moving from index 0 to 1 shows "Passenger #2".
			tvGenderCountLabel.setText("Passenger #"+(currentPosition+1));
		} else {
			if (validate()) {
				activityCallback.callCheckoutReviewFragment();
			}
		}

	}

	/**
	 * Requires the container to already have one child per seat, which initViews provides. A
	 * missing child would make getChildAt return null here.
	 */
	void toggleCardVisibility() {
		for (int i = 0; i < selectedSeats.size(); i++) {
			if (i == currentPosition) {
				llPassengerInfoContainer.getChildAt(i).setVisibility(View.VISIBLE);
			} else {
				llPassengerInfoContainer.getChildAt(i).setVisibility(View.GONE);
			}
		}
	}



}
