/*
 * Renders one video-list row with a title, an image and a video/gallery badge, as the top-news row
 * does, and adds Facebook and Telegram share buttons. All three click handlers are wired once in
 * the constructor. Each reads the item stored by the latest bind and passes either the whole item
 * or only its url to the listener from the base class.
 */
package cubes.k1info.rs.screens.news_home.view.rv_items.video;

import android.view.View;

import cubes.k1info.rs.R;
import cubes.k1info.rs.databinding.RvHomeVideoItemBinding;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.ViewUtils;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.base_items.BaseRvItemView;
import cubes.k1info.rs.screens.common.rv.base_items.RvItemView;

public class HomeVideoItemView extends BaseRvItemView<RvHomeVideoItemBinding, RvListener> implements RvItemView<RvHomeVideoItemBinding, RvListener> {
    private NewsListItem mData;

    public HomeVideoItemView(RvHomeVideoItemBinding viewBinding) {
        super(viewBinding);

        viewBinding.getRoot().setOnClickListener(v -> getListener().onNewsClick(mData));

        // The share buttons pass only mData.url, so a tap needs bind to have set mData already.
        viewBinding.shareButtons.facebook.setOnClickListener(v ->  getListener().onFacebookShareClick(mData.url));
        viewBinding.shareButtons.telegram.setOnClickListener(v -> getListener().onTelegramShareClick(mData.url));
    }

    @Override
    public void bind(NewsListItem data) {
        this.mData = data;

        RvHomeVideoItemBinding viewBinding = getViewBinding();

        viewBinding.title.setText(mData.title);

        ViewUtils.loadImage(viewBinding.image, mData.image);

        // ic_video takes precedence when both hasVideo and hasGallery are set, and GONE rather
        // than INVISIBLE frees the badge's space.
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
