/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed registration token is only logged. For
 * each incoming message, the sender, id and data map are logged, and the message is then checked
 * against the app's shared NotificationsHelper. Only when notifications are allowed both app-wide
 * and for the app's channel is the data map passed to a new NotificationComposer, which builds and
 * posts the visible notification.
 */
package cubes.k1info.rs.common.notifications;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import cubes.k1info.rs.common.NewsApplication;

import java.util.Map;

import static cubes.k1info.rs.common.tools.Tools.log;

public class NewsNotificationsMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        log("onNewToken: " + token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        log("From: " + remoteMessage.getFrom());
        log("MessageId: " + remoteMessage.getMessageId());
        Map<String, String> data = remoteMessage.getData();
        log("Data: " + data);

        NotificationsHelper helper = ((NewsApplication) getApplication()).getCompositionRoot().getNotificationsHelper();
        if (!helper.areNotificationsEnabled() || !helper.channelEnabledInSettings()) {
            log("notifications disabled");
            return;
        }
        NotificationComposer composer = new NotificationComposer(this);

        composer.notificationReceived(data);
    }

}
