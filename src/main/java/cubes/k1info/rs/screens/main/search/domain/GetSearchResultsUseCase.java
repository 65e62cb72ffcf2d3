/*
 * Fetches one page of search results from the remote source and hands it to every registered
 * listener, mapped into the domain model. Each request keeps its own query and page in its
 * callback, which lets late answers be matched against the latest query and lets failures report
 * which page was asked for.
 */
package cubes.k1info.rs.screens.main.search.domain;

import cubes.k1info.rs.common.BaseObservable;
import cubes.k1info.rs.data.source.remote.RemoteDataSource;
import cubes.k1info.rs.data.source.remote.networking.response.ResponseCategoryNewsList;
import cubes.k1info.rs.domain.NewsMapper;
import cubes.k1info.rs.domain.model.CategoryNewsListData;
import cubes.k1info.rs.domain.model.NewsListItem;

import java.util.List;

public class GetSearchResultsUseCase extends BaseObservable<GetSearchResultsUseCase.Listener> {
    public interface Listener {
        void onGetNewsListSuccess(CategoryNewsListData data);
        void onGetNewsListFailed(int pageNumber);
    }
    private final RemoteDataSource mRemoteDataSource;
    /**
     * The query of the last request; answers to an earlier query are dropped.
     */
    private String mQuery;

    public GetSearchResultsUseCase(RemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    public void getNewsAndNotify(String query, int page) {
        mQuery = query;
        mRemoteDataSource.getSearchResultsNewsList(query, page, new RemoteDataSource.GetCategoryNewsListener() {
            @Override
            public void onSuccess(ResponseCategoryNewsList.Data data) {
                // Compared by equals, so repeated requests for the same query, such as a refresh
                // or the next page, all get through.
                if (!query.equals(mQuery)) return;
                for (Listener listener : getListeners()) {
                    // transform runs again for each listener.
                    listener.onGetNewsListSuccess(transform(data));
                }
            }

            @Override
            public void onFail() {
                if (!query.equals(mQuery)) return;
                for (Listener listener : getListeners()) {
                    // The requested page, not one from a server answer, since a failure has none.
                    listener.onGetNewsListFailed(page);
                }
            }
        });
    }

    private CategoryNewsListData transform(ResponseCategoryNewsList.Data data) {
        int current_page = data.pagination.current_page;
        // Last page only when the two numbers match; e.g. page 2 of 5 is false, page 5 of 5 true.
        boolean lastPage = (data.pagination.last_page == current_page);
        CategoryNewsListData.Pagination pagination = new CategoryNewsListData.Pagination(current_page, lastPage);
        List<NewsListItem> newsItems = NewsMapper.mapToListItems(data.news);
        return new CategoryNewsListData(pagination, newsItems);
    }
}
