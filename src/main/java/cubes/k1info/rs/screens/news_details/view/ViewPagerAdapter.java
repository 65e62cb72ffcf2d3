/*
 * Supplies the news pager with one NewsDetailsFragment per article id, in array order.
 * FragmentStateAdapter creates and restores the pages on demand.
 */
package cubes.k1info.rs.screens.news_details.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cubes.k1info.rs.screens.news_details.NewsDetailsFragment;

public class ViewPagerAdapter extends FragmentStateAdapter {

    /**
     * Position i maps to mNewsIds[i]. The activity indexes the same array in its page callback, so
     * both must keep the same order.
     */
    private final int[] mNewsIds;

    public ViewPagerAdapter(@NonNull FragmentActivity activity, int[] newsIds) {
        super(activity);
        mNewsIds = newsIds;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return NewsDetailsFragment.newInstance(mNewsIds[position]);
    }

    @Override
    public int getItemCount() {
        return mNewsIds.length;
    }
}
