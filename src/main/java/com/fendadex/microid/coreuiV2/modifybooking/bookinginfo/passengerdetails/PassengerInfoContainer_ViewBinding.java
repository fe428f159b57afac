/*
 * Binds the passenger card's form widgets and wires its submit button to onSubmitClicked, and
 * undoes both on unbind. The one-argument constructor treats the card itself as the view to
 * search, because the card inflates its own layout.
 */
package com.fendadex.microid.coreuiV2.modifybooking.bookinginfo.passengerdetails;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendadex.microid.coreuiV2.R;

public class PassengerInfoContainer_ViewBinding implements Unbinder {
  private PassengerInfoContainer target;

  private View viewSubmit;

  public PassengerInfoContainer_ViewBinding(PassengerInfoContainer target) {
    this(target, target);
  }

  public PassengerInfoContainer_ViewBinding(final PassengerInfoContainer target, View source) {
    this.target = target;

    View view;
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.etPassengerName = Utils.findRequiredViewAsType(source, R.id.et_passenger_name, "field 'etPassengerName'", EditText.class);
    target.etPassengerAge = Utils.findRequiredViewAsType(source, R.id.et_passenger_age, "field 'etPassengerAge'", EditText.class);
    // The button is looked up without a type check, and the view is kept in a field so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onSubmitClicked'");
    viewSubmit = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap does not advance two cards.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerInfoContainer target = this.target;
    // A second unbind is rejected, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgGender = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.etPassengerName = null;
    target.etPassengerAge = null;

    // Removing the listener stops the button from calling a card whose bindings have been cleared.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
