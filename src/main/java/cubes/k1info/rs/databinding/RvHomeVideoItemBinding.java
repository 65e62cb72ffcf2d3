package cubes.k1info.rs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.k1info.rs.R;

/**
 * A view binding class for the layout file "rv_home_video_item.xml"
 *
 */
public final class RvHomeVideoItemBinding implements ViewBinding {

    /**
     * Exposed only through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;
    /**
     * Holds the binding of an included layout, whose root is the view with ID shareButtons.
     */
    @NonNull
    public final LayoutShareButtonsBinding shareButtons;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView videoOrGalleryIcon;

    /**
     * Private; only bind calls it, after every child has been found.
     */
    private RvHomeVideoItemBinding(@NonNull LinearLayout rootView,
                                   @NonNull ImageView image,
                                   @NonNull LayoutShareButtonsBinding shareButtons,
            @NonNull TextView title,
            @NonNull ImageView videoOrGalleryIcon) {
        this.rootView = rootView;
        this.image = image;
        this.shareButtons = shareButtons;
        this.title = title;
        this.videoOrGalleryIcon = videoOrGalleryIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of RvHomeVideoItemBinding by inflating rv_home_video_item.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @return A new instance of RvHomeVideoItemBinding.
     */
    @NonNull
    public static RvHomeVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of RvHomeVideoItemBinding by inflating rv_home_video_item.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @param parent The view to attach the inflated layout to. If non-null, this determines the LayoutParams when attachToParent is set.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return A new instance of RvHomeVideoItemBinding.
     */
    @NonNull
    public static RvHomeVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the video item root, not the parent; parent only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.rv_home_video_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given View to a new instance of RvHomeVideoItemBinding.
     * @param rootView The root view of the inflated layout. Cannot be null.
     * @return A new instance of RvHomeVideoItemBinding.
     */
    @NonNull
    public static RvHomeVideoItemBinding bind(@NonNull View rootView) {
        // id tracks the child being looked up so a missing one can be reported by name
        int id = R.id.image;
        // Lookup order is image, shareButtons, title, videoOrGalleryIcon; the first one absent is
        // the one reported.
        ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
        if (image != null) {
            id = R.id.shareButtons;
            // Only the presence of the included root is checked here; its contents are left to the
            // nested binding.
            View shareButtonsView = ViewBindings.findChildViewById(rootView, R.id.shareButtons);
            if (shareButtonsView != null) {
                // Wrapped before title is looked up, so anything LayoutShareButtonsBinding.bind
                // rejects surfaces ahead of a missing title or icon.
                LayoutShareButtonsBinding shareButtons = LayoutShareButtonsBinding.bind(shareButtonsView);
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                if (title != null) {
                    id = R.id.videoOrGalleryIcon;
                    ImageView videoOrGalleryIcon = ViewBindings.findChildViewById(rootView, R.id.videoOrGalleryIcon);
                    if (videoOrGalleryIcon != null) {
                        // Throws ClassCastException if the root is not a LinearLayout.
                        return new RvHomeVideoItemBinding((LinearLayout) rootView,
                                image,
                                shareButtons,
                                title,
                                videoOrGalleryIcon
                        );
                    }
                }
            }
        }
        // id names the first lookup that returned null; for example, a missing shareButtons is
        // reported even if title is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, in the form package:id/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
