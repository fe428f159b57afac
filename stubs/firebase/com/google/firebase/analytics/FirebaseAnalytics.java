/* Stand-in for Firebase Analytics: keeps each logged event (name and parameters) in memory, in a
 * live list that a test reads or clears. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseAnalytics {
  private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
  private final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());

  public static FirebaseAnalytics getInstance(Context context) {
    return INSTANCE;
  }

  public void logEvent(String name, Bundle params) {
    events.add(Pair.create(name, params == null ? new Bundle() : new Bundle(params)));
  }

  public List<Pair<String, Bundle>> getLoggedEvents() {
    return events;
  }

  public static final class Event {
    public static final String ADD_TO_CART = "add_to_cart";
  }

  public static final class Param {
    public static final String CURRENCY = "currency";
    public static final String ITEM_ID = "item_id";
    public static final String ITEM_NAME = "item_name";
    public static final String VALUE = "value";
  }
}
