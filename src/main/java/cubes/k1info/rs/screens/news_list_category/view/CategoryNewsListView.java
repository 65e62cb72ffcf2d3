/*
 * Defines the contract between the list controller and its view. The controller calls the display
 * commands, and the view reports user actions through Listener.
 */
package cubes.k1info.rs.screens.news_list_category.view;

import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.views.ObservableViewMvc;

import java.util.List;

public interface CategoryNewsListView extends ObservableViewMvc<CategoryNewsListView.Listener> {

    void bindNews(List<NewsListItem> newsList);
    void showLoadingState();
    void showErrorLoadingState();
    void bindNewPageNews(List<NewsListItem> filteredNewPageNews);
    void showLoadingNewPage();
    void hideLoadingNewPage();
    void clearBinding();

    interface Listener {
        void onNewsClick(NewsListItem newsListItem);
        void onRefreshClick();
        /**
         * This can arrive many times during one scroll, so the receiver must ignore repeats
         * itself.
         */
        void loadNewPage();
        void onTelegramShareClick(String url);
        void onFacebookShareClick(String url);

    }
}
