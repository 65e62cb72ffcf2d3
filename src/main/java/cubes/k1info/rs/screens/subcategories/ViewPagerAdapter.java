/*
 * Supplies one CategoryNewsListFragment per subcategory of the given category, in list order. Page
 * positions therefore line up with the tab labels that SubcategoriesActivity sets from the same
 * list.
 */
package cubes.k1info.rs.screens.subcategories;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cubes.k1info.rs.domain.model.Category;
import cubes.k1info.rs.screens.news_list_category.CategoryNewsListFragment;

public class ViewPagerAdapter extends FragmentStateAdapter {

    private final Category mData;

    public ViewPagerAdapter(FragmentActivity fa, Category data) {
        super(fa);

        mData = data;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Category.Subcategory subcategory = mData.subcategories.get(position);

        // Each page gets its subcategory's id and name; both boolean arguments are the same fixed
        // values for every page.
        return CategoryNewsListFragment.newInstance(subcategory.id, subcategory.name, false, true);
    }

    @Override
    public int getItemCount() {
        return mData.subcategories.size();
    }
}
