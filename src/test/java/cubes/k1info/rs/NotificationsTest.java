/*
 * Covers the notification permission, topic subscription, push display and the settings toggle.
 * Topic state is read from the last message logged under the FirebaseMessaging tag, and app events
 * from the k1info tag. answer() completes MainActivity's permission request by granting or denying
 * it, and channelImportance() rewrites the app's channel. push() hands a message to the messaging
 * service on its own thread and returns the posted notifications. The tests switch the permission,
 * the app-wide notifications flag and the channel importance, then check whether the app
 * subscribes, asks, shows a rationale or posts.
 */
package cubes.k1info.rs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;

import cubes.k1info.rs.common.notifications.NewsNotificationsMessagingService;
import cubes.k1info.rs.common.notifications.NotificationsHelper;
import cubes.k1info.rs.screens.main.MainActivity;
import cubes.k1info.rs.screens.settings.SettingsActivity;
import cubes.k1info.rs.screens.splash.SplashActivity;

public class NotificationsTest extends AppTest {

    /**
     * The runtime permission for posting notifications, given as its string name.
     */
    private static final String PERMISSION = "android.permission.POST_NOTIFICATIONS";
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    private String topics() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseMessaging");
        // Null if no topic change has been logged yet, otherwise the latest, such as "subscribed
        // topics: [general_android]".
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    private boolean logged(String text) {
        return ShadowLog.getLogsForTag("k1info").stream().anyMatch(l -> l.msg.equals(text));
    }

    private void answer(MainActivity main, boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Fails unless MainActivity's last request was for this permission.
        assertEquals(PERMISSION, request.requestedPermissions[0]);
        // Granted in the shadow before the result is delivered, so later permission checks agree
        // with the answer.
        if (granted) shadowOf(app).grantPermissions(PERMISSION);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        TestApp.idle(100);
    }

    private void channelImportance(int importance) {
        // Reads the channel back, changes its importance and creates it again so the manager holds
        // the new value.
        NotificationChannel channel = nm.getNotificationChannel(NotificationsHelper.CHANNEL_ID);
        channel.setImportance(importance);
        nm.createNotificationChannel(channel);
    }

    private List<Notification> push(String image) throws Exception {
        NewsNotificationsMessagingService service = Robolectric.setupService(NewsNotificationsMessagingService.class);
        // Runs on its own thread, joined with a 10 second limit, so the test waits for the post
        // including any image fetch.
        Thread thread = new Thread(() -> service.onMessageReceived(new RemoteMessage("portal", "m1", Map.of(
                "title", "Naslov", "body", "Tekst vesti", "image", image, "url", TestApp.baseUrl() + "vesti/101/vest"))));
        thread.start();
        thread.join(10_000);
        // Returns every notification posted so far, which counts only this push in a fresh test.
        return shadowOf(nm).getAllNotifications();
    }

    @Test
    public void startAsksForPermissionThenSubscribes() {
        // The channel already exists at default importance before any screen opens.
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT,
                nm.getNotificationChannel(NotificationsHelper.CHANNEL_ID).getImportance());
        shadowOf(app).denyPermissions(PERMISSION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Nothing is subscribed while the permission request is unanswered.
        assertNull(topics());
        answer(main, true);
        assertEquals("subscribed topics: [general_android]", topics());
        assertTrue(logged("Subcribed to topic: general_android success"));
    }

    @Test
    public void rationaleDialogOkAsksSystemAndOffUnsubscribes() {
        shadowOf(app).denyPermissions(PERMISSION);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSION, true);
        // With the permission denied, a rationale requested and notifications off, MainActivity
        // shows the Tag_N dialog instead of asking at once.
        shadowOf(nm).setNotificationsEnabled(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.idle(100);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("Tag_N");
        assertTrue(dialog.getDialog().isShowing());
        assertNull(shadowOf(main).getLastRequestedPermission());
        dialog.getDialog().findViewById(R.id.buttonOk).performClick();
        TestApp.idle(100);
        // OK closes the dialog and then makes the system request that answer() finds.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("Tag_N"));
        answer(main, false);
        // A denied request leaves the topic list empty.
        assertEquals("subscribed topics: []", topics());
    }

