/*
 * Manages the app's single notification channel and its Firebase topic subscription.
 * createNotificationChannel registers the channel on Android 8 and later. checkNotifications then
 * reads whether notifications are on app-wide and whether the user has left the channel's
 * importance above none. It subscribes to the general topic when both hold and unsubscribes
 * otherwise. The same two checks are public so the messaging service can drop incoming messages
 * while notifications are off.
 */
package cubes.k1info.rs.common.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessaging;

import static cubes.k1info.rs.common.tools.Tools.log;

public class NotificationsHelper {
    /**
     * Shared with NotificationComposer; posting and the settings lookup only find the channel when
     * they use this same id.
     */
    public static final String CHANNEL_ID = "channel_id";
    private final NotificationManagerCompat mNotificationsManager;
    private final Context mContext;

    /**
     * FCM topic names; only general is used by the subscribe logic here.
     */
    public static class Topic {
        public static final String test = "android_test";
        public static final String general = "general_android";
    }

    public NotificationsHelper(Context context) {
        mNotificationsManager = NotificationManagerCompat.from(context);
        mContext = context;
    }

    /**
     * Both checks are logged separately before being combined, so the log shows which one turned
     * notifications off.
     */
    public void checkNotifications() {
        boolean notificationsEnabled = areNotificationsEnabled();
        boolean channelEnabled = channelEnabledInSettings();
        log("areNotificationsEnabled: " + notificationsEnabled + ", channelEnabled: " + channelEnabled);

        notificationsEnabled = notificationsEnabled && channelEnabled;
        log("notificationsEnabled: " + notificationsEnabled);

        if (notificationsEnabled) {
            notificationsOn();
        } else {
            notificationsOff();
        }
    }

    public boolean areNotificationsEnabled() {
        return mNotificationsManager.areNotificationsEnabled();
    }

    /**
     * Subscribing runs asynchronously and its outcome is only logged, so callers get no signal of
     * success or failure; unsubscribeFromTopic behaves the same way.
     */
    private void subscribeToTopic(String topic) {
        FirebaseMessaging.getInstance()
                .subscribeToTopic(topic)
                .addOnSuccessListener(unused -> {
                    log("Subcribed to topic: " + topic + " success");
                })
                .addOnFailureListener(e -> {
                    log("Subcribe to topic: " + topic + " failed");
                });
    }

    private void unsubscribeFromTopic(String topic) {
        FirebaseMessaging.getInstance()
                .unsubscribeFromTopic(topic)
                .addOnSuccessListener(unused -> {
                    log("Unsubcribed from topic: " + topic + " success");
                })
                .addOnFailureListener(e -> {
                    log("unsubcribe from topic: " + topic + " failed");
                });
    }

    private void notificationsOn() {
        subscribeToTopic(Topic.general);
    }

    private void notificationsOff() {
        unsubscribeFromTopic(Topic.general);
    }

    /**
     * Below Android 8 there are no channels, so the channel counts as enabled. On later versions
     * getNotificationChannel returns null until createNotificationChannel has run, so that call
     * must come first or the dereference below throws.
     */
    public boolean channelEnabledInSettings() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        NotificationChannel channel = mNotificationsManager.getNotificationChannel(CHANNEL_ID);
        channel.getName();
        int importance = channel.getImportance();
        return importance != NotificationManager.IMPORTANCE_NONE;
    }

    /**
     * Does nothing below Android 8. On later versions it registers the channel at default
     * importance under CHANNEL_ID with a fixed user-visible name.
     */
    public void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Notifikacije", importance);
            mNotificationsManager.createNotificationChannel(channel);
        }
    }
}
