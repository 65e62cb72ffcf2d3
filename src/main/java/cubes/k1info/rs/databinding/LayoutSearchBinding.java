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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.k1info.rs.R;

/**
 * A view binding class for the layout file "layout_search.xml"
 */
public final class LayoutSearchBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView noResultMsg;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final Button refresh;
    @NonNull
    public final Button search;

    private LayoutSearchBinding(@NonNull LinearLayout rootView,
                                @NonNull EditText editText,
                                @NonNull TextView noResultMsg,
                                @NonNull ProgressBar progressBar,
                                @NonNull RecyclerView recycleView,
                                @NonNull Button refresh,
                                @NonNull Button search) {
        this.rootView = rootView;
        this.editText = editText;
        this.noResultMsg = noResultMsg;
        this.progressBar = progressBar;
        this.recycleView = recycleView;
        this.refresh = refresh;
        this.search = search;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of LayoutSearchBinding by inflating layout_search.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @return A new instance of LayoutSearchBinding.
     */
    @NonNull
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of LayoutSearchBinding by inflating layout_search.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @param parent The view to attach the inflated layout to. If non-null, this determines the LayoutParams when attachToParent is set.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return A new instance of LayoutSearchBinding.
     */
    @NonNull
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given View to a new instance of LayoutSearchBinding.
     * @param rootView The root view of the inflated layout. Cannot be null.
     * @return A new instance of LayoutSearchBinding.
     */
    @NonNull
    public static LayoutSearchBinding bind(@NonNull View rootView) {
        // Looked up in alphabetical order of ID; id holds the one being looked up, so the
        // first missing view is the one reported.
        int id;
        missingId: {
            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.noResultMsg;
            TextView noResultMsg = ViewBindings.findChildViewById(rootView, id);
            if (noResultMsg == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.refresh;
            Button refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.search;
            Button search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            return new LayoutSearchBinding((LinearLayout) rootView,
                    editText,
                    noResultMsg,
                    progressBar,
                    recycleView,
                    refresh,
                    search);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
