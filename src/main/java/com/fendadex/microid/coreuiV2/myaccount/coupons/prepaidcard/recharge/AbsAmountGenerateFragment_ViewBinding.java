/*
 * Connects an AbsAmountGenerateFragment to its inflated layout by finding the required
 * RecyclerView and storing it in the fragment's field, and unbind clears that field again.
 */
package com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendadex.microid.coreuiV2.R;

public class AbsAmountGenerateFragment_ViewBinding implements Unbinder {
  private AbsAmountGenerateFragment target;

  @UiThread
  public AbsAmountGenerateFragment_ViewBinding(AbsAmountGenerateFragment target, View source) {
    this.target = target;

    target.rcvPrpaidcard = Utils.findRequiredViewAsType(source, R.id.rv_prepaidcard, "field 'rcvPrpaidcard'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsAmountGenerateFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvPrpaidcard = null;
  }
}
