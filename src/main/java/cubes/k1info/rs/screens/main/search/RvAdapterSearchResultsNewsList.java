/*
 * Maps news items to recycler rows and animates the change from the rows already shown.
 */
package cubes.k1info.rs.screens.main.search;

import androidx.recyclerview.widget.DiffUtil;

import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.rv.BaseRvAdapter;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.base_items.RvItem;

import java.util.ArrayList;
import java.util.List;

public class RvAdapterSearchResultsNewsList extends BaseRvAdapter {

    public RvAdapterSearchResultsNewsList(RvListener listener) {
        super(listener);
    }

    public void setData(List<NewsListItem> newsList) {
        List<RvItem<RvListener>> mapped = new ArrayList<>();

        newsList.stream().map(NewsListItem::toRvItem).forEach(mapped::add);

        // Diff against the old rows, then swap mList before dispatching, since the notifications
        // make the adapter read its current list.
        DiffUtil.DiffResult result = calculateDiff(mList, mapped);
        mList = mapped;
        result.dispatchUpdatesTo(this);
    }
}
