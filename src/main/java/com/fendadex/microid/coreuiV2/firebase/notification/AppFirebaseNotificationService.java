/*
 * Handles incoming Firebase Cloud Messaging messages. Each received message is logged and
 * subscribes the device to the "general" topic. When the message carries a data payload, its
 * title, image, message and sub-text entries are read by the key constants below and handed to
 * notifyUser, which each subclass implements to display the notification.
 */
package com.fendadex.microid.coreuiV2.firebase.notification;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import timber.log.Timber;

/**
 * Service which is responsible to process the Firebase Notification received.
 */
public abstract class AppFirebaseNotificationService extends FirebaseMessagingService {

    /**
     * Keys read from the message's data map; a key absent from the payload gives null for that
     * notifyUser argument.
     */
    public static final String TITLE = "title";

    public static final String MESSAGE = "message";

    public static final String IMAGE_URL = "image";

    public static final String SUB_TEXT = "sub_text";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Timber.d("Notification Received");

        // Subscriber topic general to whole users..
        FirebaseMessaging.getInstance().subscribeToTopic("general");

        // Prepared notification message
        if (remoteMessage.getData().size() > 0) {
            String strtitle = remoteMessage.getData().get(TITLE);
            String strImage = remoteMessage.getData().get(IMAGE_URL);
            String strMessage = remoteMessage.getData().get(MESSAGE);
            String strSubText = remoteMessage.getData().get(SUB_TEXT);

            // Reached only when the data map has entries; a message without data is logged but
            // never reaches notifyUser.
            notifyUser(strtitle, strImage, strMessage, strSubText);
        }
    }

    /**
     * User defined method to push notification on app.
     */
    public abstract void notifyUser(String strtitle, String strimageUrl, String strMessage, String strSubText);
}
