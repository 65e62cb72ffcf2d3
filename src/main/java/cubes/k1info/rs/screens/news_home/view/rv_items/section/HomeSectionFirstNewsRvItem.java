/*
 * List entry wrapping one lead news item of a section; it binds that news into the view and is
 * identified by the news id.
 */
package cubes.k1info.rs.screens.news_home.view.rv_items.section;

import androidx.viewbinding.ViewBinding;

import cubes.k1info.rs.R;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.base_items.RvItem;
import cubes.k1info.rs.screens.common.rv.base_items.RvItemView;

public class HomeSectionFirstNewsRvItem implements RvItem<RvListener> {
    private final NewsListItem mData;

    public HomeSectionFirstNewsRvItem(NewsListItem data) {
        mData = data;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bind(mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> another) {
        // Two entries are the same item when both are of this type and their news ids match, e.g.
        // id 42 against id 42, even if the titles differ.
        return another instanceof HomeSectionFirstNewsRvItem &&
                ((HomeSectionFirstNewsRvItem) another).mData.id == mData.id;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_home_section_first_item;
    }
}
