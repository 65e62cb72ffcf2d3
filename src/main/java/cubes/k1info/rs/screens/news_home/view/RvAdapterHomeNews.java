/*
 * Builds the home feed's row list from a HomeNews and hands it to BaseRvAdapter's diff. setData
 * stores the live stream URL before the new rows are dispatched, because createItemView reads it,
 * together with the shared WebChromeClientCustom, when RecyclerView creates the live stream row.
 * Each section becomes a title row plus news rows, and its first news row has its own item type.
 * The video list and the gallery list each become a single row holding the whole list.
 */
package cubes.k1info.rs.screens.news_home.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBinding;

import cubes.k1info.rs.domain.model.HomeNews;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.rv.BaseRvAdapter;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.base_items.RvItem;
import cubes.k1info.rs.screens.common.rv.base_items.RvItemView;
import cubes.k1info.rs.screens.common.rv.base_items.RvItemViews;
import cubes.k1info.rs.screens.news_home.view.rv_items.live_stream.HomeLiveStreamRvItem;
import cubes.k1info.rs.screens.news_home.view.rv_items.live_stream.WebChromeClientCustom;
import cubes.k1info.rs.screens.news_home.view.rv_items.section.HomeSectionFirstNewsRvItem;
import cubes.k1info.rs.screens.news_home.view.rv_items.section.HomeSectionTitleRvItem;
import cubes.k1info.rs.screens.news_home.view.rv_items.top_news.HomeTopNewsRvItem;
import cubes.k1info.rs.screens.news_home.view.rv_items.video.HomeVideoSectionRvItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Home rows in HomeNewsController.onNewsClick's order: the live stream while it is active, top
 * news, sections 0-1, videos, sections 2-3, gallery, then the other sections.
 */
public class RvAdapterHomeNews extends BaseRvAdapter {

    private final WebChromeClientCustom mWebChromeClientCustom;
    /**
     * Keeps the last active stream's URL even when a later HomeNews has no active stream. It is
     * read only when a row view is created.
     */
    private String mLiveStreamUrl;

    public RvAdapterHomeNews(RvListener listener, WebChromeClientCustom webChromeClientCustom) {
        super(listener);
        mWebChromeClientCustom = webChromeClientCustom;
    }

    @Override
    protected RvItemView<? extends ViewBinding, RvListener> createItemView(int layout, ViewGroup parent) {
        return RvItemViews.getRvItemView(layout, parent, mWebChromeClientCustom, mLiveStreamUrl);
    }

    public void setData(HomeNews news) {
        List<RvItem<RvListener>> items = new ArrayList<>();
        if (news.liveStream.isActive) {
            mLiveStreamUrl = news.liveStream.url;
            items.add(new HomeLiveStreamRvItem());
        }
        for (NewsListItem item : news.topNews) {
            items.add(new HomeTopNewsRvItem(item));
        }
        List<HomeNews.Section> sections = news.sections;
        // Sections are placed by index. With six sections the order is 0, 1, videos, 2, 3,
        // gallery, 4, 5.
        if (sections.size() >= 2) {
            addSection(items, sections.get(0));
            addSection(items, sections.get(1));
        }
        addBlock(items, news.videos);
        if (sections.size() >= 4) {
            addSection(items, sections.get(2));
            addSection(items, sections.get(3));
        }
        addBlock(items, news.gallery);
        for (int i = 4; i < sections.size(); i++) {
            addSection(items, sections.get(i));
        }

        // The diff is taken against the shown list before mList is replaced. mList changes before
        // dispatch so that binds read the new rows.
        DiffUtil.DiffResult diffResult = calculateDiff(mList, items);
        mList = items;
        diffResult.dispatchUpdatesTo(this);
    }

    private void addSection(List<RvItem<RvListener>> items, HomeNews.Section section) {
        items.add(new HomeSectionTitleRvItem(section));
        // Only index 0 gets HomeSectionFirstNewsRvItem; the others use the item's own toRvItem
        // row. An empty section yields just its title.
        for (int i = 0; i < section.data.size(); i++) {
            NewsListItem item = section.data.get(i);
            items.add(i == 0 ? new HomeSectionFirstNewsRvItem(item) : item.toRvItem());
        }
    }

    private void addBlock(List<RvItem<RvListener>> items, List<NewsListItem> news) {
        // An empty list adds no row, so the block disappears from the feed. A non-empty one
        // becomes a single HomeVideoSectionRvItem holding the whole list.
        if (!news.isEmpty()) {
            items.add(new HomeVideoSectionRvItem(news));
        }
    }
}
