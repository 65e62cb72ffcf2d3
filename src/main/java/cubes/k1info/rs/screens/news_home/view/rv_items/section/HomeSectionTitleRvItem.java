/*
 * List entry for a section heading, wrapping one HomeNews.Section and binding it into the title
 * view.
 */
package cubes.k1info.rs.screens.news_home.view.rv_items.section;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cubes.k1info.rs.R;
import cubes.k1info.rs.domain.model.HomeNews;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.base_items.RvItem;
import cubes.k1info.rs.screens.common.rv.base_items.RvItemView;

public class HomeSectionTitleRvItem implements RvItem<RvListener> {
    private final HomeNews.Section mSection;

    public HomeSectionTitleRvItem(HomeNews.Section section) {
        mSection = section;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bind(mSection);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> another) {
        // Identity relies on Section.equals; entries of any other type never match.
        if (another instanceof HomeSectionTitleRvItem)
            return ((HomeSectionTitleRvItem) another).mSection.equals(mSection);
        return false;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the section through its own toString.
        return "SectionTitle{" +
                "title=" + mSection +
                '}';
    }

    @Override
    public int getLayout() {
        return R.layout.rv_home_section_title_item;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> another) {
        // Content always counts as unchanged, so once two entries are judged the same item, no
        // content difference is reported for them.
        return true;
    }
}
