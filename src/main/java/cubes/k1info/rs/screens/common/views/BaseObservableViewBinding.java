/*
 * Ties a generated ViewBinding to the view base. The constructor stores the binding and makes its
 * root the root view, so getRootView and getContext work straight after construction.
 */
package cubes.k1info.rs.screens.common.views;

import androidx.viewbinding.ViewBinding;

public abstract class BaseObservableViewBinding<Binding extends ViewBinding, Listener> extends BaseObservableView<Listener> implements ObservableViewBinding<Binding, Listener> {

    private final Binding mViewBinding;

    public BaseObservableViewBinding(Binding binding) {
        super();
        mViewBinding = binding;
        setRootView(mViewBinding.getRoot());
    }

    @Override
    public Binding getViewBinding() {
        return mViewBinding;
    }
}
