/*
 * Drives the search screen: the view reports searches, taps and scrolling near the end, the
 * controller asks the use case for a page, and the answer picks the view state. bindView must run
 * before onStart, which registers with the view; onStop undoes both registrations.
 */
package cubes.k1info.rs.screens.main.search;

import cubes.k1info.rs.common.analytics.AnalyticsEvent;
import cubes.k1info.rs.common.analytics.AnalyticsManager;
import cubes.k1info.rs.domain.model.CategoryNewsListData;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.screen_navigator.ScreenNavigator;
import cubes.k1info.rs.screens.main.search.domain.GetSearchResultsUseCase;

import java.util.ArrayList;
import java.util.List;

public class SearchController implements
        SearchView.Listener,
        GetSearchResultsUseCase.Listener
{
    /**
     * Page of the last successful answer; next-page requests ask for this plus one.
     */
    private int currentPage = 1;
    private boolean lastPage = false;
    /**
     * Blocks a second next-page request while one is in flight. It is cleared when a page above 1
     * succeeds or fails, when a new search starts and when the view goes away.
     */
    private boolean loadingNewPage = false;
    /**
     * Every result shown so far, handed whole to the details screen together with the tapped item.
     */
    private List<NewsListItem> mNewsList = new ArrayList<>();

    //Dependencies
    private final GetSearchResultsUseCase mGetSearchResultsUseCase;
    private final ScreenNavigator mScreenNavigator;
    private final AnalyticsManager mAnalyticsManager;

    //Args
    private String mSearchTerm;

    //View
    private SearchView mView;

    public SearchController(
            GetSearchResultsUseCase getSearchResultsUseCase,
            ScreenNavigator screenNavigator,
            AnalyticsManager analyticsManager
    ) {
        mGetSearchResultsUseCase = getSearchResultsUseCase;
        mScreenNavigator = screenNavigator;
        mAnalyticsManager = analyticsManager;
    }

    public void onStart() {
        mView.registerListener(this);
        mGetSearchResultsUseCase.registerListener(this);
    }

    public void onStop() {
        mView.unregisterListener(this);
        mView.clearBinding();
        mGetSearchResultsUseCase.unregisterListener(this);
        loadingNewPage = false;
    }

    @Override
    public void onNewsClick(NewsListItem newsListItem) {
        mScreenNavigator.openDetails(newsListItem, mNewsList);
    }

    @Override
    public void onRefreshClick() {
        searchAndNotify();
    }

    /**
     * Fresh searches and refreshes ask for page 0, whose answer replaces the whole list.
     */
    private void searchAndNotify() {
        loadingNewPage = false;
        mGetSearchResultsUseCase.getNewsAndNotify(mSearchTerm, 0);
        mView.showLoadingState();
    }

    /**
     * Runs on every scroll near the end; e.g. after page 2, with lastPage false and nothing
     * pending, it asks for page 3 and later events do nothing until that answer arrives.
     */
    @Override
    public void loadNewPage() {
        if (!lastPage && !loadingNewPage) {
            loadingNewPage = true;
            mView.showLoadingNewPage();
            mGetSearchResultsUseCase.getNewsAndNotify(mSearchTerm, currentPage + 1);
        }
    }

    @Override
    public void onSearchClick(String searchTerm) {
        mSearchTerm = searchTerm;
        // The term is stored first, so an empty search sends nothing but a later refresh still
        // uses it.
        if (mSearchTerm.isEmpty()) return;
        mAnalyticsManager.logEvent(AnalyticsEvent.search(searchTerm));
        searchAndNotify();
    }

    /**
     * A page of 0 or 1 replaces the list, showing the empty state if no news came; higher pages
     * are appended to the view and to mNewsList. An answer for page 3 flagged as last sets
     * lastPage, which stops loadNewPage.
     */
    @Override
    public void onGetNewsListSuccess(CategoryNewsListData data) {
        //pagination
        currentPage = data.pagination.page;
        lastPage = data.pagination.lastPage;
        //Binding
        if (currentPage <= 1) {
            if (data.news.isEmpty()) {
                mNewsList = data.news;
                mView.showNoResultsState();
            } else {
                mNewsList = data.news;
                mView.bindNews(mNewsList);
            }
        }
        else {
            loadingNewPage = false;
            List<NewsListItem> newPage = data.news;
            mView.hideLoadingNewPage();
            mView.bindNewPageNews(newPage);
            mNewsList.addAll(newPage);
        }
    }

    /**
     * pageNumber is the requested page, so a failed search or refresh (page 0) shows the retry
     * state, while a failed next page only hides its indicator.
     */
    @Override
    public void onGetNewsListFailed(int pageNumber) {
        if (pageNumber <= 1)
            mView.showErrorLoadingState();
        else {
            loadingNewPage = false;
            mView.hideLoadingNewPage();
        }
    }

    @Override
    public void onFacebookShareClick(String url) {
        mScreenNavigator.shareFacebook(url);
    }

    @Override
    public void onTelegramShareClick(String url) {
        mScreenNavigator.shareTelegram(url);
    }

    /**
     * Rebinds results kept from before, so a recreated view shows them again.
     */
    public void bindView(SearchView view) {
        mView = view;
        if (!mNewsList.isEmpty()) mView.bindNews(mNewsList);
    }
}
