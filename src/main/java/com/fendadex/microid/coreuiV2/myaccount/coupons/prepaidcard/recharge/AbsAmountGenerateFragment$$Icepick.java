/*
 * Saves and restores the saved-state fields of an AbsAmountGenerateFragment, or a subclass of it,
 * to and from a Bundle. The recharge request is stored as a Parcelable, five amounts as doubles
 * and the range as an int, each under a key equal to its field name. The helper H does every
 * Bundle read and write. Save and restore must use the same key strings, or that value is lost on
 * restore.
 */
package com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.RechargeRequest;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AbsAmountGenerateFragment$$Icepick<T extends com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge.AbsAmountGenerateFragment>
        extends Injector.Object<T> {
  /**
   * Handed to H as its bundler lookup; nothing in this class adds an entry.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper(
      "com.fendadex.microid.coreuiV2.myaccount.coupons.prepaidcard.recharge.AbsAmountGenerateFragment$$Icepick.",
      BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle, as on a first creation, leaves every field at its current value and also
    // skips the superclass restore.
    if (state == null) {
      return;
    }
    target.rechargeRequest = H.getParcelable(state, "rechargeRequest");
    target.enteredAmount = H.getDouble(state, "enteredAmount");
    target.generatedAmount = H.getDouble(state, "generatedAmount");
    target.minAmount = H.getDouble(state, "minAmount");
    target.maxAmount = H.getDouble(state, "maxAmount");
    target.range = H.getInt(state, "range");
    target.totalAmount = H.getDouble(state, "totalAmount");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Superclass state is written first here, while restore reads this class's fields before
    // calling the superclass.
    super.save(target, state);
    H.putParcelable(state, "rechargeRequest", target.rechargeRequest );
    H.putDouble(state, "enteredAmount", target.enteredAmount );
    H.putDouble(state, "generatedAmount", target.generatedAmount );
    H.putDouble(state, "minAmount", target.minAmount );
    H.putDouble(state, "maxAmount", target.maxAmount );
    H.putInt(state, "range", target.range );
    H.putDouble(state, "totalAmount", target.totalAmount );
  }
}
