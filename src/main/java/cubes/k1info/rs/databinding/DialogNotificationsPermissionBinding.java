package cubes.k1info.rs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.k1info.rs.R;

/**
 * A view binding class for the layout file "dialog_notifications_permission.xml"
 */
public final class DialogNotificationsPermissionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonOk;

    private DialogNotificationsPermissionBinding(@NonNull LinearLayout rootView,
                                                 @NonNull Button buttonOk) {
        this.rootView = rootView;
        this.buttonOk = buttonOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of DialogNotificationsPermissionBinding by inflating dialog_notifications_permission.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @return A new instance of DialogNotificationsPermissionBinding.
     */
    @NonNull
    public static DialogNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of DialogNotificationsPermissionBinding by inflating dialog_notifications_permission.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @param parent The view to attach the inflated layout to. If non-null, this determines the LayoutParams when attachToParent is set.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return A new instance of DialogNotificationsPermissionBinding.
     */
    @NonNull
    public static DialogNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_notifications_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given View to a new instance of DialogNotificationsPermissionBinding.
     * @param rootView The root view of the inflated layout. Cannot be null.
     * @return A new instance of DialogNotificationsPermissionBinding.
     */
    @NonNull
    public static DialogNotificationsPermissionBinding bind(@NonNull View rootView) {
        // Looked up in alphabetical order of ID; id holds the one being looked up, so the
        // first missing view is the one reported.
        int id;
        missingId: {
            id = R.id.buttonOk;
            Button buttonOk = ViewBindings.findChildViewById(rootView, id);
            if (buttonOk == null) {
                break missingId;
            }

            return new DialogNotificationsPermissionBinding((LinearLayout) rootView,
                    buttonOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
