/*
 * Tests two pieces of plumbing. NotificationService turns incoming data messages into system
 * notifications whose tap opens HomeActivity with the message dialog. Timber calls are forwarded
 * to FirebaseCrashlytics, where errors become recorded exceptions, warnings become logs, and
 * network timeouts and debug lines are dropped.
 */
package com.fendadex.microid.microappsv2.module.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fendadex.microid.TestServer;
import com.fendadex.microid.microappsv2.R;
import com.fendadex.microid.microappsv2.module.home.HomeActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.SocketTimeoutException;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class PushAndLoggingTest {

    static {
        // Forces TestServer's class to initialize when this test class loads, ahead of the rule.
        TestServer.SERVER.baseUrl();
    }

    @Rule
    public final TestRule server = TestServer.rule();

    @Test
    public void aMessageWithDataBecomesANotificationWhoseTapShowsItOnHome() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        // A message with no data posts no notification.
        service.onMessageReceived(new RemoteMessage(Map.of()));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        // A full message becomes a notification titled with "title" and showing "message".
        // Handling it also subscribes the app to the "general" topic.
        service.onMessageReceived(new RemoteMessage(Map.of("title", "Offer", "message", "20% off to Goa", "sub_text", "Today only",
                "image", TestServer.SERVER.baseUrl() + "img/offer.jpg")));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("general"));
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Offer|20% off to Goa", notification.extras.getString(Notification.EXTRA_TITLE) + "|"
                + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        // Moves the main looper clock forward one second. The next message is then expected to add
        // a second notification rather than replace the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        service.onMessageReceived(new RemoteMessage(Map.of("title", "Delay", "message", "Bus 12 runs late")));
        assertEquals(2, shadowOf(manager).getAllNotifications().size());

        // Launching Home with the intent saved in the notification's PendingIntent shows the
        // message. The image view is visible because the message carried an image URL.
        Robolectric.buildActivity(HomeActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).setup();
        View dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals("20% off to Goa", ((TextView) dialog.findViewById(R.id.tv_notification_message)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.img_notification).getVisibility());
    }

    @Test
    public void warningsAndErrorsReachCrashReportingButNetworkFailuresDoNot() {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        List<Throwable> recorded = crashlytics.getRecordedExceptions();
        // Crashlytics here is a shared instance, so its recorded exceptions and logs are cleared
        // to keep entries from other tests out of the assertions.
        recorded.clear();
        crashlytics.getLogs().clear();
        IllegalStateException failure = new IllegalStateException("seat chart broken");
        // Of the four calls, only the non-network error is expected among the recorded exceptions.
        // The SocketTimeoutException is left out, the warning lands in the logs, and the debug
        // line appears nowhere.
        Timber.e(failure);
        Timber.e(new SocketTimeoutException("slow network"));
        Timber.w("few seats left");
        Timber.d("debug only");
        assertEquals(Set.of(failure), new HashSet<>(recorded));
        assertTrue(crashlytics.getLogs().contains("few seats left"));
        assertTrue(!crashlytics.getLogs().contains("debug only"));
        assertEquals("41541", crashlytics.getCustomKeys().get("Agent"));
    }
}
