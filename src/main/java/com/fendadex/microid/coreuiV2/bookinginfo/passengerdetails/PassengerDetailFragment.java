/*
 * Builds one passenger form per selected seat and keeps the form views in a field, so typed
 * entries survive when the view is rebuilt. New forms are prefilled from a previous booking
 * request. Past passengers appear as rows: a tap fills the first form with an empty name, and a
 * long tap deletes the passenger through the activity callback and removes the row. Continue
 * checks every form, stores the passengers through the callback, saves PaxDetails on the
 * AbsBookingInfoActivity host and opens the checkout review.
 */
package com.fendadex.microid.coreuiV2.bookinginfo.passengerdetails;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.PassengerInfo;
import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreuiV2.R;
import com.fendadex.microid.coreuiV2.bookinginfo.AbsBookingInfoActivity;
import com.fendadex.microid.coreuiV2.bookinginfo.BaseBookingFragment;
import com.fendadex.microid.coreuiV2.bookinginfo.BookingInfoContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Third booking step: name, age and gender for each seat. The passengers of past bookings are
 * offered (a tap fills the next empty form, a long tap forgets one) and this booking's are kept.
 * The passengers of a failed hold or of the onward trip fill the forms at first.
 */
public class PassengerDetailFragment extends BaseBookingFragment implements BookingInfoContract {

    /**
     * Seat i pairs with forms.get(i), so both lists must keep the same order and length.
     */
    ArrayList<Seat> seats;
    ArrayList<PastPassengerHistory> pastPassengers;
    /**
     * Used only to prefill forms that are newly inflated.
     */
    BookingRequest previousRequest;
    /**
     * Final and outlives the view; initViews clears it and refills it each time.
     */
    final List<View> forms = new ArrayList<>();

