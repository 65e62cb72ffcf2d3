package cubes.k1info.rs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cubes.k1info.rs.R;

/**
 * A view binding class for the layout file "layout_gallery.xml"
 */
public final class LayoutGalleryBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView close;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ViewPager2 viewPager2;

    private LayoutGalleryBinding(@NonNull FrameLayout rootView,
                                 @NonNull TextView close,
                                 @NonNull ProgressBar progressBar,
                                 @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.close = close;
        this.progressBar = progressBar;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of LayoutGalleryBinding by inflating layout_gallery.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @return A new instance of LayoutGalleryBinding.
     */
    @NonNull
    public static LayoutGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of LayoutGalleryBinding by inflating layout_gallery.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @param parent The view to attach the inflated layout to. If non-null, this determines the LayoutParams when attachToParent is set.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return A new instance of LayoutGalleryBinding.
     */
    @NonNull
    public static LayoutGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given View to a new instance of LayoutGalleryBinding.
     * @param rootView The root view of the inflated layout. Cannot be null.
     * @return A new instance of LayoutGalleryBinding.
     */
    @NonNull
    public static LayoutGalleryBinding bind(@NonNull View rootView) {
        // Looked up in alphabetical order of ID; id holds the one being looked up, so the
        // first missing view is the one reported.
        int id;
        missingId: {
            id = R.id.close;
            TextView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            return new LayoutGalleryBinding((FrameLayout) rootView,
                    close,
                    progressBar,
                    viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
