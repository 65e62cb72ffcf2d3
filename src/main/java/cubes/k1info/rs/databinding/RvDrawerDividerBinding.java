package cubes.k1info.rs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cubes.k1info.rs.R;

/**
 * A view binding class for the layout file "rv_drawer_divider.xml"
 *
 */
public final class RvDrawerDividerBinding implements ViewBinding {

    /**
     * The layout has no child views with IDs, so the root is all this binding holds.
     */
    @NonNull
    private final LinearLayout rootView;

    private RvDrawerDividerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of RvDrawerDividerBinding by inflating rv_drawer_divider.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @return A new instance of RvDrawerDividerBinding.
     */
    @NonNull
    public static RvDrawerDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of RvDrawerDividerBinding by inflating rv_drawer_divider.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @param parent The view to attach the inflated layout to. If non-null, this determines the LayoutParams when attachToParent is set.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return A new instance of RvDrawerDividerBinding.
     */
    @NonNull
    public static RvDrawerDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.rv_drawer_divider, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given View to a new instance of RvDrawerDividerBinding.
     * @param rootView The root view of the inflated layout. Cannot be null.
     * @return A new instance of RvDrawerDividerBinding.
     */
    @NonNull
    public static RvDrawerDividerBinding bind(@NonNull View rootView) {
        // No child lookups happen here, so without this check a null root would pass through the
        // cast and be stored in a field declared non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root of any type other than LinearLayout fails here with ClassCastException.
        return new RvDrawerDividerBinding((LinearLayout) rootView
                );
    }
}
