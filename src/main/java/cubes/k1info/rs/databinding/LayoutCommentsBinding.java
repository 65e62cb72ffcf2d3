package cubes.k1info.rs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * A view binding class for the layout file "layout_comments.xml"
 */
public final class LayoutCommentsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addComment;
    @NonNull
    public final TextView backIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button refresh;
    @NonNull
    public final TextView toolbarTitle;

    private LayoutCommentsBinding(@NonNull LinearLayout rootView,
                                  @NonNull TextView addComment,
                                  @NonNull TextView backIcon,
                                  @NonNull ProgressBar progressBar,
                                  @NonNull RecyclerView recyclerView,
                                  @NonNull Button refresh,
                                  @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.addComment = addComment;
        this.backIcon = backIcon;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of LayoutCommentsBinding by inflating layout_comments.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @return A new instance of LayoutCommentsBinding.
     */
    @NonNull
    public static LayoutCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of LayoutCommentsBinding by inflating layout_comments.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @param parent The view to attach the inflated layout to. If non-null, this determines the LayoutParams when attachToParent is set.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return A new instance of LayoutCommentsBinding.
     */
    @NonNull
    public static LayoutCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given View to a new instance of LayoutCommentsBinding.
     * @param rootView The root view of the inflated layout. Cannot be null.
     * @return A new instance of LayoutCommentsBinding.
     */
    @NonNull
    public static LayoutCommentsBinding bind(@NonNull View rootView) {
        // Looked up in alphabetical order of ID; id holds the one being looked up, so the
        // first missing view is the one reported.
        int id;
        missingId: {
            id = R.id.addComment;
            TextView addComment = ViewBindings.findChildViewById(rootView, id);
            if (addComment == null) {
                break missingId;
            }

            id = R.id.backIcon;
            TextView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh;
            Button refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new LayoutCommentsBinding((LinearLayout) rootView,
                    addComment,
                    backIcon,
                    progressBar,
                    recyclerView,
                    refresh,
                    toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
