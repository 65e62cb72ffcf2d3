package cubes.k1info.rs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cubes.k1info.rs.R;

/**
 * A view binding class for the layout file "rv_news_loading_item.xml"
 */
public final class RvNewsLoadingItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private RvNewsLoadingItemBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of RvNewsLoadingItemBinding by inflating rv_news_loading_item.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @return A new instance of RvNewsLoadingItemBinding.
     */
    @NonNull
    public static RvNewsLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of RvNewsLoadingItemBinding by inflating rv_news_loading_item.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @param parent The view to attach the inflated layout to. If non-null, this determines the LayoutParams when attachToParent is set.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return A new instance of RvNewsLoadingItemBinding.
     */
    @NonNull
    public static RvNewsLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_news_loading_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given View to a new instance of RvNewsLoadingItemBinding.
     * @param rootView The root view of the inflated layout. Cannot be null.
     * @return A new instance of RvNewsLoadingItemBinding.
     */
    @NonNull
    public static RvNewsLoadingItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new RvNewsLoadingItemBinding((FrameLayout) rootView);
    }
}
