package cubes.k1info.rs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.k1info.rs.R;

/**
 * A view binding class for the layout file "activity_splash.xml"
 */
public final class ActivitySplashBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button refresh;

    private ActivitySplashBinding(@NonNull FrameLayout rootView,
                                  @NonNull ProgressBar progressBar,
                                  @NonNull Button refresh) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ActivitySplashBinding by inflating activity_splash.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @return A new instance of ActivitySplashBinding.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ActivitySplashBinding by inflating activity_splash.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @param parent The view to attach the inflated layout to. If non-null, this determines the LayoutParams when attachToParent is set.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return A new instance of ActivitySplashBinding.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given View to a new instance of ActivitySplashBinding.
     * @param rootView The root view of the inflated layout. Cannot be null.
     * @return A new instance of ActivitySplashBinding.
     */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Looked up in alphabetical order of ID; id holds the one being looked up, so the
        // first missing view is the one reported.
        int id;
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.refresh;
            Button refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            return new ActivitySplashBinding((FrameLayout) rootView,
                    progressBar,
                    refresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
