/*
 * One row of the categories list: its layout id and how it fills a holder.
 */
package cubes.k1info.rs.screens.main.categories.rv;

import cubes.k1info.rs.screens.main.categories.RvAdapterCategories;

public interface RvItemCategories {
    void bind(RvAdapterCategories.ViewHolder holder);

    int getLayout();
}
