/*
 * Callbacks that list item views fire on taps; category title clicks default to doing nothing.
 */
package cubes.k1info.rs.screens.common.rv;

import cubes.k1info.rs.domain.model.NewsListItem;

public interface RvListener {

    void onNewsClick(NewsListItem news);

    default void onCategoryTitleClick(int categoryId) {}

    void onFacebookShareClick(String url);

    void onTelegramShareClick(String url);

}
