/*
 * Item view contract whose bind overloads all default to no-ops, so each view overrides only the
 * overload matching its row's data. Binding any other data type leaves the view unchanged.
 */
package cubes.k1info.rs.screens.common.rv.base_items;

import androidx.viewbinding.ViewBinding;

import cubes.k1info.rs.domain.model.HomeNews;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.views.ObservableViewMvc;

import java.util.List;

public interface RvItemView<Binding extends ViewBinding, Listener>
        extends ObservableViewMvc<Listener> {

    Binding getViewBinding();

    default void bind() {}

    default void bind(NewsListItem news) {}

    default void bind(List<NewsListItem> list) {}

    default void bind(HomeNews.Section data) {}

    default void bind(int value) {}

    default void bind(String title) {}

    default void bindLoadingItem(boolean isVideoList) {}

}
