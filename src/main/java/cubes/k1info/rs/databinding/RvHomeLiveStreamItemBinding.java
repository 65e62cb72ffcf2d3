package cubes.k1info.rs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.k1info.rs.R;

/**
 * A view binding class for the layout file "rv_home_live_stream_item.xml"
 *
 */
public final class RvHomeLiveStreamItemBinding implements ViewBinding {

    /**
     * The root is a ConstraintLayout, and getRoot returns it with that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each child below is non-null once bind returns, because the constructor is reached only
     * after all four were found.
     */
    @NonNull
    public final AppCompatImageView liveIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout titleContainer;
    @NonNull
    public final WebView webView;

    /**
     * Private; bind builds it only once liveIcon, progressBar, titleContainer and webView are all
     * present.
     */
    private RvHomeLiveStreamItemBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull AppCompatImageView liveIcon,
                                         @NonNull ProgressBar progressBar,
                                         @NonNull LinearLayout titleContainer,
                                         @NonNull WebView webView) {
        this.rootView = rootView;
        this.liveIcon = liveIcon;
        this.progressBar = progressBar;
        this.titleContainer = titleContainer;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of RvHomeLiveStreamItemBinding by inflating rv_home_live_stream_item.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @return A new instance of RvHomeLiveStreamItemBinding.
     */
    @NonNull
    public static RvHomeLiveStreamItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of RvHomeLiveStreamItemBinding by inflating rv_home_live_stream_item.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @param parent The view to attach the inflated layout to. If non-null, this determines the LayoutParams when attachToParent is set.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return A new instance of RvHomeLiveStreamItemBinding.
     */
    @NonNull
    public static RvHomeLiveStreamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the item root rather than the parent; parent only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.rv_home_live_stream_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given View to a new instance of RvHomeLiveStreamItemBinding.
     * @param rootView The root view of the inflated layout. Cannot be null.
     * @return A new instance of RvHomeLiveStreamItemBinding.
     */
    @NonNull
    public static RvHomeLiveStreamItemBinding bind(@NonNull View rootView) {
        // id tracks the child being looked up so a missing one can be reported by name
        int id = R.id.liveIcon;
        // The generic lookup is cast to the declared type on assignment, so a child of the wrong
        // class fails here with ClassCastException instead of being reported as missing.
        AppCompatImageView liveIcon = ViewBindings.findChildViewById(rootView, R.id.liveIcon);
        if (liveIcon != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar != null) {
                id = R.id.titleContainer;
                LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, R.id.titleContainer);
                if (titleContainer != null) {
                    id = R.id.webView;
                    WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
                    if (webView != null) {
                        // Throws ClassCastException if the root is not a ConstraintLayout.
                        return new RvHomeLiveStreamItemBinding((ConstraintLayout) rootView,
                                liveIcon,
                                progressBar,
                                titleContainer,
                                webView
                        );
                    }
                }
            }
        }
        // id holds the first missing ID, in the order liveIcon, progressBar, titleContainer,
        // webView.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, in the form package:id/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
