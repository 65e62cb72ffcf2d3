package cubes.k1info.rs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.k1info.rs.R;

/**
 * A view binding class for the layout file "layout_leave_comment.xml"
 */
public final class LayoutLeaveCommentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView backIcon;
    @NonNull
    public final EditText comment;
    @NonNull
    public final Button leaveComment;
    @NonNull
    public final EditText name;
    @NonNull
    public final ProgressBar progressBar;

    private LayoutLeaveCommentBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextView backIcon,
                                      @NonNull EditText comment,
                                      @NonNull Button leaveComment,
                                      @NonNull EditText name,
                                      @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.comment = comment;
        this.leaveComment = leaveComment;
        this.name = name;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of LayoutLeaveCommentBinding by inflating layout_leave_comment.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @return A new instance of LayoutLeaveCommentBinding.
     */
    @NonNull
    public static LayoutLeaveCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of LayoutLeaveCommentBinding by inflating layout_leave_comment.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @param parent The view to attach the inflated layout to. If non-null, this determines the LayoutParams when attachToParent is set.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return A new instance of LayoutLeaveCommentBinding.
     */
    @NonNull
    public static LayoutLeaveCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_leave_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given View to a new instance of LayoutLeaveCommentBinding.
     * @param rootView The root view of the inflated layout. Cannot be null.
     * @return A new instance of LayoutLeaveCommentBinding.
     */
    @NonNull
    public static LayoutLeaveCommentBinding bind(@NonNull View rootView) {
        // Looked up in alphabetical order of ID; id holds the one being looked up, so the
        // first missing view is the one reported.
        int id;
        missingId: {
            id = R.id.backIcon;
            TextView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.comment;
            EditText comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.leaveComment;
            Button leaveComment = ViewBindings.findChildViewById(rootView, id);
            if (leaveComment == null) {
                break missingId;
            }

            id = R.id.name;
            EditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new LayoutLeaveCommentBinding((LinearLayout) rootView,
                    backIcon,
                    comment,
                    leaveComment,
                    name,
                    progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
