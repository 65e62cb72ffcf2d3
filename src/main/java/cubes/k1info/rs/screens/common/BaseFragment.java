/*
 * Gives fragments a controller composition root, built lazily from the hosting activity's root and
 * cached per fragment instance.
 */
package cubes.k1info.rs.screens.common;

import androidx.fragment.app.Fragment;

import cubes.k1info.rs.common.di.ActivityCompositionRoot;
import cubes.k1info.rs.common.di.ControllerCompositionRoot;

public class BaseFragment extends Fragment {

    private ControllerCompositionRoot mControllerCompositionRoot;

    protected ControllerCompositionRoot getCompositionRoot() {
        // requireActivity throws if the fragment is detached, and the cast fails unless the host
        // extends BaseActivity.
        ActivityCompositionRoot activityCompositionRoot = ((BaseActivity) requireActivity()).getActivityCompositionRoot();
        if (mControllerCompositionRoot == null) {
            // create ControllerCompositionRoot only if it is not created yet
            mControllerCompositionRoot = new ControllerCompositionRoot(activityCompositionRoot);
        }
        return mControllerCompositionRoot;
    }

}
