/* Stand-in for Firebase Crashlytics: keeps the custom keys, logged lines and recorded exceptions in
 * memory, in live lists that a test reads or clears. */
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
  private final Map<String, String> customKeys = Collections.synchronizedMap(new LinkedHashMap<>());
  private final List<String> logs = Collections.synchronizedList(new ArrayList<>());
  private final List<Throwable> exceptions = Collections.synchronizedList(new ArrayList<>());

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void setCustomKey(String key, String value) {
    customKeys.put(key, value);
  }

  public void log(String message) {
    logs.add(message);
  }

  public void recordException(Throwable throwable) {
    exceptions.add(throwable);
  }

  public Map<String, String> getCustomKeys() {
    return customKeys;
  }

  public List<String> getLogs() {
    return logs;
  }

  public List<Throwable> getRecordedExceptions() {
    return exceptions;
  }
}
