/*
 * Item view for the loading row. bindLoadingItem gives it the primary colour background for a
 * video list and otherwise leaves the layout's own background untouched.
 */
package cubes.k1info.rs.screens.common.rv.common_items;

import cubes.k1info.rs.R;
import cubes.k1info.rs.databinding.RvNewsLoadingItemBinding;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.base_items.BaseRvItemView;
import cubes.k1info.rs.screens.common.rv.base_items.RvItemView;

public class LoadingItemView extends BaseRvItemView<RvNewsLoadingItemBinding, RvListener>
        implements RvItemView<RvNewsLoadingItemBinding, RvListener> {

    public LoadingItemView(RvNewsLoadingItemBinding viewBinding) {
        super(viewBinding);
    }

    /**
     * Reached through LoadingRvItem.bind, which passes the flag that item was created with.
     */
    @Override
    public void bindLoadingItem(boolean isVideoList) {
        RvNewsLoadingItemBinding viewBinding = getViewBinding();
        if (isVideoList) {
            viewBinding.getRoot().setBackgroundResource(R.color.colorPrimary);
        }
    }

}
