/*
 * Contract between the home controller and its screen: the screen reports clicks and refresh
 * requests through Listener, and the controller drives it with bindNews and the loading and
 * refresh-button toggles.
 */
package cubes.k1info.rs.screens.news_home.view;

import cubes.k1info.rs.domain.model.HomeNews;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.views.ObservableViewMvc;

public interface HomeNewsView extends ObservableViewMvc<HomeNewsView.Listener> {
    interface Listener {
        void onNewsClick(NewsListItem news);

        void onShowMoreClick(int id);

        void onRefreshClick();

        void onTelegramShareClick(String url);

        void onFacebookShareClick(String url);
    }

    void bindNews(HomeNews news);

    void showLoading();

    void hideLoading();

    void showRefresh();

    void hideRefresh();

    void clearBinding();

}
