/*
 * Wraps one NewsListItem as a top-news list entry: bind hands the item to the given view, and
 * getLayout names the row layout it uses.
 */
package cubes.k1info.rs.screens.news_home.view.rv_items.top_news;

import androidx.viewbinding.ViewBinding;

import cubes.k1info.rs.R;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.base_items.RvItem;
import cubes.k1info.rs.screens.common.rv.base_items.RvItemView;

public class HomeTopNewsRvItem implements RvItem<RvListener> {
    private final NewsListItem mData;

    public HomeTopNewsRvItem(NewsListItem data) {
        this.mData = data;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> itemView) {
        itemView.bind(mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        // Identity is the news id alone, so two wrappers holding id 7 count as the same entry even
        // if their titles differ.
        return item instanceof HomeTopNewsRvItem
                && ((HomeTopNewsRvItem)item).mData.id == this.mData.id;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_home_top_news_item;
    }
}
