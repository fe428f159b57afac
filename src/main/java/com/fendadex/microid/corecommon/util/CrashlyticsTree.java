/*
 * Forwards Timber log calls of WARN priority or higher to Firebase Crashlytics and drops VERBOSE,
 * DEBUG and INFO calls. An ERROR call with a throwable records it as a non-fatal exception unless
 * it is one of four socket or connection exception types. A WARN call with a throwable adds the
 * throwable's message as a breadcrumb line. Any non-empty message text is also added as a log
 * line, whatever the priority that gets past the first check.
 */
package com.fendadex.microid.corecommon.util;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import timber.log.Timber;

/** A simple {@link Timber.Tree} which logs to Crashlytics. */
public class CrashlyticsTree extends Timber.Tree {

  /**
   * Tags every later Crashlytics report with the given agent string under the key "Agent".
   */
  public CrashlyticsTree(String agent) {
    FirebaseCrashlytics.getInstance().setCustomKey("Agent",agent);
  }

  @Override protected void log(int priority, String tag, String message, Throwable t) {
    if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
      return;
    }

    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    // An ASSERT call with a throwable matches neither branch, so only its message text reaches
    // Crashlytics.
    if (t != null) {
      if (priority == Log.ERROR) {
        // network failures are not reported as exceptions
        if(!(t instanceof SocketTimeoutException) &&
                !(t instanceof UnknownHostException) &&
                !(t instanceof ConnectException) &&
                !(t instanceof SocketException) ){
          crashlytics.recordException(t);
        }
      } else if (priority == Log.WARN) {
        crashlytics.log(t.getMessage());
      }
    }

    if (message != null && message.length()>0) {
      crashlytics.log(message);

    }
  }
}
