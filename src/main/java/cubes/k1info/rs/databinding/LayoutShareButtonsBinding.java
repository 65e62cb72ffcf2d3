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
 * A view binding class for the layout file "layout_share_buttons.xml"
 */
public final class LayoutShareButtonsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView facebook;
    @NonNull
    public final TextView telegram;

    private LayoutShareButtonsBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextView facebook,
                                      @NonNull TextView telegram) {
        this.rootView = rootView;
        this.facebook = facebook;
        this.telegram = telegram;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of LayoutShareButtonsBinding by inflating layout_share_buttons.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @return A new instance of LayoutShareButtonsBinding.
     */
    @NonNull
    public static LayoutShareButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of LayoutShareButtonsBinding by inflating layout_share_buttons.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @param parent The view to attach the inflated layout to. If non-null, this determines the LayoutParams when attachToParent is set.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return A new instance of LayoutShareButtonsBinding.
     */
    @NonNull
    public static LayoutShareButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_share_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given View to a new instance of LayoutShareButtonsBinding.
     * @param rootView The root view of the inflated layout. Cannot be null.
     * @return A new instance of LayoutShareButtonsBinding.
     */
    @NonNull
    public static LayoutShareButtonsBinding bind(@NonNull View rootView) {
        // Looked up in alphabetical order of ID; id holds the one being looked up, so the
        // first missing view is the one reported.
        int id;
        missingId: {
            id = R.id.facebook;
            TextView facebook = ViewBindings.findChildViewById(rootView, id);
            if (facebook == null) {
                break missingId;
            }

            id = R.id.telegram;
            TextView telegram = ViewBindings.findChildViewById(rootView, id);
            if (telegram == null) {
                break missingId;
            }

            return new LayoutShareButtonsBinding((LinearLayout) rootView,
                    facebook,
                    telegram);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
