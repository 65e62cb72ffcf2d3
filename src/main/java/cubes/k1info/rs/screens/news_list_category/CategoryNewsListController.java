/*
 * Drives a paged news list for one category by asking the use case for pages and pushing the
 * results into the view. The merged list and the paging state outlive each view. onStart registers
 * both listeners and asks for currentPage, and the use case answers through onGetNewsListSuccess
 * or onGetNewsListFailed. A first page replaces the list. A later page is filtered by id against
 * the held items and appended. The loadingNewPage flag gates scroll-driven requests, and bindView
 * must run before onStart.
 */
package cubes.k1info.rs.screens.news_list_category;

import cubes.k1info.rs.common.tools.Tools;
import cubes.k1info.rs.domain.GetNewsListUseCase;
import cubes.k1info.rs.domain.model.CategoryNewsListData;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.screen_navigator.ScreenNavigator;
import cubes.k1info.rs.screens.news_list_category.view.CategoryNewsListView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CategoryNewsListController implements CategoryNewsListView.Listener,
        GetNewsListUseCase.Listener {

    private final String mCategoryName;
    private final GetNewsListUseCase mGetNewsListUseCase;
    private final ScreenNavigator mScreenNavigator;
    private CategoryNewsListView mView;

    /**
     * Overwritten with the page the server reports on each success, so the next scroll asks for
     * that page plus one.
     */
    private int currentPage = 1;
    private boolean lastPage = false;
    private boolean loadingNewPage = false;
    /**
     * Everything bound so far, in display order. It is kept across onStop/onStart so a recreated
     * view can be refilled, and it is handed whole to the details screen.
     */
    private List<NewsListItem> mNewsList = new ArrayList<>();

    public CategoryNewsListController(String categoryName,
                                      GetNewsListUseCase getNewsListUseCase,
                                      ScreenNavigator screenNavigator) {
        mCategoryName = categoryName;
        mGetNewsListUseCase = getNewsListUseCase;
        mScreenNavigator = screenNavigator;
    }

    /**
     * Must be called before onStart, since onStart and every callback dereference mView.
     */
    public void bindView(CategoryNewsListView view) {
        mView = view;
    }

    public void onStart() {
        mView.registerListener(this);
        mGetNewsListUseCase.registerListener(this);
        // A new view gets the list loaded so far; a reload of a later page only adds what is new.
        if (!mNewsList.isEmpty()) mView.bindNews(mNewsList);
        mGetNewsListUseCase.getNewsAndNotify(currentPage);
        // The spinner is shown after the request, so a rebinding of the held list above does not
        // leave it switched off.
        mView.showLoadingState();
    }

    public void onStop() {
        mView.unregisterListener(this);
        mView.clearBinding();
        mGetNewsListUseCase.unregisterListener(this);
        loadingNewPage = false;
    }

    @Override
    public void onGetNewsListSuccess(CategoryNewsListData result) {
        // The branch below follows the page the server reports, not the page that was requested.
        currentPage = result.pagination.page;
        lastPage = result.pagination.lastPage;

        List<NewsListItem> newsList = result.news;
        // A page number of 1 or less replaces the whole list. This is how a refresh drops later
        // pages.
        if (currentPage <= 1) {//for first page
            mNewsList = newsList;
            mView.bindNews(mNewsList);
        } else {//load new page for pagination
            loadingNewPage = false;
            // An incoming item is kept only if no held item has the same id. For example, held ids
            // {1,2,3} and a page of {3,4,5} give {4,5} and log "Duplicate: 1".
            List<NewsListItem> filteredNewPageNews = newsList.stream()
                    .filter(item -> mNewsList.stream().noneMatch(item1 -> item1.id == item.id))
                    .collect(Collectors.toList());

            log("Duplicate: " + (newsList.size() - filteredNewPageNews.size()));

            mView.hideLoadingNewPage();
            // The view and mNewsList receive the same filtered items, so the adapter rows and the
            // held list stay in step.
            mView.bindNewPageNews(filteredNewPageNews);
            mNewsList.addAll(filteredNewPageNews);
        }
    }

    @Override
    public void onGetNewsListFailed(int page) {
        if (page <= 1) { //for first page
            // If nothing is held, the error state with its refresh button is shown. Otherwise the
            // old list is rebound, which also stops the swipe spinner.
            if (mNewsList.isEmpty()) {
                mView.showErrorLoadingState();
            } else {
                mView.bindNews(mNewsList);
            }

        } else { // for not first page
            // currentPage was not advanced, so the next scroll retries the same page.
            loadingNewPage = false;
            mView.hideLoadingNewPage();
        }
    }

    @Override
    public void onNewsClick(NewsListItem newsListItem) {
        mScreenNavigator.openDetails(newsListItem, mNewsList);
    }

    @Override
    public void onRefreshClick() {
        // lastPage is left as it is until the page-1 response sets it again from the pagination.
        currentPage = 1;
        mGetNewsListUseCase.getNewsAndNotify(currentPage);
        mView.showLoadingState();
    }

    @Override
    public void loadNewPage() {
        // The scroll listener calls this repeatedly. loadingNewPage keeps one request in flight,
        // and lastPage stops requests at the end. The flag is cleared on both success and failure
        // of later pages, and when the view goes away.
        if (!lastPage && !loadingNewPage) {
            loadingNewPage = true;
            mView.showLoadingNewPage();
            // For example, if the server last reported page 2, this requests page 3.
            int newPage = currentPage + 1;
            mGetNewsListUseCase.getNewsAndNotify(newPage);
        }
    }

    @Override
    public void onTelegramShareClick(String url) {
        mScreenNavigator.shareTelegram(url);
    }

    @Override
    public void onFacebookShareClick(String url) {
        mScreenNavigator.shareFacebook(url);
    }

    private void log(String msg) {
        // Prefixes each log line with the category name, so logs from several lists can be told
        // apart.
        Tools.log(mCategoryName + ", " + msg);
    }
}
