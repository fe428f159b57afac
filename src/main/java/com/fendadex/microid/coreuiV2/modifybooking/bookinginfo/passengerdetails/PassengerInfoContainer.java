/*
 * Provides a self-inflating form for one passenger on one seat: name, age, a gender radio group
 * and a submit button. setSeatVo fills it from the seat and any existing passenger details,
 * validateDetails checks the inputs, and getPax turns the inputs into a PaxDetails. The submit
 * button validates its own card and, only when valid, notifies the registered
 * OnSubmitClickListener. Every constructor inflates and binds the views before any other method
 * can touch them.
 */
package com.fendadex.microid.coreuiV2.modifybooking.bookinginfo.passengerdetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreuiV2.R;
import com.fendadex.microid.coreuiV2.R2;
import com.fendadex.microid.coreuiV2.modifybooking.bookinginfo.OnSubmitClickListener;

import timber.log.Timber;

public class PassengerInfoContainer extends LinearLayout {

    @BindView(R2.id.rg_gender)
    RadioGroup rgGender;
    @BindView(R2.id.rb_male)
    RadioButton rbMale;
    @BindView(R2.id.rb_female)
    RadioButton rbFemale;
    @BindView(R2.id.et_passenger_name)
    EditText etPassengerName;
    @BindView(R2.id.et_passenger_age)
    EditText etPassengerAge;

    /**
     * Set by setSeatVo. The submit handler passes it to validateDetails, so setSeatVo must be
     * called before the button is clicked.
     */
    Seat seat;

    OnSubmitClickListener onSubmitClickListener;


    public PassengerInfoContainer(Context context) {
        super(context);
        init(context);
    }

    public PassengerInfoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PassengerInfoContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Fills the form for the given seat, locking fields that already have passenger data
     * and the gender choice when the seat is reserved for one gender.
     */
    public void setSeatVo(Seat seat, PaxDetails paxDetails) {
        this.seat = seat;



        String typeAndClass = "";
        // A seat with equal height and width is labelled "Seater", any other seat "Sleeper", and "
        // - AC" or " - NAC" is appended, giving for example "Sleeper - NAC".
        if (seat.height() == seat.width()) {
            typeAndClass += "Seater";
        } else {
            typeAndClass += "Sleeper";
        }



        if (seat.ac()) {
            typeAndClass += " - AC";
        } else {
            typeAndClass += " - NAC";
        }



        if(paxDetails!=null){

            // The name is filled and locked only when it is present; the age below is always
            // filled and locked once details exist.
            if (paxDetails.paxName() != null) {
            etPassengerName.setText(paxDetails.paxName());
            etPassengerName.setEnabled(false);

            }

            etPassengerAge.setText(String.valueOf(paxDetails.age()));
            etPassengerAge.setEnabled(false);


        }
        if ("F".equalsIgnoreCase(seat.gender())) {
            rgGender.check(R.id.rb_female);
            rbMale.setEnabled(false);

        } else if ("M".equalsIgnoreCase(seat.gender())) {
            rgGender.check(R.id.rb_male);
            rbFemale.setEnabled(false);
        } else {
            // For a seat with no gender rule, no choice is preselected, so validateDetails
            // requires the user to pick one.
            rgGender.clearCheck();
        }

    }

    /**
     * Checks in a fixed order: name, then age, then gender, then the age range. Only the first
     * failure is shown as a toast.
     */
    public boolean validateDetails(Context context, Seat seat) {


        if (etPassengerName.getText().length() == 0) {
            Toast.makeText(context, "Enter passenger name for seat " + seat.seatLabel() + "!", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (etPassengerAge.getText().length() == 0) {
            Toast.makeText(context, "Enter passenger age for seat " + seat.seatLabel() + "!", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (rgGender.getCheckedRadioButtonId() == -1) {
            Toast.makeText(context, "Select gender for seat " + seat.seatLabel() + "!", Toast.LENGTH_SHORT).show();
            return false;
        }

        try {
            int age = Integer.parseInt(etPassengerAge.getText().toString());

            // The range is inclusive: 3 and 99 pass, while 2 and 100 are rejected.
            if (!(age >= 3 && age <= 99)) {
                Toast.makeText(context, "Enter valid age for seat " + seat.seatLabel() + "!", Toast.LENGTH_SHORT).show();
                return false;
            }

        } catch (Exception e) {
            Timber.e(e);
            Toast.makeText(context, "Enter valid age for seat " + seat.seatLabel() + "!", Toast.LENGTH_SHORT).show();
            return false;
        }


        return true;
    }

    /**
     * Meant to be called after validateDetails returns true, because parseInt throws on an empty
     * or non-numeric age. Any state other than male checked is recorded as "F".
     */
    public PaxDetails getPax(Seat seat) {
        return PaxDetails.create(
                Integer.parseInt(etPassengerAge.getText().toString()),
                (int) seat.baseFare(),
                rbMale.isChecked() ? "M" : "F",
                etPassengerName.getText().toString(),
                seat.seatLabel(),
                seat.doubleSeaterValidation(),
                seat.doubleSleeperValidation(),
                seat.femaleValidation()
        );
    }

    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }

    @OnClick(R2.id.bt_submit)
    void onSubmitClicked() {
        if (validateDetails(getContext(), seat)) {
            if (onSubmitClickListener != null) onSubmitClickListener.onSubmitClicked();
        }
    }

    /**
     * The layout is inflated into this view with attachToRoot set to true, so its widgets become
     * children of this LinearLayout. ButterKnife.bind must come after the inflate, because it
     * looks those widgets up by id.
     */
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_passenger_detail, this, true);
        ButterKnife.bind(this);
    }
}
