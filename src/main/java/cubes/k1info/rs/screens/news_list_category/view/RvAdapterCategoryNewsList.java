/*
 * Turns news items into RecyclerView rows. A title row with the given name comes first, then one
 * row per item. Non-tag lists show their first item as a highlighted row. A full bind diffs the
 * old rows against the new ones and dispatches only the changes.
 */
package cubes.k1info.rs.screens.news_list_category.view;

import androidx.recyclerview.widget.DiffUtil;

import cubes.k1info.rs.common.tools.Tools;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.rv.BaseRvAdapter;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.base_items.RvItem;
import cubes.k1info.rs.screens.news_list_category.view.rv_items.CategoryNewsFirstRvItem;
import cubes.k1info.rs.screens.news_list_category.view.rv_items.CategoryTitleRvItem;

import java.util.ArrayList;
import java.util.List;

public class RvAdapterCategoryNewsList extends BaseRvAdapter {

    private final boolean mIsTagNews;

    public RvAdapterCategoryNewsList(RvListener listener, boolean isTagNews) {
        super(listener);
        mIsTagNews = isTagNews;
    }

    public void setData(List<NewsListItem> newsList, String name) {
        // Tag lists skip the highlighted first row, and all other lists use it.
        if (mIsTagNews) {
            setTagData(newsList, name);
        } else {
            setDataList(newsList, name);
        }
    }

    private void setTagData(List<NewsListItem> newsList, String name) {
        List<RvItem<RvListener>> newData = new ArrayList<>();
        newData.add(new CategoryTitleRvItem(name));
        newsList.stream()
                .map(NewsListItem::toRvItem)
                .forEach(newData::add);
        // The diff is computed before mList is replaced, because it needs the old rows.
        DiffUtil.DiffResult diffResult = calculateDiff(mList, newData);

        // mList is replaced before the dispatch, so the RecyclerView reads the new rows while it
        // applies the updates.
        mList = newData;
        Tools.log("setData, count: " + mList.size());

        diffResult.dispatchUpdatesTo(this);
    }

    private void setDataList(List<NewsListItem> availableNews, String name) {
        List<RvItem<RvListener>> newData = new ArrayList<>();
        newData.add(new CategoryTitleRvItem(name));
        // the first news gets its own highlighted item
        if (!availableNews.isEmpty()) {
            newData.add(new CategoryNewsFirstRvItem(availableNews.get(0)));
        }
        // skip(1) drops the item already shown as highlighted. For example, 5 items give 6 rows:
        // the title, the highlighted first item and 4 regular rows. An empty list gives only the
        // title.
        availableNews.stream()
                .skip(1)
                .map(NewsListItem::toRvItem)
                .forEach(newData::add);
        DiffUtil.DiffResult diffResult = calculateDiff(mList, newData);

        mList = newData;

        diffResult.dispatchUpdatesTo(this);
    }

}
