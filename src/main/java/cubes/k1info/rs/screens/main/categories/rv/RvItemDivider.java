/*
 * Separator row: it only supplies the rv_drawer_divider layout, and bind sets nothing because the
 * row shows no data.
 */
package cubes.k1info.rs.screens.main.categories.rv;

import cubes.k1info.rs.R;
import cubes.k1info.rs.screens.main.categories.RvAdapterCategories;

public class RvItemDivider implements RvItemCategories{
    @Override
    public void bind(RvAdapterCategories.ViewHolder holder) {

    }

    @Override
    public int getLayout() {
        return R.layout.rv_drawer_divider;
    }
}
