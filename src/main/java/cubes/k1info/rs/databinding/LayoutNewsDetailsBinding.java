/*
 * Wraps an inflated news-details view tree in one object that holds typed, non-null references to
 * its root FrameLayout and twenty-three child views, so callers reach each view through a field
 * instead of repeated lookups. Both inflate overloads lead to the three-argument one, which
 * inflates the layout without attaching it, optionally adds the root to a parent, and hands the
 * root to bind. bind looks up each child by ID, stops at the first absent one and throws, and
 * builds the object only when all twenty-three are found. The fields are final, so a built
 * instance keeps pointing at the same views in the hierarchy for its whole life.
 */
package cubes.k1info.rs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.k1info.rs.R;

/**
 * A view binding class for the layout file "layout_news_details.xml"
 */
public final class LayoutNewsDetailsBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, so callers read the root only through the
     * ViewBinding contract.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field below refers to a view inside rootView's tree, not a copy; changing a
     * field's view changes what is on screen.
     */
    @NonNull
    public final TextView allComments;
    @NonNull
    public final TextView author;
    @NonNull
    public final TextView category;
    @NonNull
    public final LinearLayout commentsContainer;
    @NonNull
    public final TextView commentsCount;
    @NonNull
    public final LinearLayout commentsLayout;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView copyLink;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView facebook;
    /**
     * Typed as ImageView, so the view with this ID in the layout must be an ImageView or a
     * subclass, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView imageSource;
    @NonNull
    public final TextView leaveComment;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerViewRelated;
    @NonNull
    public final Button refresh;
    @NonNull
    public final TextView relatedNewsTitle;
    @NonNull
    public final TextView source;
    @NonNull
    public final LinearLayout tagsContainer;
    @NonNull
    public final TextView telegram;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @NonNull
    public final WebView webView;

    /**
     * Private, and called only from bind, which checks every argument for null first; that check
     * is what backs the NonNull annotations on all fields.
     */
    private LayoutNewsDetailsBinding(@NonNull FrameLayout rootView,
                                     @NonNull TextView allComments,
                                     @NonNull TextView author,
                                     @NonNull TextView category,
                                     @NonNull LinearLayout commentsContainer,
                                     @NonNull TextView commentsCount,
                                     @NonNull LinearLayout commentsLayout,
                                     @NonNull LinearLayout content,
                                     @NonNull TextView copyLink,
                                     @NonNull TextView description,
                                     @NonNull TextView facebook,
                                     @NonNull ImageView image,
                                     @NonNull TextView imageSource,
                                     @NonNull TextView leaveComment,
                                     @NonNull ProgressBar progressBar,
                                     @NonNull RecyclerView recyclerViewRelated,
                                     @NonNull Button refresh,
                                     @NonNull TextView relatedNewsTitle,
                                     @NonNull TextView source,
                                     @NonNull LinearLayout tagsContainer,
                                     @NonNull TextView telegram,
                                     @NonNull TextView time,
                                     @NonNull TextView title,
                                     @NonNull WebView webView) {
        this.rootView = rootView;
        this.allComments = allComments;
        this.author = author;
        this.category = category;
        this.commentsContainer = commentsContainer;
        this.commentsCount = commentsCount;
        this.commentsLayout = commentsLayout;
        this.content = content;
        this.copyLink = copyLink;
        this.description = description;
        this.facebook = facebook;
        this.image = image;
        this.imageSource = imageSource;
        this.leaveComment = leaveComment;
        this.progressBar = progressBar;
        this.recyclerViewRelated = recyclerViewRelated;
        this.refresh = refresh;
        this.relatedNewsTitle = relatedNewsTitle;
        this.source = source;
        this.tagsContainer = tagsContainer;
        this.telegram = telegram;
        this.time = time;
        this.title = title;
        this.webView = webView;
    }

    /**
     * Returns the narrower FrameLayout type instead of View, which is allowed because Java permits
     * covariant return types on overrides.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of LayoutNewsDetailsBinding by inflating layout_news_details.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @return A new instance of LayoutNewsDetailsBinding.
     */
    @NonNull
    public static LayoutNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the
        // root's layout_ attributes from the XML are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of LayoutNewsDetailsBinding by inflating layout_news_details.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @param parent The view to attach the inflated layout to. If non-null, this determines the LayoutParams when attachToParent is set.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return A new instance of LayoutNewsDetailsBinding.
     */
    @NonNull
    public static LayoutNewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater never attaches the view itself; parent, when
        // non-null, is used only to create matching LayoutParams for the root.
        View root = inflater.inflate(R.layout.layout_news_details, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null or this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        // bind either returns a fully populated binding or throws, so a caller never sees a
        // binding with a null field.
        return bind(root);
    }

    /**
     * Binds the given View to a new instance of LayoutNewsDetailsBinding.
     * @param rootView The root view of the inflated layout. Cannot be null.
     * @return A new instance of LayoutNewsDetailsBinding.
     */
    @NonNull
    public static LayoutNewsDetailsBinding bind(@NonNull View rootView) {
        // Looked up in alphabetical order of ID; id holds the one being looked up, so the
        // first missing view is the one reported.
        int id;
        // A break from this labeled block skips the constructor call and lands on the error path
        // below, with id still set to the lookup that failed.
        missingId: {
            // Example: if allComments is found but author is absent, the flow goes past this
            // check, sets id to R.id.author, gets null, breaks, and the message then names the
            // author ID.
            id = R.id.allComments;
            // findChildViewById searches the descendants of rootView and its result is cast to the
            // declared type at this assignment.
            TextView allComments = ViewBindings.findChildViewById(rootView, id);
            if (allComments == null) {
                break missingId;
            }

            id = R.id.author;
            TextView author = ViewBindings.findChildViewById(rootView, id);
            if (author == null) {
                break missingId;
            }

            id = R.id.category;
            TextView category = ViewBindings.findChildViewById(rootView, id);
            if (category == null) {
                break missingId;
            }

            id = R.id.commentsContainer;
            LinearLayout commentsContainer = ViewBindings.findChildViewById(rootView, id);
            if (commentsContainer == null) {
                break missingId;
            }

            id = R.id.commentsCount;
            TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
            if (commentsCount == null) {
                break missingId;
            }

            id = R.id.commentsLayout;
            LinearLayout commentsLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentsLayout == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.copyLink;
            TextView copyLink = ViewBindings.findChildViewById(rootView, id);
            if (copyLink == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.facebook;
            TextView facebook = ViewBindings.findChildViewById(rootView, id);
            if (facebook == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.imageSource;
            TextView imageSource = ViewBindings.findChildViewById(rootView, id);
            if (imageSource == null) {
                break missingId;
            }

            id = R.id.leaveComment;
            // Bound as a TextView here; a layout that declared this ID as another unrelated view
            // type would make this assignment throw a ClassCastException.
            TextView leaveComment = ViewBindings.findChildViewById(rootView, id);
            if (leaveComment == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerViewRelated;
            // Only the RecyclerView itself is bound; its adapter and layout manager are not set
            // here and are left for the caller to attach.
            RecyclerView recyclerViewRelated = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRelated == null) {
                break missingId;
            }

            id = R.id.refresh;
            Button refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.relatedNewsTitle;
            TextView relatedNewsTitle = ViewBindings.findChildViewById(rootView, id);
            if (relatedNewsTitle == null) {
                break missingId;
            }

            id = R.id.source;
            TextView source = ViewBindings.findChildViewById(rootView, id);
            if (source == null) {
                break missingId;
            }

            id = R.id.tagsContainer;
            LinearLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tagsContainer == null) {
                break missingId;
            }

            id = R.id.telegram;
            TextView telegram = ViewBindings.findChildViewById(rootView, id);
            if (telegram == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.webView;
            // Last lookup in the chain; reaching the constructor below means all twenty-three
            // lookups returned non-null.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the root of the given view to be a FrameLayout; passing any other
            // root type to bind throws a ClassCastException here even when all children were
            // found.
            return new LayoutNewsDetailsBinding((FrameLayout) rootView,
                    allComments,
                    author,
                    category,
                    commentsContainer,
                    commentsCount,
                    commentsLayout,
                    content,
                    copyLink,
                    description,
                    facebook,
                    image,
                    imageSource,
                    leaveComment,
                    progressBar,
                    recyclerViewRelated,
                    refresh,
                    relatedNewsTitle,
                    source,
                    tagsContainer,
                    telegram,
                    time,
                    title,
                    webView);
        }
        // getResourceName turns the failed ID into its package:type/entry name, so the message is
        // readable instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as a NullPointerException whose message names the first missing view; the views
        // found before it are discarded and no binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
