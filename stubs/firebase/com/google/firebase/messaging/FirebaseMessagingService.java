/* Stand-in for Firebase Cloud Messaging: the service whose onMessageReceived gets each push message;
 * here a test calls it with the RemoteMessage it builds. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

  public void onMessageReceived(RemoteMessage message) {
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
