/*
 * Horizontal list adapter that turns each NewsListItem into a HomeVideoRvItem and reuses
 * BaseRvAdapter's binding and listener.
 */
package cubes.k1info.rs.screens.news_home.view.rv_items.video;

import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.rv.BaseRvAdapter;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.base_items.RvItem;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The horizontal list of a video or gallery block.
 */
public class RvAdapterVideo extends BaseRvAdapter {

    public RvAdapterVideo(RvListener listener) {
        super(listener);
    }

    public void setData(List<NewsListItem> news) {
        // Replaces the whole list without a diff, so notifyDataSetChanged redraws every row.
        mList = news.stream().<RvItem<RvListener>>map(HomeVideoRvItem::new).collect(Collectors.toList());
        notifyDataSetChanged();
    }
}
