/*
 * Maps a layout resource to the item view that owns it. The layout is inflated under the parent,
 * bound with its generated binding class and wrapped in the matching view. Only the live stream
 * view uses the chrome client and the stream URL. Any layout without a case here ends in an
 * exception instead of a view.
 */
package cubes.k1info.rs.screens.common.rv.base_items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.viewbinding.ViewBinding;

import cubes.k1info.rs.R;
import cubes.k1info.rs.databinding.RvHomeLiveStreamItemBinding;
import cubes.k1info.rs.databinding.RvHomeSectionFirstItemBinding;
import cubes.k1info.rs.databinding.RvHomeSectionTitleItemBinding;
import cubes.k1info.rs.databinding.RvHomeTopNewsItemBinding;
import cubes.k1info.rs.databinding.RvHomeVideoItemBinding;
import cubes.k1info.rs.databinding.RvHomeVideoSectionItemBinding;
import cubes.k1info.rs.databinding.RvNewsCategoryFirstItemBinding;
import cubes.k1info.rs.databinding.RvNewsCategoryTitleItemBinding;
import cubes.k1info.rs.databinding.RvNewsListItemBinding;
import cubes.k1info.rs.databinding.RvNewsLoadingItemBinding;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.common_items.LoadingItemView;
import cubes.k1info.rs.screens.common.rv.common_items.NewsItemView;
import cubes.k1info.rs.screens.news_home.view.rv_items.live_stream.HomeLiveStreamItemView;
import cubes.k1info.rs.screens.news_home.view.rv_items.live_stream.WebChromeClientCustom;
import cubes.k1info.rs.screens.news_home.view.rv_items.section.HomeSectionFirstNewsItemView;
import cubes.k1info.rs.screens.news_home.view.rv_items.section.HomeSectionTitleItemView;
import cubes.k1info.rs.screens.news_home.view.rv_items.top_news.HomeTopNewsItemView;
import cubes.k1info.rs.screens.news_home.view.rv_items.video.HomeVideoItemView;
import cubes.k1info.rs.screens.news_home.view.rv_items.video.HomeVideoSectionItemView;
import cubes.k1info.rs.screens.news_list_category.view.rv_items.CategoryNewsFirstItemView;
import cubes.k1info.rs.screens.news_list_category.view.rv_items.CategoryTitleItemView;

public class RvItemViews {

    /**
     * The parent supplies the context for inflation. The last two arguments are read only when the
     * layout is the live stream row.
     */
    public static RvItemView<? extends ViewBinding, RvListener> getRvItemView(
            @LayoutRes int layout,
            ViewGroup parent,
            WebChromeClientCustom webChromeClientCustom,
            String liveStreamUrl) {

        // attachToRoot is false because RecyclerView attaches item views itself; passing the
        // parent still lets the layout's own layout params be resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);

        // Each case binds the inflated view with the binding class generated for that same layout.
        // Pairing a layout with a different binding class would throw when the binding cannot find
        // its views.
        switch (layout) {
            case R.layout.rv_home_top_news_item:
                return new HomeTopNewsItemView(RvHomeTopNewsItemBinding.bind(view));
            case R.layout.rv_home_live_stream_item:
                // This is the only case that passes the extra arguments through, handing over the
                // chrome client and stream URL exactly as given.
                return new HomeLiveStreamItemView(RvHomeLiveStreamItemBinding.bind(view),
                        webChromeClientCustom, liveStreamUrl);
            case R.layout.rv_home_section_first_item:
                return new HomeSectionFirstNewsItemView(
                        RvHomeSectionFirstItemBinding.bind(view));
            case R.layout.rv_home_section_title_item:
                return new HomeSectionTitleItemView(RvHomeSectionTitleItemBinding.bind(view));
            case R.layout.rv_home_video_section_item:
                return new HomeVideoSectionItemView(
                        RvHomeVideoSectionItemBinding.bind(view));
            // This view's look is not fixed at creation; it depends on the flag passed later
            // through bindLoadingItem.
            case R.layout.rv_news_loading_item:
                return new LoadingItemView(RvNewsLoadingItemBinding.bind(view));
            case R.layout.rv_news_list_item:
                return new NewsItemView(RvNewsListItemBinding.bind(view));
            case R.layout.rv_home_video_item:
                return new HomeVideoItemView(RvHomeVideoItemBinding.bind(view));
            case R.layout.rv_news_category_first_item:
                return new CategoryNewsFirstItemView(RvNewsCategoryFirstItemBinding.bind(view));
            case R.layout.rv_news_category_title_item:
                return new CategoryTitleItemView(RvNewsCategoryTitleItemBinding.bind(view));
            // A new row type therefore needs its layout case added here alongside its view class.
            default:
                throw new IllegalArgumentException("No matching layout");
        }

    }

}
