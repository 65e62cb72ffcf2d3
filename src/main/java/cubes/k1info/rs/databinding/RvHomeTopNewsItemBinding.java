package cubes.k1info.rs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.k1info.rs.R;

/**
 * A view binding class for the layout file "rv_home_top_news_item.xml"
 *
 */
public final class RvHomeTopNewsItemBinding implements ViewBinding {

    /**
     * The root is a ConstraintLayout, and getRoot returns it with that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * image, title and videoOrGalleryIcon are non-null for the life of the binding; bind
     * constructs only after finding all three.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView videoOrGalleryIcon;

    /**
     * Private; bind is the only caller.
     */
    private RvHomeTopNewsItemBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView image,
                                     @NonNull TextView title,
                                     @NonNull ImageView videoOrGalleryIcon) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.videoOrGalleryIcon = videoOrGalleryIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of RvHomeTopNewsItemBinding by inflating rv_home_top_news_item.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @return A new instance of RvHomeTopNewsItemBinding.
     */
    @NonNull
    public static RvHomeTopNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of RvHomeTopNewsItemBinding by inflating rv_home_top_news_item.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @param parent The view to attach the inflated layout to. If non-null, this determines the LayoutParams when attachToParent is set.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return A new instance of RvHomeTopNewsItemBinding.
     */
    @NonNull
    public static RvHomeTopNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned binding wraps the item root, not the parent; parent
        // only supplies LayoutParams.
        View root = inflater.inflate(R.layout.rv_home_top_news_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given View to a new instance of RvHomeTopNewsItemBinding.
     * @param rootView The root view of the inflated layout. Cannot be null.
     * @return A new instance of RvHomeTopNewsItemBinding.
     */
    @NonNull
    public static RvHomeTopNewsItemBinding bind(@NonNull View rootView) {
        // id tracks the child being looked up so a missing one can be reported by name
        int id = R.id.image;
        // Order is image, title, videoOrGalleryIcon; the search stops at the first one missing.
        ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
        if (image != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title != null) {
                id = R.id.videoOrGalleryIcon;
                ImageView videoOrGalleryIcon = ViewBindings.findChildViewById(rootView, R.id.videoOrGalleryIcon);
                if (videoOrGalleryIcon != null) {
                    // Throws ClassCastException if the root is not a ConstraintLayout.
                    return new RvHomeTopNewsItemBinding((ConstraintLayout) rootView,
                            image,
                            title,
                            videoOrGalleryIcon
                    );
                }
            }
        }
        // For example, a layout with image but no title is reported as title, and
        // videoOrGalleryIcon is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, in the form package:id/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
