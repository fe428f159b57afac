/*
 * Looks up the four TextViews of a SuccesContainer by id and assigns them to its fields, and
 * unbind nulls them again. The one-argument constructor searches the container's own view tree,
 * and unbind throws if it is called a second time.
 */
package com.fendadex.microid.coreuiV2.editbooking.success;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendadex.microid.coreuiV2.R;

public class SuccesContainer_ViewBinding implements Unbinder {
  private SuccesContainer target;

  @UiThread
  public SuccesContainer_ViewBinding(SuccesContainer target) {
    this(target, target);
  }

  @UiThread
  public SuccesContainer_ViewBinding(SuccesContainer target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvSeats = Utils.findRequiredViewAsType(source, R.id.tv_seats, "field 'tvSeats'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccesContainer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are cleared means any later unbind hits the null check
    // above.
    this.target = null;

    target.tvName = null;
    target.tvAge = null;
    target.tvGender = null;
    target.tvSeats = null;
  }
}
