package cubes.k1info.rs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.k1info.rs.R;

/**
 * A view binding class for the layout file "rv_drawer_subcategory.xml"
 *
 */
public final class RvDrawerSubcategoryBinding implements ViewBinding {

    /**
     * Kept private and returned by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * Private; bind constructs it only once title is known to be non-null.
     */
    private RvDrawerSubcategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of RvDrawerSubcategoryBinding by inflating rv_drawer_subcategory.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @return A new instance of RvDrawerSubcategoryBinding.
     */
    @NonNull
    public static RvDrawerSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of RvDrawerSubcategoryBinding by inflating rv_drawer_subcategory.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @param parent The view to attach the inflated layout to. If non-null, this determines the LayoutParams when attachToParent is set.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return A new instance of RvDrawerSubcategoryBinding.
     */
    @NonNull
    public static RvDrawerSubcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned binding wraps the subcategory row, not the parent;
        // parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.rv_drawer_subcategory, parent, false);
        if (attachToParent) {
            // parent must be non-null here whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given View to a new instance of RvDrawerSubcategoryBinding.
     * @param rootView The root view of the inflated layout. Cannot be null.
     * @return A new instance of RvDrawerSubcategoryBinding.
     */
    @NonNull
    public static RvDrawerSubcategoryBinding bind(@NonNull View rootView) {
        // Only one child is required, so a failure is always reported as title.
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(R.id.title);
            // getResourceName yields the full name, in the form package:id/entry.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a LinearLayout fails here with ClassCastException.
        return new RvDrawerSubcategoryBinding((LinearLayout) rootView,
                title
        );
    }
}
