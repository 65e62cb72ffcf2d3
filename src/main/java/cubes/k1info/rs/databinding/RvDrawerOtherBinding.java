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
 * A view binding class for the layout file "rv_drawer_other.xml"
 *
 */
public final class RvDrawerOtherBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * Private; bind is the only caller, and it passes title only after checking it for null.
     */
    private RvDrawerOtherBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of RvDrawerOtherBinding by inflating rv_drawer_other.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @return A new instance of RvDrawerOtherBinding.
     */
    @NonNull
    public static RvDrawerOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of RvDrawerOtherBinding by inflating rv_drawer_other.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @param parent The view to attach the inflated layout to. If non-null, this determines the LayoutParams when attachToParent is set.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return A new instance of RvDrawerOtherBinding.
     */
    @NonNull
    public static RvDrawerOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the row root rather than the parent; parent only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.rv_drawer_other, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given View to a new instance of RvDrawerOtherBinding.
     * @param rootView The root view of the inflated layout. Cannot be null.
     * @return A new instance of RvDrawerOtherBinding.
     */
    @NonNull
    public static RvDrawerOtherBinding bind(@NonNull View rootView) {
        // With a single required child there is no running id; the error below always names title.
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(R.id.title);
            // The message carries the full resource name, in the form package:id/entry.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a LinearLayout, and only after title was
        // found.
        return new RvDrawerOtherBinding((LinearLayout) rootView,
                title
                );
    }
}
