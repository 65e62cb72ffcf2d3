/*
 * Hosts the home news screen and ties its controller to the fragment lifecycle. The controller is
 * fetched once in onCreate, while a new view is built and bound in each onCreateView;
 * onViewCreated starts the controller and onDestroyView stops it, so the listeners are registered
 * only while a view exists.
 */
package cubes.k1info.rs.screens.news_home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cubes.k1info.rs.screens.common.BaseFragment;
import cubes.k1info.rs.screens.news_home.view.HomeNewsView;

public class HomeNewsFragment extends BaseFragment {

    private HomeNewsController mController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mController = getCompositionRoot().getHomeNewsController();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        HomeNewsView view = getCompositionRoot().getViewMvcFactory().getHomeNewsView(container, requireActivity());

        // Binding here, before onViewCreated calls onStart, is what lets onStart find a view.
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
        mController.onStop();
    }
}
