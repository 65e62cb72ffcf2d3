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
 * A view binding class for the layout file "rv_comments_item.xml"
 */
public final class RvCommentsItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView comment;
    @NonNull
    public final ImageView dislike;
    @NonNull
    public final TextView dislikeCount;
    @NonNull
    public final ImageView like;
    @NonNull
    public final TextView likeCount;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView reply;
    @NonNull
    public final TextView time;

    private RvCommentsItemBinding(@NonNull LinearLayout rootView,
                                  @NonNull TextView comment,
                                  @NonNull ImageView dislike,
                                  @NonNull TextView dislikeCount,
                                  @NonNull ImageView like,
                                  @NonNull TextView likeCount,
                                  @NonNull TextView name,
                                  @NonNull TextView reply,
                                  @NonNull TextView time) {
        this.rootView = rootView;
        this.comment = comment;
        this.dislike = dislike;
        this.dislikeCount = dislikeCount;
        this.like = like;
        this.likeCount = likeCount;
        this.name = name;
        this.reply = reply;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of RvCommentsItemBinding by inflating rv_comments_item.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @return A new instance of RvCommentsItemBinding.
     */
    @NonNull
    public static RvCommentsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of RvCommentsItemBinding by inflating rv_comments_item.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @param parent The view to attach the inflated layout to. If non-null, this determines the LayoutParams when attachToParent is set.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return A new instance of RvCommentsItemBinding.
     */
    @NonNull
    public static RvCommentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_comments_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given View to a new instance of RvCommentsItemBinding.
     * @param rootView The root view of the inflated layout. Cannot be null.
     * @return A new instance of RvCommentsItemBinding.
     */
    @NonNull
    public static RvCommentsItemBinding bind(@NonNull View rootView) {
        // Looked up in alphabetical order of ID; id holds the one being looked up, so the
        // first missing view is the one reported.
        int id;
        missingId: {
            id = R.id.comment;
            TextView comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.dislike;
            ImageView dislike = ViewBindings.findChildViewById(rootView, id);
            if (dislike == null) {
                break missingId;
            }

            id = R.id.dislikeCount;
            TextView dislikeCount = ViewBindings.findChildViewById(rootView, id);
            if (dislikeCount == null) {
                break missingId;
            }

            id = R.id.like;
            ImageView like = ViewBindings.findChildViewById(rootView, id);
            if (like == null) {
                break missingId;
            }

            id = R.id.likeCount;
            TextView likeCount = ViewBindings.findChildViewById(rootView, id);
            if (likeCount == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.reply;
            TextView reply = ViewBindings.findChildViewById(rootView, id);
            if (reply == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            return new RvCommentsItemBinding((LinearLayout) rootView,
                    comment,
                    dislike,
                    dislikeCount,
                    like,
                    likeCount,
                    name,
                    reply,
                    time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
