/*
 * Item view for a news row. bind stores the item and fills in the title, the image and a video or
 * gallery badge. The click listeners, set once in the constructor, read the stored item when
 * tapped, so they serve every item this recycled view is bound to.
 */
package cubes.k1info.rs.screens.common.rv.common_items;

import android.view.View;

import cubes.k1info.rs.R;
import cubes.k1info.rs.databinding.RvNewsListItemBinding;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.ViewUtils;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.base_items.BaseRvItemView;
import cubes.k1info.rs.screens.common.rv.base_items.RvItemView;

public class NewsItemView extends BaseRvItemView<RvNewsListItemBinding, RvListener>
        implements RvItemView<RvNewsListItemBinding, RvListener> {

    private NewsListItem mData;

    public NewsItemView(RvNewsListItemBinding viewBinding) {
        super(viewBinding);

        // The lambdas read mData and getListener at tap time, so they report the item bound most
        // recently.
        viewBinding.getRoot().setOnClickListener(v -> getListener().onNewsClick(mData));
        viewBinding.facebook.setOnClickListener(v -> getListener().onFacebookShareClick(mData.url));
        viewBinding.telegram.setOnClickListener(v -> getListener().onTelegramShareClick(mData.url));
    }

    @Override
    public void bind(NewsListItem news) {
        mData = news;

        RvNewsListItemBinding viewBinding = getViewBinding();
        viewBinding.title.setText(mData.title);
        ViewUtils.loadImage(viewBinding.image, mData.image);

        // Video takes precedence, so an item with both flags shows the video icon. With neither
        // flag, the icon is GONE and takes up no space.
        if (mData.hasVideo || mData.hasGallery) {
            viewBinding.videoOrGalleryIcon.setVisibility(View.VISIBLE);
            if (mData.hasVideo) {
                viewBinding.videoOrGalleryIcon.setImageResource(R.drawable.ic_video);
            } else {
                viewBinding.videoOrGalleryIcon.setImageResource(R.drawable.ic_gallery);
            }
        } else {
            viewBinding.videoOrGalleryIcon.setVisibility(View.GONE);
        }

    }

}
