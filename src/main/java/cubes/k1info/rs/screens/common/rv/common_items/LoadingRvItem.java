/*
 * Row that shows the loading layout and tells its view whether the list is a video list.
 */
package cubes.k1info.rs.screens.common.rv.common_items;

import androidx.viewbinding.ViewBinding;

import cubes.k1info.rs.R;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.base_items.RvItem;
import cubes.k1info.rs.screens.common.rv.base_items.RvItemView;

public class LoadingRvItem implements RvItem<RvListener> {

    /**
     * Set once at construction and forwarded to the view on each bind.
     */
    private final boolean mIsVideoList;

    public LoadingRvItem(boolean isVideoList) {
        mIsVideoList = isVideoList;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> itemView) {
        itemView.bindLoadingItem(mIsVideoList);
    }

    /**
     * Any two loading rows count as the same item whatever their flag. Because sameContent keeps
     * its default of true, they also count as identical in content.
     */
    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        return item instanceof LoadingRvItem;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_news_loading_item;
    }

}
