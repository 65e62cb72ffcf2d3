package cubes.k1info.rs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import cubes.k1info.rs.R;

/**
 * A view binding class for the layout file "rv_gallery_item.xml"
 *
 */
public final class RvGalleryItemBinding implements ViewBinding {

    /**
     * The root of this layout is a FrameLayout, so getRoot returns that type.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * All five children are non-null for the life of the binding; bind creates an instance only
     * after finding each one.
     */
    @NonNull
    public final TextView description;
    @NonNull
    public final LinearLayout infoLayout;
    /**
     * A PhotoView widget from the PhotoView library, looked up like any other child.
     */
    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final TextView signature;
    @NonNull
    public final TextView source;

    /**
     * Private; bind is the only caller.
     */
    private RvGalleryItemBinding(@NonNull FrameLayout rootView,
                                 @NonNull TextView description,
                                 @NonNull LinearLayout infoLayout,
                                 @NonNull PhotoView photoView,
                                 @NonNull TextView signature,
                                 @NonNull TextView source) {
        this.rootView = rootView;
        this.description = description;
        this.infoLayout = infoLayout;
        this.photoView = photoView;
        this.signature = signature;
        this.source = source;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of RvGalleryItemBinding by inflating rv_gallery_item.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @return A new instance of RvGalleryItemBinding.
     */
    @NonNull
    public static RvGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of RvGalleryItemBinding by inflating rv_gallery_item.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @param parent The view to attach the inflated layout to. If non-null, this determines the LayoutParams when attachToParent is set.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return A new instance of RvGalleryItemBinding.
     */
    @NonNull
    public static RvGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the item root, not the parent; parent only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.rv_gallery_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given View to a new instance of RvGalleryItemBinding.
     * @param rootView The root view of the inflated layout. Cannot be null.
     * @return A new instance of RvGalleryItemBinding.
     */
    @NonNull
    public static RvGalleryItemBinding bind(@NonNull View rootView) {
        // id tracks the child being looked up so a missing one can be reported by name
        int id = R.id.description;
        // Lookups run in alphabetical ID order and stop at the first one missing.
        TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
        if (description != null) {
            id = R.id.infoLayout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, R.id.infoLayout);
            if (infoLayout != null) {
                id = R.id.photoView;
                PhotoView photoView = ViewBindings.findChildViewById(rootView, R.id.photoView);
                if (photoView != null) {
                    id = R.id.signature;
                    TextView signature = ViewBindings.findChildViewById(rootView, R.id.signature);
                    if (signature != null) {
                        id = R.id.source;
                        TextView source = ViewBindings.findChildViewById(rootView, R.id.source);
                        if (source != null) {
                            // Throws ClassCastException if the root is not a FrameLayout, even
                            // when every child was found.
                            return new RvGalleryItemBinding((FrameLayout) rootView,
                                    description,
                                    infoLayout,
                                    photoView,
                                    signature,
                                    source
                            );
                        }
                    }
                }
            }
        }
        // id names the first child not found; for example, if description and infoLayout exist but
        // photoView does not, photoView is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, in the form package:id/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
