/*
 * Saves and restores AbsLoginActivity's requestCode, contactNo and currentScreen fields in a
 * Bundle under keys prefixed by this class's name. restore skips a null bundle and reads the
 * fields before the parent restore; save writes the parent's state first and then the three fields
 * with matching keys.
 */
package com.fendadex.microid.coreuiV2.login;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AbsLoginActivity$$Icepick<T extends AbsLoginActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.fendadex.microid.coreuiV2.login.AbsLoginActivity$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.requestCode = H.getInt(state, "requestCode");
    target.contactNo = H.getString(state, "contactNo");
    target.currentScreen = H.getInt(state, "currentScreen");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "requestCode", target.requestCode);
    H.putString(state, "contactNo", target.contactNo);
    H.putInt(state, "currentScreen", target.currentScreen);
  }

}
