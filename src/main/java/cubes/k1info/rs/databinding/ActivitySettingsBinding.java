package cubes.k1info.rs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.k1info.rs.R;

/**
 * A view binding class for the layout file "activity_settings.xml"
 */
public final class ActivitySettingsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView back;
    @NonNull
    public final SwitchCompat toggleNotification;

    private ActivitySettingsBinding(@NonNull LinearLayout rootView,
                                    @NonNull TextView back,
                                    @NonNull SwitchCompat toggleNotification) {
        this.rootView = rootView;
        this.back = back;
        this.toggleNotification = toggleNotification;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ActivitySettingsBinding by inflating activity_settings.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @return A new instance of ActivitySettingsBinding.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ActivitySettingsBinding by inflating activity_settings.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @param parent The view to attach the inflated layout to. If non-null, this determines the LayoutParams when attachToParent is set.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return A new instance of ActivitySettingsBinding.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given View to a new instance of ActivitySettingsBinding.
     * @param rootView The root view of the inflated layout. Cannot be null.
     * @return A new instance of ActivitySettingsBinding.
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Looked up in alphabetical order of ID; id holds the one being looked up, so the
        // first missing view is the one reported.
        int id;
        missingId: {
            id = R.id.back;
            TextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.toggleNotification;
            SwitchCompat toggleNotification = ViewBindings.findChildViewById(rootView, id);
            if (toggleNotification == null) {
                break missingId;
            }

            return new ActivitySettingsBinding((LinearLayout) rootView,
                    back,
                    toggleNotification);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
