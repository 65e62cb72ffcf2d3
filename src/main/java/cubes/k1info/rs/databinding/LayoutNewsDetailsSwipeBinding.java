package cubes.k1info.rs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cubes.k1info.rs.R;

/**
 * A view binding class for the layout file "layout_news_details_swipe.xml"
 */
public final class LayoutNewsDetailsSwipeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView back;
    @NonNull
    public final TextView comments;
    @NonNull
    public final TextView share;
    @NonNull
    public final ViewPager2 viewPager2;

    private LayoutNewsDetailsSwipeBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView back,
                                          @NonNull TextView comments,
                                          @NonNull TextView share,
                                          @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.back = back;
        this.comments = comments;
        this.share = share;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of LayoutNewsDetailsSwipeBinding by inflating layout_news_details_swipe.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @return A new instance of LayoutNewsDetailsSwipeBinding.
     */
    @NonNull
    public static LayoutNewsDetailsSwipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of LayoutNewsDetailsSwipeBinding by inflating layout_news_details_swipe.xml.
     * @param inflater The layout inflater used to inflate the XML.
     * @param parent The view to attach the inflated layout to. If non-null, this determines the LayoutParams when attachToParent is set.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return A new instance of LayoutNewsDetailsSwipeBinding.
     */
    @NonNull
    public static LayoutNewsDetailsSwipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_news_details_swipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given View to a new instance of LayoutNewsDetailsSwipeBinding.
     * @param rootView The root view of the inflated layout. Cannot be null.
     * @return A new instance of LayoutNewsDetailsSwipeBinding.
     */
    @NonNull
    public static LayoutNewsDetailsSwipeBinding bind(@NonNull View rootView) {
        // Looked up in alphabetical order of ID; id holds the one being looked up, so the
        // first missing view is the one reported.
        int id;
        missingId: {
            id = R.id.back;
            TextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.comments;
            TextView comments = ViewBindings.findChildViewById(rootView, id);
            if (comments == null) {
                break missingId;
            }

            id = R.id.share;
            TextView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            return new LayoutNewsDetailsSwipeBinding((LinearLayout) rootView,
                    back,
                    comments,
                    share,
                    viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
