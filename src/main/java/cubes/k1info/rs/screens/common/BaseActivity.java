/*
 * Gives each screen lazily built dependency roots. The ActivityCompositionRoot wraps the
 * application-wide root and this activity, and the ControllerCompositionRoot is built on top of
 * it.
 */
package cubes.k1info.rs.screens.common;

import androidx.appcompat.app.AppCompatActivity;

import cubes.k1info.rs.common.NewsApplication;
import cubes.k1info.rs.common.di.ActivityCompositionRoot;
import cubes.k1info.rs.common.di.ControllerCompositionRoot;

/**
 * Base of every screen: one ActivityCompositionRoot and one ControllerCompositionRoot per
 * activity, both over the application's CompositionRoot.
 */
public class BaseActivity extends AppCompatActivity {

    private ActivityCompositionRoot mActivityCompositionRoot;
    private ControllerCompositionRoot mControllerCompositionRoot;

    public ActivityCompositionRoot getActivityCompositionRoot() {
        // Built on first use and reused for the activity's lifetime. The cast requires the
        // application class to be NewsApplication.
        if (mActivityCompositionRoot == null) {
            mActivityCompositionRoot = new ActivityCompositionRoot(
                    ((NewsApplication) getApplication()).getCompositionRoot(), this);
        }
        return mActivityCompositionRoot;
    }

    protected ControllerCompositionRoot getCompositionRoot() {
        // Goes through getActivityCompositionRoot, so both roots share the one activity root.
        if (mControllerCompositionRoot == null) {
            mControllerCompositionRoot = new ControllerCompositionRoot(getActivityCompositionRoot());
        }
        return mControllerCompositionRoot;
    }
}
