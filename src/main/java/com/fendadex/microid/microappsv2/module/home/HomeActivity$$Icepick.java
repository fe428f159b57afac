/*
 * Saves and restores HomeActivity's isCarHireDefault flag in the instance-state Bundle through the
 * shared helper H, whose key prefix is this class's name. Restore does nothing on a null Bundle,
 * and both save and restore chain to the superclass injector.
 */
package com.fendadex.microid.microappsv2.module.home;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class HomeActivity$$Icepick<T extends HomeActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.fendadex.microid.microappsv2.module.home.HomeActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.isCarHireDefault = H.getBoolean(state, "isCarHireDefault");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "isCarHireDefault", target.isCarHireDefault);
  }
}
