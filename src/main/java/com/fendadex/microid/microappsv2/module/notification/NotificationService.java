/*
 * Turns each push message into a system notification whose tap opens HomeActivity with the title,
 * message, image URL and sub-text as extras. From Android O on, it makes sure the "general"
 * channel exists before posting. The current time supplies the notification id, and the same id is
 * the pending intent's request code. Because of that, each notification keeps its own extras
 * instead of sharing one pending intent.
 */
package com.fendadex.microid.microappsv2.module.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.fendadex.microid.coreuiV2.firebase.notification.AppFirebaseNotificationService;
import com.fendadex.microid.microappsv2.R;
import com.fendadex.microid.microappsv2.module.home.HomeActivity;

/**
 * Posts each push message as a notification; a tap opens Home, which shows it in its dialog.
 */
public class NotificationService extends AppFirebaseNotificationService {

    private static final String CHANNEL = "general";

    @Override
    public void notifyUser(String strtitle, String strimageUrl, String strMessage, String strSubText) {
        // CLEAR_TOP together with SINGLE_TOP reuses a HomeActivity that is already in the task and
        // delivers these extras to it through onNewIntent, rather than stacking a second copy.
        Intent intent = new Intent(this, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("intent_title", strtitle)
                .putExtra("intent_message", strMessage)
                .putExtra("intent_image", strimageUrl)
                .putExtra("intent_sub_text", strSubText);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels only exist from Android O on. Below that, no channel is created
        // and the builder ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists leaves it unchanged, so running this for
            // every message is harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "General", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The cast keeps only the low 32 bits of the millisecond clock, so the id can be negative.
        int id = (int) System.currentTimeMillis();
        // FLAG_UPDATE_CURRENT only replaces extras on a pending intent with the same request code.
        // Since that code is the per-notification id, earlier notifications keep their own data.
        // setAutoCancel removes the notification once it is tapped.
        manager.notify(id, new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(R.drawable.brand_logo)
                .setContentTitle(strtitle != null ? strtitle : getString(R.string.app_name))
                .setContentText(strMessage)
                .setSubText(strSubText)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, id, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
