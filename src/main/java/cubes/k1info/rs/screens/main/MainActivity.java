/*
 * Hosts the main screen, a bottom navigation bar whose selection listener asks the screen
 * navigator to put home, categories, search or latest into the fragment container. On a fresh
 * start it selects home, opens a URL if the launch came from a notification, and runs the
 * notification-permission flow. On recreation it only reattaches a listener to a restored
 * permission dialog. Category picks arrive through showCategory, which hands a category id to the
 * home screen through a field that the selection listener reads. The permission launcher's result,
 * granted or not, ends in the notifications helper's checkNotifications.
 */
package cubes.k1info.rs.screens.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cubes.k1info.rs.R;
import cubes.k1info.rs.common.notifications.NotificationsHelper;
import cubes.k1info.rs.common.notifications.NotificationsPermissionDialogFragment;
import cubes.k1info.rs.common.tools.Tools;
import cubes.k1info.rs.databinding.ActivityMainBinding;
import cubes.k1info.rs.domain.model.Category;
import cubes.k1info.rs.screens.common.BaseActivity;
import cubes.k1info.rs.screens.common.screen_navigator.ScreenNavigator;

public class MainActivity extends BaseActivity
        implements ShowCategoryListener {

    private static final String POST_NOTIFICATIONS = Manifest.permission.POST_NOTIFICATIONS;

    private ActivityMainBinding mBinding;
    private ScreenNavigator mScreenNavigator;
    private NotificationsHelper mNotificationsHelper;
    /**
     * Category id passed to the home screen when home is selected; it stays 0 outside
     * showCategory.
     */
    private int mSelectedCategoryId = 0;

    /**
     * Registered as a field initializer so it exists before the activity is started, as the
     * activity result API requires; the callback ignores isGranted.
     */
    private final ActivityResultLauncher<String> mRequestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                mNotificationsHelper.checkNotifications();
            });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMainBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());

        mScreenNavigator = getCompositionRoot().getScreenNavigator();
        mNotificationsHelper = getCompositionRoot().getNotificationsHelper();

        // Tapping the logo goes through the same selection listener as the home tab.
        mBinding.logo.setOnClickListener(v -> {mBinding.bottomNavigation.setSelectedItemId(R.id.home);});
        // A null tint list keeps the icons in their own colors instead of the bar's tint.
        mBinding.bottomNavigation.setItemIconTintList(null);
        setUpBottomNavigation();

        //Navigate to home fragment on first launch.
        if (savedInstanceState == null) {
            // This must come after setUpBottomNavigation, because the listener installed there is
            // what actually shows home.
            mBinding.bottomNavigation.setSelectedItemId(R.id.home);
            checkFromNotificationStarted();
            askForNotificationsPermission();
        }
        else {
            //A restored notifications permission dialog has no listener, so set it again.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("Tag_N");
            if (fragment != null) {
                Tools.log("onCreate() savedInstanceState, setListener");
                setListener((NotificationsPermissionDialogFragment) fragment);
            }
        }
    }


    private void checkFromNotificationStarted() {
        // Without this flag, the intent's url extra is ignored.
        boolean fromNotification = getIntent().getBooleanExtra("from_notification", false);
        if (fromNotification) {
            String url = getIntent().getStringExtra("url");
            mScreenNavigator.openUrl(url);
        }
    }


    private void askForNotificationsPermission() {
        // The runtime notification permission exists only from API 33; older versions go straight
        // to checkNotifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                Tools.log("**** Notifications already granted.");
                mNotificationsHelper.checkNotifications();
            }
            else {
                // When a rationale is due, a dialog explains first and its OK button launches the
                // request; otherwise the system prompt is launched directly.
                if (shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)) {
                    Tools.log("**** Show notifications dialog.");
                    NotificationsPermissionDialogFragment notificationsDialogFragment = new NotificationsPermissionDialogFragment();
                    setListener(notificationsDialogFragment);
                    // The tag must match the one looked up in onCreate, or a restored dialog will
                    // not get its listener back.
                    notificationsDialogFragment.show(getSupportFragmentManager(), "Tag_N");
                }
                else {
                    mRequestPermissionLauncher.launch(POST_NOTIFICATIONS);
                }
            }
        }
        else {
            mNotificationsHelper.checkNotifications();
        }
    }


    private void setListener(NotificationsPermissionDialogFragment notificationsDialogFragment) {
        notificationsDialogFragment.setListener(new NotificationsPermissionDialogFragment.Listener() {
            @Override
            public void onOkClick() {
                // The launcher's callback then runs checkNotifications whatever the user answers.
                mRequestPermissionLauncher.launch(POST_NOTIFICATIONS);
            }
        });
    }


    private void setUpBottomNavigation() {
        mBinding.bottomNavigation.setOnItemSelectedListener(item -> {
            FrameLayout frameLayout = mBinding.fragmentContainer;

            int itemId = item.getItemId();
            if (itemId == R.id.home) {
                mScreenNavigator.showHome(frameLayout, mSelectedCategoryId);
            } else if (itemId == R.id.categories) {
                mScreenNavigator.showCategories(frameLayout);
            } else if (itemId == R.id.search) {
                mScreenNavigator.showSearch(frameLayout);
            } else if (itemId == R.id.latest) {
                mScreenNavigator.showLatest(frameLayout);
            }
            // Returning true marks the tapped item as selected, including ids that no branch
            // matches.
            return true;
        });
    }


    @Override
    public void showCategory(Category category) {
        // The home branch of the selection listener passes mSelectedCategoryId to showHome, so the
        // id is set just before the selection and cleared just after, leaving later home
        // selections at 0.
        mSelectedCategoryId = category.id;
        mBinding.bottomNavigation.setSelectedItemId(R.id.home);
        mSelectedCategoryId = 0; //reset once home has been shown with the category
    }
}