    @Test
    public void alreadyAllowedChecksAtOnceAndChannelOffUnsubscribes() {
        shadowOf(app).grantPermissions(PERMISSION);
        // With the permission granted, the app subscribes at start without asking.
        Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.idle(100);
        assertEquals("subscribed topics: [general_android]", topics());
        channelImportance(NotificationManager.IMPORTANCE_NONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.idle(100);
        // With the channel at IMPORTANCE_NONE no request is made and the topic is dropped.
        assertNull(shadowOf(main).getLastRequestedPermission());
        assertEquals("subscribed topics: []", topics());
    }

    @Test
    public void pushPostsImageNotificationWhoseTapOpensUrl() throws Exception {
        List<Notification> posted = push(TestApp.baseUrl() + "images/n101.png");
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Naslov", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tekst vesti", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Bitmap picture = n.extras.getParcelable(Notification.EXTRA_PICTURE);
        // The big picture is the image fetched from the URL, here 320 pixels wide.
        assertEquals(320, picture.getWidth());

        n.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // Only the two task flags are compared, and any other flags on the Intent are ignored.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                tap.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        // Gives the splash screen time to start its next screen.
        TestApp.idle(600);
        Intent next = shadowOf(splash).getNextStartedActivity();
        shadowOf(app).grantPermissions(PERMISSION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // MainActivity opens the pushed url, carried through the splash screen, as ACTION_VIEW.
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(TestApp.baseUrl() + "vesti/101/vest", view.getDataString());
    }

    @Test
    public void imageThatCannotLoadGivesTextNotification() throws Exception {
        List<Notification> posted = push(TestApp.baseUrl() + "images/missing.jpg");
        assertEquals(1, posted.size());
        // Without a picture the body is shown as big text, and tapping still has an intent.
        assertEquals("Tekst vesti", posted.get(0).extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertNull(posted.get(0).extras.getParcelable(Notification.EXTRA_PICTURE));
        assertNotNull(posted.get(0).contentIntent);
    }

    @Test
    public void notificationsOrChannelOffPostNothing() throws Exception {
        shadowOf(nm).setNotificationsEnabled(false);
        // Nothing is posted with notifications disabled app-wide, then nothing with only the
        // channel off.
        assertEquals(0, push(TestApp.baseUrl() + "images/n101.png").size());
        shadowOf(nm).setNotificationsEnabled(true);
        channelImportance(NotificationManager.IMPORTANCE_NONE);
        assertEquals(0, push(TestApp.baseUrl() + "images/n101.png").size());
    }

    private Intent flip(SettingsActivity settings) {
        settings.findViewById(R.id.toggleNotification).performClick();
        TestApp.idle(100);
        // The toggle opens system settings rather than switching anything itself; this returns
        // that Intent.
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void settingsToggleOpensSystemSettingsAndBackCloses() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(((CompoundButton) settings.findViewById(R.id.toggleNotification)).isChecked());
        Intent open = flip(settings);
        // With everything on, the app-level settings screen opens for this package.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, open.getAction());
        assertEquals(app.getPackageName(), open.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        settings.findViewById(R.id.back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void settingsToggleFollowsChannelAndSwitch() {
        channelImportance(NotificationManager.IMPORTANCE_NONE);
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        CompoundButton toggle = controller.get().findViewById(R.id.toggleNotification);
        assertFalse(toggle.isChecked());
        Intent open = flip(controller.get());
        // With only the channel off, the toggle opens that channel's settings instead.
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, open.getAction());
        assertEquals(NotificationsHelper.CHANNEL_ID, open.getStringExtra(Settings.EXTRA_CHANNEL_ID));
        // On resume the toggle is set again from the channel and the manager state.
        controller.pause().resume();
        assertFalse(toggle.isChecked());
        channelImportance(NotificationManager.IMPORTANCE_DEFAULT);
        controller.pause().resume();
        assertTrue(toggle.isChecked());
        // Coming back with the channel on subscribes again, and nothing new is started.
        assertEquals("subscribed topics: [general_android]", topics());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        shadowOf(nm).setNotificationsEnabled(false);
        controller.pause().resume();
        assertFalse(toggle.isChecked());
        // With notifications off app-wide, the toggle goes to the app settings even though the
        // channel is on.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, flip(controller.get()).getAction());
    }
}
