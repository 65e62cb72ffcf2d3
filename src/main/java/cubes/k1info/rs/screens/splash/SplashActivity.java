/*
 * Launch screen that forwards to MainActivity after a short delay. When it was opened from a
 * notification, it passes the notification flag and url along. The refresh button only switches
 * the view to a loading state, showing the progress bar and hiding the button.
 */
package cubes.k1info.rs.screens.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import cubes.k1info.rs.common.tools.Tools;
import cubes.k1info.rs.databinding.ActivitySplashBinding;
import cubes.k1info.rs.screens.common.BaseActivity;
import cubes.k1info.rs.screens.main.MainActivity;

public class SplashActivity extends BaseActivity {

    private ActivitySplashBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySplashBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());

        mBinding.refresh.setOnClickListener(v -> loadUpdateInfo());
    }

    private void loadUpdateInfo() {
        Tools.log("loadUpdateInfo");

        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.refresh.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start; goToMain then finishes this screen, so back from main leaves the app.
        mBinding.getRoot().postDelayed(this::goToMain, 500);
    }

    private void goToMain() {
        boolean fromNotification = getIntent().getBooleanExtra("from_notification", false);
        String url = getIntent().getStringExtra("url");

        Intent intent = new Intent(this, MainActivity.class);
        // The url is copied only when the flag is set, so a url that arrives without the flag is
        // dropped. MainActivity sees the flag and url only together.
        if (fromNotification) {
            intent.putExtra("from_notification", true);
            intent.putExtra("url", url);
        }
        startActivity(intent);
        finish();
    }
}
