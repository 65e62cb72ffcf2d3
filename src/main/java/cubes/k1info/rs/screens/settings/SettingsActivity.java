/*
 * Settings screen with a single notifications switch that mirrors the system state instead of
 * storing its own. The switch reads as on only when app-level notifications and the app's channel
 * are both enabled. onCreate sets the switch before attaching the listener, so the initial value
 * fires no callback. When the user flips it to a state the system doesn't have, the screen opens
 * the system settings page that can change it, and onResume re-syncs the switch when the user
 * comes back.
 */
package cubes.k1info.rs.screens.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.widget.CompoundButton;

import cubes.k1info.rs.common.notifications.CrashLogger;
import cubes.k1info.rs.common.notifications.NotificationsHelper;
import cubes.k1info.rs.common.tools.Tools;
import cubes.k1info.rs.databinding.ActivitySettingsBinding;
import cubes.k1info.rs.screens.common.BaseActivity;

public class SettingsActivity extends BaseActivity {

    private ActivitySettingsBinding mBinding;
    private NotificationsHelper mNotificationsHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySettingsBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());

        mBinding.back.setOnClickListener(v -> onBackPressed());

        mNotificationsHelper = getCompositionRoot().getNotificationsHelper();
        boolean areNotificationsEnabled = mNotificationsHelper.areNotificationsEnabled();
        boolean channelEnabledInSettings = mNotificationsHelper.channelEnabledInSettings();
        boolean notificationsEnabled = areNotificationsEnabled && channelEnabledInSettings;

        mBinding.toggleNotification.setChecked(notificationsEnabled);
        mBinding.toggleNotification.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        boolean areNotificationsEnabled = mNotificationsHelper.areNotificationsEnabled();
        boolean channelEnabledInSettings = mNotificationsHelper.channelEnabledInSettings();
        Tools.log("areNotificationsEnabled: " + areNotificationsEnabled + ", channelEnabled: " + channelEnabledInSettings);
        boolean notificationsEnabled = areNotificationsEnabled && channelEnabledInSettings;
        Tools.log("setOnCheckedChangeListener() checked: " + isChecked + ", notificationsEnabled: " + notificationsEnabled);

        // A mismatch means the user asked for a state the system doesn't have. Turning on while
        // app notifications are already enabled means only the channel is off, so the channel page
        // opens; otherwise the app page opens. Turning off always opens the app page.
        if (isChecked != notificationsEnabled) {
            if (isChecked) {
                if (areNotificationsEnabled) {
                    openChannelSettings();
                } else {
                    openNotificationsSettings();
                }
            } else {
                openNotificationsSettings();
            }
        } else {
            // The switch already agrees with the system, so nothing needs to change in settings.
            mNotificationsHelper.checkNotifications();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean isChecked = mBinding.toggleNotification.isChecked();
        boolean areNotificationsEnabled = mNotificationsHelper.areNotificationsEnabled();
        boolean channelEnabledInSettings = mNotificationsHelper.channelEnabledInSettings();
        Tools.log("areNotificationsEnabled: " + areNotificationsEnabled + ", channelEnabled: " + channelEnabledInSettings);
        boolean notificationsEnabled = areNotificationsEnabled && channelEnabledInSettings;
        Tools.log("onResume() checked: " + isChecked + ", notificationsEnabled: " + notificationsEnabled);

        // checkNotifications runs here only when the switch already matched. On a mismatch, the
        // setChecked below changes the value and fires the listener, whose new value then matches,
        // so the listener calls checkNotifications instead.
        if (isChecked == notificationsEnabled) {
            mNotificationsHelper.checkNotifications();
        }

        // The listener is attached by this point, so a changed value re-enters onCheckedChanged
        // rather than opening a settings page.
        mBinding.toggleNotification.setChecked(notificationsEnabled);
    }

    // Opens the notification channel's settings for our app
    private void openChannelSettings() {
        // Notification channels exist only from API 26 (O). Below that, reaching this method is
        // recorded as an exception and nothing opens.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            CrashLogger.recordException(new Exception("Illegal state exception"));
            return;
        }

        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, NotificationsHelper.CHANNEL_ID);

        // If no activity handles the intent, the exception is recorded instead of crashing the
        // screen.
        try {
            startActivity(intent);
        } catch (Exception e) {
            CrashLogger.recordException(e);
        }
    }

    // Opens app notification's settings for our app
    private void openNotificationsSettings() {
        Intent intent;

        // From O, the app's notification page opens directly. Older versions fall back to the
        // general app details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
        }

        startActivity(intent);
    }
}
