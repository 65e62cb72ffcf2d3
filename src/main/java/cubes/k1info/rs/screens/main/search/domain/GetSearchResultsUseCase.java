package cubes.k1info.rs.screens.main.search.domain;

import cubes.k1info.rs.common.BaseObservable;
import cubes.k1info.rs.data.source.remote.RemoteDataSource;
import cubes.k1info.rs.data.source.remote.networking.response.ResponseCategoryNewsList;
import cubes.k1info.rs.domain.NewsMapper;
import cubes.k1info.rs.domain.model.CategoryNewsListData;

/**
 * Fetches one page of search results and reports the outcome to every registered listener.
 */
public class GetSearchResultsUseCase extends BaseObservable<GetSearchResultsUseCase.Listener> {
    public interface Listener {
        void onGetNewsListSuccess(CategoryNewsListData data);
        void onGetNewsListFailed(int PageNumber);
    }
    private final RemoteDataSource mRemoteDataSource;

    public GetSearchResultsUseCase(RemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    public void getNewsAndNotify(String query, int page) {
        mRemoteDataSource.getSearchResultsNewsList(query, page, new RemoteDataSource.GetCategoryNewsListener() {
            @Override
            public void onSuccess(ResponseCategoryNewsList.Data data) {
                for (Listener listener : getListeners()) {
                    // Mapped once per listener, so each listener gets its own
                    // CategoryNewsListData.
                    listener.onGetNewsListSuccess(NewsMapper.mapToNewsListData(data));
                }
            }

            @Override
            public void onFail() {
                for (Listener listener : getListeners()) {
                    // Failures report the page that was requested, so listeners can tell a first
                    // load from a next-page load.
                    listener.onGetNewsListFailed(page);
                }
            }
        });
    }
}