    /**
     * The request argument is not written to the bundle.
     */
    public static PassengerDetailFragment newInstance(List<Seat> selectedSeats,
            ReturnBookingRequest returnBookingRequest, BookingRequest request,
            BookingRequest holdFailBookingRequest, List<PastPassengerHistory> pastPassengers) {
        PassengerDetailFragment fragment = new PassengerDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("arg_seats", new ArrayList<>(selectedSeats));
        // A hold-failure request takes priority over the return trip's booking request. With
        // neither, null is stored.
        bundle.putParcelable("arg_previous_request", holdFailBookingRequest != null ? holdFailBookingRequest
                : returnBookingRequest != null ? returnBookingRequest.bookingRequest() : null);
        // When this is null the key is absent, and initArguments reads back null.
        if (pastPassengers != null) {
            bundle.putParcelableArrayList("arg_past_passengers", new ArrayList<>(pastPassengers));
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override protected int getContentLayout() {
        return R.layout.fragment_passenger_details;
    }

    @Override protected void initArguments(Bundle arguments) {
        seats = arguments.getParcelableArrayList("arg_seats");
        previousRequest = arguments.getParcelable("arg_previous_request");
        pastPassengers = arguments.getParcelableArrayList("arg_past_passengers");
    }

    @Override protected void initViews() {
        activityCallback.setToolBarAttribs(getString(R.string.passenger_details));
        ViewGroup list = getView().findViewById(R.id.ll_passengers);
        // Back from the review rebuilds the view: the forms already typed move into it. They share
        // view ids, so they keep their entries themselves rather than through the saved view state.
        List<View> typed = new ArrayList<>(forms);
        forms.clear();
        // Each seat gets a title followed by its form.
        for (int i = 0; i < seats.size(); i++) {
            TextView title = (TextView) getLayoutInflater().inflate(R.layout.item_seat_title, list, false);
            // Passengers are numbered from 1: seat index 0 with label "A3" is passed as 1 and
            // "A3".
            title.setText(getString(R.string.passenger_for_seat, i + 1, seats.get(i).seatLabel()));
            list.addView(title);
            // Forms from an earlier view are reused in order; only seats past their count get a
            // new form.
            View form = i < typed.size() ? typed.get(i)
                    : getLayoutInflater().inflate(R.layout.item_passenger_detail, list, false);
            // A view can have only one parent, so a reused form is detached from the old list
            // before addView.
            if (form.getParent() != null) ((ViewGroup) form.getParent()).removeView(form);
            // The single continue button submits all forms, so the per-form submit is hidden.
            form.findViewById(R.id.bt_submit).setVisibility(View.GONE);
            form.setSaveFromParentEnabled(false);
            list.addView(form);
            forms.add(form);
            // Prefill only reaches new forms that have a matching index. With 3 seats and 2
            // previous passengers, the third form starts empty.
            if (i >= typed.size() && previousRequest != null && previousRequest.paxDetails() != null && i < previousRequest.paxDetails().size()) {
                PaxDetails pax = previousRequest.paxDetails().get(i);
                fill(form, pax.paxName(), pax.age(), pax.gender());
            }
        }
        ViewGroup past = getView().findViewById(R.id.ll_points);
        // With no past passengers the section header is hidden and no rows are added.
        if (pastPassengers == null || pastPassengers.isEmpty()) {
            getView().findViewById(R.id.tv_past_passengers).setVisibility(View.GONE);
            return;
        }
        for (PastPassengerHistory passenger : pastPassengers) {
            // The subtitle is age, then gender, for example "34, M".
            View row = addRow(passenger.name(), passenger.age() + ", " + passenger.gender());
            row.setOnClickListener(v -> {
                // Only the first form with an empty trimmed name is filled. When every form has a
                // name, the tap does nothing.
                for (View form : forms) {
                    if (text(form, R.id.et_passenger_name).isEmpty()) {
                        fill(form, passenger.name(), passenger.age(), passenger.gender());
                        return;
                    }
                }
            });
            // Returning true consumes the long press, so the click listener does not also fire.
            row.setOnLongClickListener(v -> {
                activityCallback.deletePassengerDetails(Collections.singletonList(
                        new PassengerInfo(passenger.name(), passenger.age(), passenger.gender())));
                // Only this row leaves the list; the pastPassengers field still holds the
                // passenger.
                past.removeView(row);
                return true;
            });
        }
    }

    @Override protected void onReady() {
        // The listener is set in onReady, after the forms exist.
        getView().findViewById(R.id.bt_continue).setOnClickListener(v -> onContinue());
    }

    @Override protected void destroyPresenter() {
    }

    private static String text(View form, int id) {
        // Trimmed, so a name of only spaces counts as empty.
        return ((EditText) form.findViewById(id)).getText().toString().trim();
    }

    private static String gender(View form) {
        int checked = ((RadioGroup) form.findViewById(R.id.rg_gender)).getCheckedRadioButtonId();
        // "M", "F", or null when no button is checked.
        return checked == R.id.rb_male ? "M" : checked == R.id.rb_female ? "F" : null;
    }

    /**
     * Any gender other than "F", including null, checks the male button.
     */
    private static void fill(View form, String name, int age, String gender) {
        ((EditText) form.findViewById(R.id.et_passenger_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_passenger_age)).setText(String.valueOf(age));
        ((RadioGroup) form.findViewById(R.id.rg_gender)).check("F".equals(gender) ? R.id.rb_female : R.id.rb_male);
    }

    /**
     * Checks name, age, gender and then the age range 3 to 99 of each seat in turn; the first
     * failure is shown as a toast.
     */
    @Override public boolean validate() {
        // Stops at the first failing form. Within a form, the checks run in the order name, age,
        // gender, range. An age of "2" on seat A3 shows "Enter valid age for seat A3!".
        for (int i = 0; i < forms.size(); i++) {
            View form = forms.get(i);
            String age = text(form, R.id.et_passenger_age);
            String message = text(form, R.id.et_passenger_name).isEmpty() ? "Enter passenger name for seat "
                    : age.isEmpty() ? "Enter passenger age for seat "
                    : gender(form) == null ? "Select gender for seat "
                    : Integer.parseInt(age) < 3 || Integer.parseInt(age) > 99 ? "Enter valid age for seat " : null;
            if (message != null) {
                showToast(message + seats.get(i).seatLabel() + "!");
                return false;
            }
        }
        return true;
    }

    private void onContinue() {
        // Nothing is stored or navigated to unless every form passes.
        if (!validate()) return;
        List<PaxDetails> paxDetails = new ArrayList<>();
        List<PassengerInfo> passengers = new ArrayList<>();
        for (int i = 0; i < forms.size(); i++) {
            View form = forms.get(i);
            Seat seat = seats.get(i);
            String name = text(form, R.id.et_passenger_name);
            int age = Integer.parseInt(text(form, R.id.et_passenger_age));
            // The base fare is cast to int, which truncates: 499.9 becomes 499.
            paxDetails.add(PaxDetails.create(age, (int) seat.baseFare(), gender(form), name,
                    seat.seatLabel(), seat.doubleSeaterValidation(), seat.doubleSleeperValidation(),
                    seat.femaleValidation()));
            passengers.add(new PassengerInfo(name, age, gender(form)));
        }
        // Passengers are stored first, then the pax details are saved on the activity, and only
        // then does the review open.
        activityCallback.insertPassengerDetails(passengers);
        ((AbsBookingInfoActivity) getActivity()).savePaxDetails(paxDetails);
        activityCallback.callCheckoutReviewFragment();
    }
}
