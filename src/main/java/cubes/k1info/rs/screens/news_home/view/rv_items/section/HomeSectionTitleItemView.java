/*
 * Item view for a section heading: bind shows the title and records the section id, and a tap on
 * the row sends that id to onCategoryTitleClick, which the home view turns into a show-more
 * request.
 */
package cubes.k1info.rs.screens.news_home.view.rv_items.section;

import cubes.k1info.rs.databinding.RvHomeSectionTitleItemBinding;
import cubes.k1info.rs.domain.model.HomeNews;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.base_items.BaseRvItemView;
import cubes.k1info.rs.screens.common.rv.base_items.RvItemView;

public class HomeSectionTitleItemView extends BaseRvItemView<RvHomeSectionTitleItemBinding, RvListener> implements
        RvItemView<RvHomeSectionTitleItemBinding, RvListener> {

    /**
     * Section id from the last bind, read when the row is tapped.
     */
    private int mId;

    public HomeSectionTitleItemView(RvHomeSectionTitleItemBinding binding) {
        super(binding);
        binding.getRoot().setOnClickListener(view -> getListener().onCategoryTitleClick(mId));
    }

    @Override
    public void bind(HomeNews.Section section) {
        mId = section.id;
        getViewBinding().title.setText(section.title);
    }


}
