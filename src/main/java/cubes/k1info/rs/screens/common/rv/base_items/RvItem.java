/*
 * One list row: the layout it needs, how it binds onto an item view, and identity checks, with
 * content equality defaulting to true.
 */
package cubes.k1info.rs.screens.common.rv.base_items;

import androidx.annotation.LayoutRes;
import androidx.viewbinding.ViewBinding;

public interface RvItem<Listener> {

    void bind(RvItemView<? extends ViewBinding, Listener> itemView);

    default boolean sameContent(RvItem<Listener> item) {
        return true;
    }

    boolean sameItem(RvItem<Listener> item);

    @LayoutRes
    int getLayout();

}
