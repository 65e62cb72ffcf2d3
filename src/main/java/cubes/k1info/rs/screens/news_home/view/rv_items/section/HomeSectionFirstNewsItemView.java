/*
 * Item view for the lead news of a section: it shows the title, the image and a video or gallery
 * marker, and sends taps and share taps to the RvListener.
 */
package cubes.k1info.rs.screens.news_home.view.rv_items.section;

import android.view.View;

import cubes.k1info.rs.R;
import cubes.k1info.rs.databinding.RvHomeSectionFirstItemBinding;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.ViewUtils;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.base_items.BaseRvItemView;
import cubes.k1info.rs.screens.common.rv.base_items.RvItemView;

public class HomeSectionFirstNewsItemView extends BaseRvItemView<RvHomeSectionFirstItemBinding, RvListener> implements
        RvItemView<RvHomeSectionFirstItemBinding, RvListener> {

    /**
     * Last bound news, read by the click handlers.
     */
    private NewsListItem mData;

    public HomeSectionFirstNewsItemView(RvHomeSectionFirstItemBinding binding) {
        super(binding);

        // The click handlers are set once and read mData when tapped, so they act on the most
        // recently bound news.
        binding.getRoot().setOnClickListener(view -> getListener().onNewsClick(mData));

        binding.shareButtons.facebook.setOnClickListener(v -> getListener().onFacebookShareClick(mData.url));
        binding.shareButtons.telegram.setOnClickListener(v -> getListener().onTelegramShareClick(mData.url));

    }

    @Override
    public void bind(NewsListItem news) {
        mData = news;
        RvHomeSectionFirstItemBinding binding = getViewBinding();

        binding.title.setText(mData.title);

        ViewUtils.loadImage(binding.image, mData.image);

        // Video wins over gallery: with both flags set the video icon is shown, and with neither
        // flag the icon is removed from the layout.
        if (mData.hasVideo || mData.hasGallery) {
            binding.videoOrGalleryIcon.setVisibility(View.VISIBLE);
            if (mData.hasVideo) {
                binding.videoOrGalleryIcon.setImageResource(R.drawable.ic_video);
            } else {
                binding.videoOrGalleryIcon.setImageResource(R.drawable.ic_gallery);
            }
        } else {
            binding.videoOrGalleryIcon.setVisibility(View.GONE);
        }

    }
}
