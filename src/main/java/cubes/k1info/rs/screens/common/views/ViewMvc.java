/*
 * Smallest view-layer contract: exposes the root View that a screen displays.
 */
package cubes.k1info.rs.screens.common.views;

import android.view.View;

public interface ViewMvc {
    View getRootView();
}
