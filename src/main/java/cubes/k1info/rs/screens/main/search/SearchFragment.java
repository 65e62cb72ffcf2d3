/*
 * Connects the search screen to the fragment lifecycle: the controller is created once with the
 * fragment, given a new view each time one is built, and started and stopped with that view.
 */
package cubes.k1info.rs.screens.main.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cubes.k1info.rs.screens.common.BaseFragment;

public class SearchFragment extends BaseFragment {

    private SearchController mController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken in onCreate rather than with the view, so results survive view recreation.
        mController = getCompositionRoot().getSearchController();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SearchView view = getCompositionRoot().getViewMvcFactory().getSearchView(container);
        mController.bindView(view);
        return view.getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mController.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops listening and drops the binding before the next view is bound.
        mController.onStop();
    }
}
