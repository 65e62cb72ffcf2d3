/*
 * Base for list item views. It keeps the given binding and makes its root the view's root, so
 * subclasses reach widgets through getViewBinding and reach listeners through the observable base.
 */
package cubes.k1info.rs.screens.common.rv.base_items;

import androidx.viewbinding.ViewBinding;

import cubes.k1info.rs.screens.common.views.BaseObservableView;

public abstract class BaseRvItemView<Binding extends ViewBinding, Listener>
        extends BaseObservableView<Listener> implements RvItemView<Binding, Listener> {

    private Binding mViewBinding;

    public BaseRvItemView(Binding viewBinding) {
        mViewBinding = viewBinding;
        setRootView(mViewBinding.getRoot());
    }

    @Override
    public Binding getViewBinding() {
        return mViewBinding;
    }

}
