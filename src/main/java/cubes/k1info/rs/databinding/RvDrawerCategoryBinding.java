package cubes.k1info.rs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.k1info.rs.R;

/**
 * A view binding class for the layout file "rv_drawer_category.xml"
 *
 */
public final class RvDrawerCategoryBinding implements ViewBinding {

    /**
     * Exposed only through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView category;
    @NonNull
    public final ImageView expandIcon;

    /**
     * Private; instances come only from bind, so category and expandIcon are never null.
     */
    private RvDrawerCategoryBinding(@NonNull LinearLayout rootView,
                               @NonNull TextView category,
                               @NonNull ImageView expandIcon) {
        this.rootView = rootView;
        this.category = category;
        this.expandIcon = expandIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of RvDrawerCategoryBinding by inflating rv_drawer_category.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @return A new instance of RvDrawerCategoryBinding.
     */
    @NonNull
    public static RvDrawerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of RvDrawerCategoryBinding by inflating rv_drawer_category.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @param parent The view to attach the inflated layout to. If non-null, this determines the LayoutParams when attachToParent is set.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return A new instance of RvDrawerCategoryBinding.
     */
    @NonNull
    public static RvDrawerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the value passed to bind is the row root itself; parent, when
        // given, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.rv_drawer_category, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given View to a new instance of RvDrawerCategoryBinding.
     * @param rootView The root view of the inflated layout. Cannot be null.
     * @return A new instance of RvDrawerCategoryBinding.
     */
    @NonNull
    public static RvDrawerCategoryBinding bind(@NonNull View rootView) {
        // id tracks the child being looked up so a missing one can be reported by name
        int id = R.id.category;
        // category is looked up before expandIcon, so when both are missing only category is
        // reported.
        TextView category = ViewBindings.findChildViewById(rootView, R.id.category);
        if (category != null) {
            id = R.id.expandIcon;
            ImageView expandIcon = ViewBindings.findChildViewById(rootView, R.id.expandIcon);
            if (expandIcon != null) {
                // Throws ClassCastException if the root is not a LinearLayout.
                return new RvDrawerCategoryBinding((LinearLayout) rootView,
                        category,
                        expandIcon);
            }
        }
        // id names whichever of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
