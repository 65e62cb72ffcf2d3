/*
 * Turns a push message's data map into a posted system notification on the channel that
 * NotificationsHelper defines. notificationReceived reads the title, body, image and url entries
 * and builds a tap intent that reopens the app through SplashActivity, carrying the url. It then
 * tries to download the image and picks the big-picture layout, or the big-text layout if the
 * download throws IOException. Both layouts post under a random notification id and report a
 * SecurityException from posting to CrashLogger.
 */
package cubes.k1info.rs.common.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.squareup.picasso.Picasso;

import cubes.k1info.rs.R;
import cubes.k1info.rs.screens.splash.SplashActivity;

import java.io.IOException;
import java.util.Map;
import java.util.Random;

public class NotificationComposer {
    private final Context mContext;
    private final NotificationManagerCompat mNotificationManagerCompat;

    public NotificationComposer(Context context) {
        mContext = context;
        mNotificationManagerCompat = NotificationManagerCompat.from(context);
    }

    public void notificationReceived(Map<String, String> data) {
        String title = data.get("title");
        String body = data.get("body");
        String image = data.get("image");
        // Missing keys give null values, and the url is forwarded as it is in the intent extra.
        PendingIntent pendingIntent = getPendingIntent(data.get("url"));

        Bitmap bitmap;
        try {
            // Picasso's get() loads synchronously, so this blocks the calling thread until the
            // bitmap arrives or the load throws.
            bitmap = Picasso.get().load(image).get();
            showNotificationWithImage(title, body, bitmap, pendingIntent);

        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException from the image load still shows the message, just without the
            // picture.
            showNotification(title, body, pendingIntent);
        }

    }

    /**
     * A fresh random request code keeps each notification's PendingIntent distinct. Intents that
     * differ only in extras compare as equal, so with a shared code FLAG_UPDATE_CURRENT would
     * overwrite the url of earlier notifications that are still showing.
     */
    private PendingIntent getPendingIntent(String url) {
        int requestCode = new Random().nextInt();
        Intent intent = new Intent(mContext, SplashActivity.class);
        intent.putExtra("from_notification", true);
        intent.putExtra("url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // FLAG_IMMUTABLE exists from API 23, so it is added only there; it stops the system from
        // altering the intent's extras when the intent is fired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(mContext, requestCode, intent, flags);
    }

    private void showNotificationWithImage(String title, String text, Bitmap image, PendingIntent pendingIntent) {
        Notification notification = new NotificationCompat.Builder(mContext, NotificationsHelper.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setColor(mContext.getResources().getColor(R.color.red))
                .setContentTitle(title)
                .setContentText(text)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setStyle(new NotificationCompat.BigPictureStyle()
                        .setBigContentTitle(title)
                        .bigPicture(image)
                        .setSummaryText(text)
                )
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();

        try {
            // A random id means each message posts a new notification instead of replacing the
            // previous one.
            mNotificationManagerCompat.notify(new Random().nextInt(), notification);
        } catch (SecurityException e) {
            CrashLogger.recordException(e);
        }
    }

    /**
     * Text-only variant whose BigTextStyle lets the expanded notification show the whole body.
     */
    private void showNotification(String title, String text, PendingIntent pendingIntent) {
        Notification notification = new NotificationCompat.Builder(mContext, NotificationsHelper.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setColor(mContext.getResources().getColor(R.color.red))
                .setContentTitle(title)
                .setContentText(text)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .setBigContentTitle(title)
                        .bigText(text)
                )
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();

        try {
            mNotificationManagerCompat.notify(new Random().nextInt(), notification);
        } catch (SecurityException e) {
            CrashLogger.recordException(e);
        }
    }
}
