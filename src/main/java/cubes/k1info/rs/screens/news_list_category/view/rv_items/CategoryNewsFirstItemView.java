/*
 * Renders one news entry as the first row of a category list. bind stores the item, fills the
 * title and image, and picks a badge. The click listener is set once in the constructor and reads
 * the stored item when clicked, so a recycled view reports whichever item it was bound to last.
 */
package cubes.k1info.rs.screens.news_list_category.view.rv_items;

import android.view.View;

import cubes.k1info.rs.R;
import cubes.k1info.rs.databinding.RvNewsCategoryFirstItemBinding;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.ViewUtils;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.base_items.BaseRvItemView;
import cubes.k1info.rs.screens.common.rv.base_items.RvItemView;

public class CategoryNewsFirstItemView extends BaseRvItemView<RvNewsCategoryFirstItemBinding, RvListener> implements RvItemView<RvNewsCategoryFirstItemBinding, RvListener> {

    private NewsListItem mData;

    public CategoryNewsFirstItemView(RvNewsCategoryFirstItemBinding viewBinding) {
        super(viewBinding);

        // The listener is attached once per view rather than on each bind, and it reads mData at
        // click time. A click before any bind passes null.
        viewBinding.getRoot().setOnClickListener(v -> getListener().onNewsClick(mData));
    }

    @Override
    public void bind(NewsListItem item) {
        mData = item;

        RvNewsCategoryFirstItemBinding viewBinding = getViewBinding();

        viewBinding.title.setText(mData.title);

        ViewUtils.loadImage(viewBinding.image, mData.image);

        // Video wins over gallery: an item with both flags gets the video icon. With neither flag,
        // the icon is set to GONE so it takes no space.
        if (mData.hasVideo || mData.hasGallery) {
            viewBinding.videoOrGalleryIcon.setVisibility(View.VISIBLE);

            if (mData.hasVideo) viewBinding.videoOrGalleryIcon.setImageResource(R.drawable.ic_video);
            else viewBinding.videoOrGalleryIcon.setImageResource(R.drawable.ic_gallery);
        } else {
            viewBinding.videoOrGalleryIcon.setVisibility(View.GONE);
        }
    }
}
