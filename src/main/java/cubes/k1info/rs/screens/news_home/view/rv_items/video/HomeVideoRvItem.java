/*
 * List entry for a single video row: it holds one NewsListItem, hands it to the bound view and
 * reports rv_home_video_item as its layout.
 */
package cubes.k1info.rs.screens.news_home.view.rv_items.video;

import androidx.viewbinding.ViewBinding;

import cubes.k1info.rs.R;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.base_items.RvItem;
import cubes.k1info.rs.screens.common.rv.base_items.RvItemView;

public class HomeVideoRvItem implements RvItem<RvListener> {
    private final NewsListItem mData;

    public HomeVideoRvItem(NewsListItem data) {
        this.mData = data;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> itemView) {
        itemView.bind(mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        // Matches only other HomeVideoRvItem instances with the same id, so a top-news wrapper of
        // the same news is a different entry.
        return item instanceof HomeVideoRvItem
                && ((HomeVideoRvItem)item).mData.id == this.mData.id;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_home_video_item;
    }
}
