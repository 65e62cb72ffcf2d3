/*
 * Row for one OtherType entry: shows its title and reports the constant to the adapter listener on
 * tap.
 */
package cubes.k1info.rs.screens.main.categories.rv;

import cubes.k1info.rs.R;
import cubes.k1info.rs.databinding.RvDrawerOtherBinding;
import cubes.k1info.rs.screens.main.categories.RvAdapterCategories;
import cubes.k1info.rs.screens.main.categories.model.OtherType;

public class RvItemOther implements RvItemCategories{
    private final OtherType mType;
    private final RvAdapterCategories.Listener mListener;

    public RvItemOther(OtherType  type, RvAdapterCategories.Listener listener) {
        this.mType = type;
        this.mListener = listener;
    }

    @Override
    public void bind(RvAdapterCategories.ViewHolder holder) {

        // The binding is filled only when the holder came from the rv_drawer_other layout that
        // getLayout returns; other holders are ignored.
        if(holder.mBinding instanceof RvDrawerOtherBinding) {
            RvDrawerOtherBinding binding = (RvDrawerOtherBinding) holder.mBinding;
            binding.title.setText(mType.title);
            // The listener receives the enum constant rather than the title text, so a handler can
            // switch on it.
            binding.getRoot().setOnClickListener(view -> {
                mListener.onOtherClick(mType);
            });
        }
    }

    @Override
    public int getLayout() {
        return R.layout.rv_drawer_other;
    }
}
