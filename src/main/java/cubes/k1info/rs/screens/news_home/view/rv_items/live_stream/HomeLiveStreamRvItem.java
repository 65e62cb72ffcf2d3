/*
 * List entry for the live stream block. It holds no data, so any two instances count as the same
 * item with the same content, and binding just calls the view's no-argument bind.
 */
package cubes.k1info.rs.screens.news_home.view.rv_items.live_stream;

import androidx.viewbinding.ViewBinding;

import cubes.k1info.rs.R;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.base_items.RvItem;
import cubes.k1info.rs.screens.common.rv.base_items.RvItemView;

public class HomeLiveStreamRvItem implements RvItem<RvListener> {

    public HomeLiveStreamRvItem() {
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bind();
    }

    @Override
    public boolean sameItem(RvItem<RvListener> another) {
        return another instanceof HomeLiveStreamRvItem;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> another) {
        return sameItem(another);
    }

    @Override
    public int getLayout() {
        return R.layout.rv_home_live_stream_item;
    }
}
