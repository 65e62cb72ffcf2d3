/*
 * Holds a section heading string for the category list. It binds that text to its view and
 * declares the title-item layout as its row type.
 */
package cubes.k1info.rs.screens.news_list_category.view.rv_items;

import androidx.viewbinding.ViewBinding;

import cubes.k1info.rs.R;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.base_items.RvItem;
import cubes.k1info.rs.screens.common.rv.base_items.RvItemView;

public class CategoryTitleRvItem implements RvItem<RvListener> {

    private final String mTitle;

    public CategoryTitleRvItem(String title) {
        mTitle = title;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bind(mTitle);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        // Two title items match when their texts are equal, so two headings with the same text are
        // treated as one. The other item's title must not be null, since equals is called on it.
        if (item instanceof CategoryTitleRvItem) {
            return ((CategoryTitleRvItem) item).mTitle.equals(mTitle);
        } else
            return false;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_news_category_title_item;
    }
}
