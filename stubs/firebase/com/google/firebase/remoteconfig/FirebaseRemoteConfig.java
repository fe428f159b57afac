/* Stand-in for Firebase Remote Config (pre-v20 API): keeps the app's defaults and the server values
 * that a test hands it through setValues; those count as fetched and activated at once, and a value
 * is read from them first, then from the defaults. */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
  private static FirebaseRemoteConfig instance;
  private final Map<String, Object> defaults = new HashMap<>();
  private final Map<String, Object> values = new HashMap<>();

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) instance = new FirebaseRemoteConfig();
    return instance;
  }

  public synchronized void setValues(Map<String, ?> serverValues) {
    values.clear();
    values.putAll(serverValues);
  }

  public synchronized void setDefaults(Map<String, Object> appDefaults) {
    defaults.clear();
    defaults.putAll(appDefaults);
  }

  public Task<Void> fetch() {
    return new Task<>(true);
  }

  public boolean activateFetched() {
    return true;
  }

  public synchronized String getString(String key) {
    Object value = values.containsKey(key) ? values.get(key) : defaults.get(key);
    return value == null ? "" : String.valueOf(value);
  }

  public boolean getBoolean(String key) {
    return Boolean.parseBoolean(getString(key));
  }
}
