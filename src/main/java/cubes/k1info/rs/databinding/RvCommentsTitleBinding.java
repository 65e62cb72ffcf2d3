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
 * A view binding class for the layout file "rv_comments_title.xml"
 *
 */
public final class RvCommentsTitleBinding implements ViewBinding {

    /**
     * Held privately and exposed only through getRoot, which returns it as a LinearLayout rather
     * than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view below is non-null for the life of the binding, because bind creates an
     * instance only after every lookup has succeeded.
     */
    @NonNull
    public final TextView author;
    @NonNull
    public final TextView category;
    @NonNull
    public final TextView commentsCount;
    @NonNull
    public final ImageView copyLink;
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView facebook;
    @NonNull
    public final TextView leaveComment;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView twitter;

    /**
     * Private, so bind is the only way to create an instance and the non-null guarantee cannot be
     * bypassed.
     */
    private RvCommentsTitleBinding(@NonNull LinearLayout rootView,
                                @NonNull TextView author,
                                  @NonNull TextView category,
                                  @NonNull TextView commentsCount,
                                  @NonNull ImageView copyLink,
                                  @NonNull TextView description,
                                  @NonNull ImageView facebook,
                                  @NonNull TextView leaveComment,
                                  @NonNull TextView time,
                                  @NonNull TextView title,
                                  @NonNull ImageView twitter
        ) {
        this.rootView = rootView;
        this.author = author;
        this.category = category;
        this.commentsCount = commentsCount;
        this.copyLink = copyLink;
        this.description = description;
        this.facebook = facebook;
        this.leaveComment = leaveComment;
        this.time = time;
        this.title = title;
        this.twitter = twitter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of RvCommentsTitleBinding by inflating rv_comments_title.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @return A new instance of RvCommentsTitleBinding.
     */
    @NonNull
    public static RvCommentsTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build LayoutParams from, so the root gets
        // none until it is added to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of RvCommentsTitleBinding by inflating rv_comments_title.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @param parent The view to attach the inflated layout to. If non-null, this determines the LayoutParams when attachToParent is set.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return A new instance of RvCommentsTitleBinding.
     */
    @NonNull
    public static RvCommentsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, because inflating with attach set would return the parent
        // rather than this layout's root, and bind needs the root. Passing parent still turns the
        // root's layout attributes into LayoutParams of the parent's type.
        View root = inflater.inflate(R.layout.rv_comments_title, parent, false);
        // When attachToParent is true, parent must be non-null; a null parent fails here with
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given View to a new instance of RvCommentsTitleBinding.
     * @param rootView The root view of the inflated layout. Cannot be null.
     * @return A new instance of RvCommentsTitleBinding.
     */
    @NonNull
    public static RvCommentsTitleBinding bind(@NonNull View rootView) {
        // id tracks the child being looked up so a missing one can be reported by name
        int id = R.id.author;
        // Children are looked up in alphabetical order of their IDs, and the first one found
        // absent is the one reported.
        TextView author = ViewBindings.findChildViewById(rootView, R.id.author);
        if (author != null) {
            id = R.id.category;
            TextView category = ViewBindings.findChildViewById(rootView, R.id.category);
            if (category != null) {
                id = R.id.commentsCount;
                TextView commentsCount = ViewBindings.findChildViewById(rootView, R.id.commentsCount);
                if (commentsCount != null) {
                    id = R.id.copyLink;
                    ImageView copyLink = ViewBindings.findChildViewById(rootView, R.id.copyLink);
                    if (copyLink != null) {
                        id = R.id.description;
                        TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
                        if (description != null) {
                            id = R.id.facebook;
                            ImageView facebook = ViewBindings.findChildViewById(rootView, R.id.facebook);
                            if (facebook != null) {
                                id = R.id.leaveComment;
                                TextView leaveComment = ViewBindings.findChildViewById(rootView, R.id.leaveComment);
                                if (leaveComment != null) {
                                    id = R.id.time;
                                    TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
                                    if (time != null) {
                                        id = R.id.title;
                                        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                                        if (title != null) {
                                            id = R.id.twitter;
                                            ImageView twitter = ViewBindings.findChildViewById(rootView, R.id.twitter);
                                            if (twitter != null) {
                                                // Throws ClassCastException if rootView is not a
                                                // LinearLayout; this is reached only after all ten
                                                // children were found.
                                                return new RvCommentsTitleBinding((LinearLayout) rootView,
                                                        author,
                                                        category,
                                                        commentsCount,
                                                        copyLink,
                                                        description,
                                                        facebook,
                                                        leaveComment,
                                                        time,
                                                        title,
                                                        twitter
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that view's ID, so a layout
        // lacking copyLink is reported as copyLink even though author, category and commentsCount
        // were found.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, in the form package:id/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
