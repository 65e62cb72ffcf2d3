package cubes.k1info.rs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cubes.k1info.rs.R;

/**
 * A view binding class for the layout file "activity_main.xml"
 */
public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView logo;

    private ActivityMainBinding(@NonNull LinearLayout rootView,
                                @NonNull BottomNavigationView bottomNavigation,
                                @NonNull FrameLayout fragmentContainer,
                                @NonNull ImageView logo) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.fragmentContainer = fragmentContainer;
        this.logo = logo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ActivityMainBinding by inflating activity_main.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @return A new instance of ActivityMainBinding.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ActivityMainBinding by inflating activity_main.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @param parent The view to attach the inflated layout to. If non-null, this determines the LayoutParams when attachToParent is set.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return A new instance of ActivityMainBinding.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given View to a new instance of ActivityMainBinding.
     * @param rootView The root view of the inflated layout. Cannot be null.
     * @return A new instance of ActivityMainBinding.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Looked up in alphabetical order of ID; id holds the one being looked up, so the
        // first missing view is the one reported.
        int id;
        missingId: {
            id = R.id.bottomNavigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            return new ActivityMainBinding((LinearLayout) rootView,
                    bottomNavigation,
                    fragmentContainer,
                    logo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
