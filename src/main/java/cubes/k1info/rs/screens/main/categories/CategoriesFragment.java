/*
 * Lists navigation categories together with a notifications entry and two static pages, loading
 * the categories through the navigation use case. The fragment registers as the use case's
 * listener in onViewCreated and unregisters in onDestroyView. It shows a progress bar while
 * loading and, on failure, a refresh button that requests again. On success it drops one category
 * id, splits the rest into three sections and hands them to the adapter, and the adapter's click
 * callbacks are routed to the screen navigator.
 */
package cubes.k1info.rs.screens.main.categories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cubes.k1info.rs.databinding.LayoutCategoriesBinding;
import cubes.k1info.rs.domain.GetNavigationUseCase;
import cubes.k1info.rs.domain.model.Category;
import cubes.k1info.rs.screens.common.BaseFragment;
import cubes.k1info.rs.screens.common.screen_navigator.ScreenNavigator;
import cubes.k1info.rs.screens.main.categories.model.OtherType;
import cubes.k1info.rs.screens.main.categories.model.Section;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CategoriesFragment extends BaseFragment
        implements GetNavigationUseCase.Listener,
        RvAdapterCategories.Listener {

    private LayoutCategoriesBinding mBinding;
    /**
     * Created with the fragment rather than the view, so it outlives view recreation and keeps its
     * set of expanded categories.
     */
    private final RvAdapterCategories mRvAdapter = new RvAdapterCategories(this);
    private GetNavigationUseCase mGetNavigationUseCase;
    private ScreenNavigator mScreenNavigator;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is fetched once per fragment, while the use case is fetched again for each
        // new view in onViewCreated.
        mScreenNavigator = getCompositionRoot().getScreenNavigator();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = LayoutCategoriesBinding.inflate(inflater);
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mRvAdapter);

        mGetNavigationUseCase = getCompositionRoot().getMenuUseCase();
        mGetNavigationUseCase.registerListener(this);

        // The loading state is set before the request so that a callback arriving quickly can
        // replace it.
        showLoadingState();
        mGetNavigationUseCase.getNavigationAndNotify();

        // Refresh does not switch back to the loading state, so the button stays visible and the
        // progress bar hidden until a callback arrives.
        mBinding.refresh.setOnClickListener(v -> {mGetNavigationUseCase.getNavigationAndNotify();});
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mGetNavigationUseCase.unregisterListener(this);
        // Cleared so the old view hierarchy is released; the unregister above stops later
        // callbacks from touching the null binding.
        mBinding = null;
    }


    @Override
    public void onGetNavigationSuccess(List<Category> categories) {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.GONE);

        //Leave out the category with id 0.
        List<Category> filteredCategories = categories.stream()
                .filter(c -> c.id != Category.HOME_ID)
                .collect(Collectors.toList());

        // The adapter keeps these sections and rebuilds its rows from them whenever a category is
        // expanded or collapsed.
        mRvAdapter.setData(composeSection(filteredCategories));
    }


    @Override
    public void onGetNavigationFailed() {
        showErrorState();
    }


    @Override
    public void onCategoryClick(Category category) {
        mScreenNavigator.showCategory(category);
    }


    @Override
    public void onSubcategoryClick(Category category, Category.Subcategory subcategory) {
        mScreenNavigator.openSubcategory(category, subcategory);
    }


    @Override
    public void onOtherClick(OtherType type) {
        // Each OtherType opens a fixed page or the settings screen; a type with no case here does
        // nothing.
        switch (type) {
            case Terms : mScreenNavigator.openUrl("https://www.newsportal.example/stranice/1/pravila-koriscenja"); break;
            case Impressum : mScreenNavigator.openUrl("https://www.newsportal.example/stranice/2/impressum"); break;
            case Notifications : mScreenNavigator.openSettings(); break;
        }
    }


    /**
     * Builds the sections in a fixed order of categories, services, then others, which the adapter
     * renders in that order with a divider before each of the last two.
     */
    private List<Section> composeSection(List<Category> categories) {
        List<Section> sections = new ArrayList<>();

        //Categories other than id -1 go to section 1.
        List<Category> nonUncategorized = categories.stream()
                .filter(category -> category.id != Category.LATEST_ID)
                .collect(Collectors.toList());

        Section.SectionCategories sectionCategories = new Section.SectionCategories(nonUncategorized);

        //Prikazi services kao section 2.
        List<OtherType> services = new ArrayList<>();
        services.add(OtherType.Notifications);
        // Only the notifications entry goes in the services section; terms and impressum go into
        // the others section below.
        Section.SectionServices sectionServices = new Section.SectionServices(services);

        //Prikazi others kao section 3.
        List<OtherType> others = new ArrayList<>();
        others.add(OtherType.Terms);
        others.add(OtherType.Impressum);
        Section.SectionOther sectionOthers = new Section.SectionOther(others);

        sections.add(sectionCategories);
        sections.add(sectionServices);
        sections.add(sectionOthers);
        return sections;
    }


    private void showLoadingState() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.refresh.setVisibility(View.GONE);
    }


    private void showErrorState() {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.VISIBLE);
    }
}
