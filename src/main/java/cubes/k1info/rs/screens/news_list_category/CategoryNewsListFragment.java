/*
 * Hosts one news list for a category, a subcategory or a tag. It reads its arguments, gets its
 * controller and analytics manager from the composition root, and ties the controller to the view
 * lifecycle. The controller is created once in onCreate, so its loaded list survives view
 * recreation. Each onCreateView binds a new view, onViewCreated starts the controller, and
 * onDestroyView stops it. onResume logs one analytics event chosen by the flags.
 */
package cubes.k1info.rs.screens.news_list_category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cubes.k1info.rs.common.analytics.AnalyticsEvent;
import cubes.k1info.rs.common.analytics.AnalyticsManager;
import cubes.k1info.rs.screens.common.BaseFragment;
import cubes.k1info.rs.screens.news_list_category.view.CategoryNewsListView;

public class CategoryNewsListFragment extends BaseFragment {

    private CategoryNewsListController mController;
    private AnalyticsManager mAnalyticsManager;
    private String mName;
    private boolean mIsTag;
    private boolean mIsSubcategory;

    /**
     * The bundle keys here must match the ones read back in onCreate.
     */
    public static CategoryNewsListFragment newInstance(int categoryId, String name, boolean isTag, boolean isSubcategory) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", categoryId);
        bundle.putString("name", name);
        bundle.putBoolean("tag", isTag);
        bundle.putBoolean("isSubcategory", isSubcategory);

        CategoryNewsListFragment fragment = new CategoryNewsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "id" falls back to 0 when it is absent. isSubcategory is not passed to the controller
        // and is used only for analytics.
        int categoryId = requireArguments().getInt("id", 0);
        mName = requireArguments().getString("name");
        mIsTag = requireArguments().getBoolean("tag");
        mIsSubcategory = requireArguments().getBoolean("isSubcategory");
        mController = getCompositionRoot().getCategoryNewsListController(mName, categoryId, mIsTag);
        mAnalyticsManager = getCompositionRoot().getAnalyticsManager();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A new view is built on each view creation. mIsTag and the name decide which rows the
        // adapter builds.
        CategoryNewsListView view = getCompositionRoot().getViewMvcFactory()
                .getCategoryNewsListView(container, mIsTag, mName);
        mController.bindView(view);
        return view.getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the view, which the controller's onStart relies on.
        mController.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mController.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If both flags are set, the tag event wins over the subcategory event.
        if (mIsTag) {
            mAnalyticsManager.logEvent(AnalyticsEvent.tag(mName));
        } else if(mIsSubcategory) {
            mAnalyticsManager.logEvent(AnalyticsEvent.subcategory(mName));
        } else {
            mAnalyticsManager.logEvent(AnalyticsEvent.category(mName));
        }

    }
}
