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
 * A view binding class for the layout file "rv_home_section_title_item.xml"
 *
 */
public final class RvHomeSectionTitleItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same view as rootView; both are the layout root.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView title;

    /**
     * Private; bind is the only caller and passes the root view for both rootView and root.
     */
    private RvHomeSectionTitleItemBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout root,
                                          @NonNull TextView title) {
        this.rootView = rootView;
        this.root = root;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of RvHomeSectionTitleItemBinding by inflating rv_home_section_title_item.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @return A new instance of RvHomeSectionTitleItemBinding.
     */
    @NonNull
    public static RvHomeSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of RvHomeSectionTitleItemBinding by inflating rv_home_section_title_item.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @param parent The view to attach the inflated layout to. If non-null, this determines the LayoutParams when attachToParent is set.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return A new instance of RvHomeSectionTitleItemBinding.
     */
    @NonNull
    public static RvHomeSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the item root rather than the parent; parent only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.rv_home_section_title_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given View to a new instance of RvHomeSectionTitleItemBinding.
     * @param rootView The root view of the inflated layout. Cannot be null.
     * @return A new instance of RvHomeSectionTitleItemBinding.
     */
    @NonNull
    public static RvHomeSectionTitleItemBinding bind(@NonNull View rootView) {
        // The cast happens before the title lookup, so a root of another type fails with
        // ClassCastException even when title exists.
        LinearLayout root = (LinearLayout) rootView;
        // Only title is looked up, so a failure is always reported by that ID.
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(R.id.title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The same object is passed as both rootView and root.
        return new RvHomeSectionTitleItemBinding((LinearLayout) rootView,
                root,
                title
        );
    }
}
