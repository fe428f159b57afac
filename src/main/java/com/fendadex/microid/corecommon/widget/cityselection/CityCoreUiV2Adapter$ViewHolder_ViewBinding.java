/*
 * Binds the name text and the radio button of CityCoreUiV2Adapter.ViewHolder from an item view,
 * and clears both on unbind.
 */
package com.fendadex.microid.corecommon.widget.cityselection;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendadex.microid.corecommon.R;

public class CityCoreUiV2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private CityCoreUiV2Adapter.ViewHolder target;

  @UiThread
  public CityCoreUiV2Adapter$ViewHolder_ViewBinding(CityCoreUiV2Adapter.ViewHolder target,
      View source) {
    // The target is kept so unbind can clear its fields later.
    this.target = target;

    // Throws if either view is missing from the item layout or has the wrong type.
    target.cityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'cityName'", TextView.class);
    target.rbtnCityName = Utils.findRequiredViewAsType(source, R.id.rbtn_city_name, "field 'rbtnCityName'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityCoreUiV2Adapter.ViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityName = null;
    target.rbtnCityName = null;
  }
}
