/*
 * Wraps one NewsListItem as a list entry that uses the first-item layout. When the adapter pairs
 * it with a view, it forwards the stored item to that view's bind.
 */
package cubes.k1info.rs.screens.news_list_category.view.rv_items;

import androidx.viewbinding.ViewBinding;

import cubes.k1info.rs.R;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.base_items.RvItem;
import cubes.k1info.rs.screens.common.rv.base_items.RvItemView;

public class CategoryNewsFirstRvItem implements RvItem<RvListener> {

    private final NewsListItem mData;

    public CategoryNewsFirstRvItem(NewsListItem item) {
        mData = item;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bind(mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        // Identity is the news id alone, so two wrappers with the same id but different titles
        // count as the same item. Any other item type never matches.
        return item instanceof CategoryNewsFirstRvItem
                && ((CategoryNewsFirstRvItem) item).mData.id == mData.id;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_news_category_first_item;
    }
}
