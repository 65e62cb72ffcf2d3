/*
 * List entry for a whole video section: it holds the section's full item list and passes it to the
 * section view, which splits it into a header and an inner pager. With sameItem and sameContent,
 * the section counts as one entry whose content changes only when its id sequence changes.
 */
package cubes.k1info.rs.screens.news_home.view.rv_items.video;

import androidx.viewbinding.ViewBinding;

import cubes.k1info.rs.R;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.base_items.RvItem;
import cubes.k1info.rs.screens.common.rv.base_items.RvItemView;

import java.util.List;

public class HomeVideoSectionRvItem implements RvItem<RvListener> {
    private final List<NewsListItem> mData;

    public HomeVideoSectionRvItem(List<NewsListItem> data) {
        this.mData = data;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> itemView) {
        itemView.bind(mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        // Any two section wrappers count as the same entry, whatever they contain.
        return item instanceof HomeVideoSectionRvItem;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> item) {
        if (item instanceof HomeVideoSectionRvItem) {
            HomeVideoSectionRvItem other = (HomeVideoSectionRvItem) item;
            // Content is equal only for the same length and the same ids in the same order:
            // [3,5,8] against [3,8,5] fails at index 1, and titles and images are not compared.
            if (mData.size() != other.mData.size())
                return false;
            else {
                for (int i = 0; i < mData.size(); i++) {
                    NewsListItem news = mData.get(i);
                    NewsListItem otherNews = other.mData.get(i);
                    if (news.id != otherNews.id)
                        return false;
                }
                return true;
            }
        }
        else
            return false;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_home_video_section_item;
    }
}
