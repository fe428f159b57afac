/*
 * Saves and restores AbsGenearateOTPFragment's mobileNo, refferalCode and enableReferal fields in
 * a Bundle. The helper H prefixes each key with this class's name. restore does nothing for a null
 * bundle and otherwise reads the three fields before the parent restore; save writes the parent's
 * state first and then the three fields.
 */
package com.fendadex.microid.coreuiV2.login;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AbsGenearateOTPFragment$$Icepick<T extends AbsGenearateOTPFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.fendadex.microid.coreuiV2.login.AbsGenearateOTPFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    // Keys must match the ones written in save below.
    target.mobileNo = H.getString(state, "mobileNo");
    target.refferalCode = H.getString(state, "refferalCode");
    target.enableReferal = H.getBoolean(state, "enableReferal");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mobileNo", target.mobileNo);
    H.putString(state, "refferalCode", target.refferalCode);
    H.putBoolean(state, "enableReferal", target.enableReferal);
  }

}
