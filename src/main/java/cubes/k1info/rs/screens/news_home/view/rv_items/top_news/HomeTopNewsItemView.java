/*
 * Renders one top-news row. bind copies a NewsListItem's title and image into the view binding and
 * picks the video or gallery badge. The click listener set in the constructor sends the bound item
 * to the listener from the base class.
 */
package cubes.k1info.rs.screens.news_home.view.rv_items.top_news;

import android.view.View;

import cubes.k1info.rs.R;
import cubes.k1info.rs.databinding.RvHomeTopNewsItemBinding;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.ViewUtils;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.base_items.BaseRvItemView;
import cubes.k1info.rs.screens.common.rv.base_items.RvItemView;

public class HomeTopNewsItemView extends BaseRvItemView<RvHomeTopNewsItemBinding, RvListener> implements RvItemView<RvHomeTopNewsItemBinding, RvListener> {
    private NewsListItem mData;

    public HomeTopNewsItemView(RvHomeTopNewsItemBinding viewBinding) {
        super(viewBinding);

        // The lambda reads mData at click time, so a click reports whichever item was bound last,
        // and it needs bind to have run first.
        viewBinding.getRoot().setOnClickListener(v -> getListener().onNewsClick(mData));
    }

    @Override
    public void bind(NewsListItem data) {
        this.mData = data;

        RvHomeTopNewsItemBinding viewBinding = getViewBinding();

        viewBinding.title.setText(mData.title);

        ViewUtils.loadImage(viewBinding.image, mData.image);

        // Video wins over gallery: an item with both flags shows ic_video, and with neither flag
        // the badge is GONE so it takes no space.
        if (mData.hasVideo || mData.hasGallery) {
            viewBinding.videoOrGalleryIcon.setVisibility(View.VISIBLE);
            if (mData.hasVideo)
                viewBinding.videoOrGalleryIcon.setImageResource(R.drawable.ic_video);
            else
                viewBinding.videoOrGalleryIcon.setImageResource(R.drawable.ic_gallery);
        }
        else
            viewBinding.videoOrGalleryIcon.setVisibility(View.GONE);
    }
}
