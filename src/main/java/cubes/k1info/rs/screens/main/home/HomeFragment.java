/*
 * Tabbed home screen that loads the category list through the navigation use case and shows one
 * pager page per category. The view lifecycle drives it: onViewCreated registers for results and
 * starts a load, success builds the pager and tabs, failure shows a retry button, and
 * onDestroyView unregisters and drops the binding. The loaded list is kept in mData and shared by
 * the tab titles, the initial tab selection and showMore, which maps an id back to a category or
 * subcategory screen.
 */
package cubes.k1info.rs.screens.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayoutMediator;

import cubes.k1info.rs.databinding.LayoutHomeBinding;
import cubes.k1info.rs.domain.GetNavigationUseCase;
import cubes.k1info.rs.domain.model.Category;
import cubes.k1info.rs.screens.common.BaseFragment;
import cubes.k1info.rs.screens.common.screen_navigator.ScreenNavigator;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class HomeFragment extends BaseFragment implements
        GetNavigationUseCase.Listener, ShowMoreListener
{
    private LayoutHomeBinding mBinding;
    private ScreenNavigator mScreenNavigator;
    private GetNavigationUseCase mGetNavigationUseCase;
    private List<Category> mData = new ArrayList<>();
    /**
     * Id of the category to open first; 0 means none, and the pager stays on its first page.
     */
    private int mSelectedCategoryId = 0;

    public HomeFragment() {
    }


    public static HomeFragment newInstance(int categoryId) {
        Bundle args = new Bundle();
        args.putInt("selectedCategoryId", categoryId);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the key is absent, which skips the initial selection;
        // requireArguments needs a bundle, as newInstance sets.
        mSelectedCategoryId = requireArguments().getInt("selectedCategoryId", 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = LayoutHomeBinding.inflate(inflater);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mGetNavigationUseCase = getCompositionRoot().getMenuUseCase();
        mScreenNavigator = getCompositionRoot().getScreenNavigator();
        // Registered before the request so that its result reaches this fragment.
        mGetNavigationUseCase.registerListener(this);

        showLoadingState();
        mGetNavigationUseCase.getNavigationAndNotify();

        mBinding.refresh.setOnClickListener(v -> {
            mGetNavigationUseCase.getNavigationAndNotify();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops callbacks from touching mBinding after it is set to null below.
        mGetNavigationUseCase.unregisterListener(this);
        mBinding = null;
    }

    @Override
    public void onGetNavigationSuccess(List<Category> data) {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.GONE);
        mData = data;
        // Each success builds a new adapter and mediator, so a retry after a failure replaces the
        // pages; tab titles are read from mData by position, so tab and page counts match.
        mBinding.viewPager2.setAdapter(new ViewPagerAdapter(this, mData));
        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2 ,
                (tab, position) -> tab.setText(mData.get(position).name)).attach();

        if(mSelectedCategoryId != 0) {
            showSelectedCategory(mSelectedCategoryId);
        }
    }

    private void showSelectedCategory(int categoryId) {
        // Falls back to the first category when no id matches, e.g. id 7 absent gives index 0. The
        // list must hold at least one item, because orElse evaluates mData.get(0) even when a
        // match exists.
        Optional<Category> result = mData.stream().filter(category -> category.id == categoryId).findFirst();
        Category category = result.orElse(mData.get(0));
        mBinding.viewPager2.setCurrentItem(mData.indexOf(category), false);
    }

    @Override
    public void onGetNavigationFailed() {
        showErrorState();
    }

    private void showLoadingState() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.refresh.setVisibility(View.GONE);
    }

    private void showErrorState() {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMore(int id) {
        // An id of 0 means there is nothing to open.
        if(id == 0) {
            return;
        }

        // Opens the first category or subcategory whose id matches
        categories:
        for(Category category : mData) {
            // A category id is checked before its subcategories; the plain break ends the outer
            // loop, and the labeled break ends both loops from inside the inner one.
            if(category.id == id) {
                mScreenNavigator.showCategory(category);
                break;
            }

            for(Category.Subcategory subcategory : category.subcategories) {
                if(subcategory.id == id) {
                    mScreenNavigator.openSubcategory(category, subcategory);
                    break categories;
                }
            }
        }
    }
}
