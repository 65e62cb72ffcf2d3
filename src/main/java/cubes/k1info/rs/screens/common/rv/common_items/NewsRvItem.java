/*
 * Row wrapping one news list item. It binds that item onto the standard news row layout and
 * identifies itself by the news id.
 */
package cubes.k1info.rs.screens.common.rv.common_items;

import androidx.viewbinding.ViewBinding;

import cubes.k1info.rs.R;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.base_items.RvItem;
import cubes.k1info.rs.screens.common.rv.base_items.RvItemView;

public class NewsRvItem implements RvItem<RvListener> {

    private final NewsListItem mData;

    public NewsRvItem(NewsListItem data) {
        mData = data;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> itemView) {
        itemView.bind(mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        // Two rows are the same item only when both are news rows with equal ids. sameContent is
        // not overridden, so matching rows are always treated as unchanged in content.
        return item instanceof NewsRvItem
                && ((NewsRvItem) item).mData.id == mData.id;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_news_list_item;
    }

}
