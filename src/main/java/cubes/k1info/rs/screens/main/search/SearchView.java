/*
 * Contract between the search controller and its screen: listener callbacks carry user actions up,
 * and the other methods switch between the loading, results, no-result, error and next-page
 * states.
 */
package cubes.k1info.rs.screens.main.search;

import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.views.ObservableViewMvc;

import java.util.List;

public interface SearchView extends ObservableViewMvc<SearchView.Listener> {
    interface Listener {
        void onNewsClick(NewsListItem newsListItem);
        void onRefreshClick();
        void onSearchClick(String searchTerm);
        /**
         * Sent on every scroll near the end; the listener decides whether to fetch.
         */
        void loadNewPage();
        void onFacebookShareClick(String url);
        void onTelegramShareClick(String url);
    }
    void bindNews(List<NewsListItem> newsList);
    void showNoResultsState();
    void showLoadingState();
    void showErrorLoadingState();
    void bindNewPageNews(List<NewsListItem> newsList);
    void showLoadingNewPage();
    void hideLoadingNewPage();
    void clearBinding();
}
