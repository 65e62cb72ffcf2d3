/*
 * Observable view that also exposes the generated ViewBinding it was built from.
 */
package cubes.k1info.rs.screens.common.views;

import androidx.viewbinding.ViewBinding;

public interface ObservableViewBinding<Binding extends ViewBinding, Listener> extends ObservableViewMvc<Listener> {

    Binding getViewBinding();
}
