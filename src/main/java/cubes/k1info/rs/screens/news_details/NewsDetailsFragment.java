/*
 * One page of the news pager, created by newInstance with the article id stored in its arguments.
 * onCreate gets a controller for that id once, and each onCreateView builds a fresh details view
 * and binds it to that same controller. Lifecycle calls are passed on in order: onStart after the
 * view exists, then onResume and onPause, and onStop when the view is destroyed. The controller's
 * start/stop therefore follows the view's lifetime, not the fragment's.
 */
package cubes.k1info.rs.screens.news_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cubes.k1info.rs.screens.common.BaseFragment;
import cubes.k1info.rs.screens.news_details.view.NewsDetailsView;

public class NewsDetailsFragment extends BaseFragment {

    private NewsDetailsController mController;

    public static NewsDetailsFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        NewsDetailsFragment fragment = new NewsDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to id 0 if the argument is absent. requireArguments throws if the fragment
        // was created without newInstance.
        int id = requireArguments().getInt("id", 0);
        mController = getCompositionRoot().getNewsDetailsController(id);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NewsDetailsView view = getCompositionRoot().getViewMvcFactory().getNewsDetailsView();
        // Binding happens before the root is returned, so the view is attached to the controller
        // before onViewCreated triggers onStart.
        mController.bindView(view);
        return view.getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mController.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        mController.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mController.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the onStart in onViewCreated. A view recreated while the fragment survives
        // gets bound and started again.
        mController.onStop();
    }
}
