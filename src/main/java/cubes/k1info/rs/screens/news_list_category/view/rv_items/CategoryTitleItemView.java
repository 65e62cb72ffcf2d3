/*
 * Row view for a category heading. It sets no click handling, and bind writes the given string
 * straight into the title field, so whatever text the paired item passes is shown unchanged.
 */
package cubes.k1info.rs.screens.news_list_category.view.rv_items;

import cubes.k1info.rs.databinding.RvNewsCategoryTitleItemBinding;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.base_items.BaseRvItemView;
import cubes.k1info.rs.screens.common.rv.base_items.RvItemView;

public class CategoryTitleItemView extends BaseRvItemView<RvNewsCategoryTitleItemBinding, RvListener> implements RvItemView<RvNewsCategoryTitleItemBinding, RvListener> {

    public CategoryTitleItemView(RvNewsCategoryTitleItemBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bind(String data) {
        RvNewsCategoryTitleItemBinding viewBinding = getViewBinding();

        viewBinding.title.setText(data);
    }
}
