/*
 * Backs the related-news list. setData turns each NewsListItem into an RvItem, diffs the result
 * against the current mList with the base class's calculateDiff, swaps in the new list, and
 * dispatches granular change events. An empty input returns at once and leaves the current items
 * in place.
 */
package cubes.k1info.rs.screens.news_details.view;

import androidx.recyclerview.widget.DiffUtil;

import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.rv.BaseRvAdapter;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.base_items.RvItem;

import java.util.ArrayList;
import java.util.List;

public class RvAdapterRelatedNews extends BaseRvAdapter {

    public RvAdapterRelatedNews(RvListener listener) {
        super(listener);
    }

    public void setData(List<NewsListItem> relatedNews) {
        if (relatedNews.isEmpty()) return;

        List<RvItem<RvListener>> tempList = new ArrayList<>();
        relatedNews.stream()
                .map(NewsListItem::toRvItem)
                .forEach(tempList::add);

        // The diff must be computed while mList still holds the old items. Updates are dispatched
        // only after the swap, so the RecyclerView reads the new list when it rebinds.
        DiffUtil.DiffResult result = calculateDiff(mList, tempList);
        mList = tempList;
        result.dispatchUpdatesTo(this);
    }
}
