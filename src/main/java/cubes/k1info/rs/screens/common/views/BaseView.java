/*
 * Holds the root View of a screen's view layer. getContext and getString are derived from it, so
 * they throw a NullPointerException until setRootView has been called.
 */
package cubes.k1info.rs.screens.common.views;

import android.content.Context;
import android.view.View;

public abstract class BaseView implements ViewMvc {

    private View mRootView;

    public BaseView() {
        super();
    }

    protected Context getContext() {
        return getRootView().getContext();
    }

    protected String getString(int resId) {
        return getContext().getString(resId);
    }

    @Override
    public View getRootView() {
        return mRootView;
    }

    protected void setRootView(View rootView) {
        this.mRootView = rootView;
    }

}
