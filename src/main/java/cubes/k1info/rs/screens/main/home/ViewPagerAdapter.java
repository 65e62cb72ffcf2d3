/*
 * Creates one pager page per category in the list it was given: the first position always gets
 * HomeNewsFragment whatever category sits there, and every other position gets a
 * CategoryNewsListFragment built from that category's id and name.
 */
package cubes.k1info.rs.screens.main.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cubes.k1info.rs.domain.model.Category;
import cubes.k1info.rs.screens.news_home.HomeNewsFragment;
import cubes.k1info.rs.screens.news_list_category.CategoryNewsListFragment;

import java.util.List;

public class ViewPagerAdapter extends FragmentStateAdapter {
    private final List<Category> mData;

    public ViewPagerAdapter(@NonNull Fragment fragment, List<Category> categories) {
        super(fragment);
        mData = categories;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Category category = mData.get(position);
        if(position == 0)
            return new HomeNewsFragment();
        else return CategoryNewsListFragment.newInstance(category.id, category.name, false, false);
    }

    @Override
    public int getItemCount() {
        // Page count follows the list, matching the tabs HomeFragment builds from the same list.
        return mData.size();
    }
}
