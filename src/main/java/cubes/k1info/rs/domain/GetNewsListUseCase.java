package cubes.k1info.rs.domain;

import cubes.k1info.rs.common.BaseObservable;
import cubes.k1info.rs.data.source.remote.RemoteDataSource;
import cubes.k1info.rs.data.source.remote.networking.response.ResponseCategoryNewsList;
import cubes.k1info.rs.domain.model.CategoryNewsListData;

/**
 * One paged news list; each subclass asks RemoteDataSource for its own list.
 */
public abstract class GetNewsListUseCase extends BaseObservable<GetNewsListUseCase.Listener> {

    public interface Listener {
        void onGetNewsListSuccess(CategoryNewsListData data);

        /**
         * Gets the page that was asked for, so a first load can be told from a next page.
         */
        void onGetNewsListFailed(int requestedPage);
    }

    protected final RemoteDataSource mRemoteDataSource;

    protected GetNewsListUseCase(RemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    protected abstract void getNewsList(int page, RemoteDataSource.GetCategoryNewsListener listener);

    public void getNewsAndNotify(int page) {
        getNewsList(page, new RemoteDataSource.GetCategoryNewsListener() {
            @Override
            public void onSuccess(ResponseCategoryNewsList.Data data) {
                for (Listener listener : getListeners()) {
                    listener.onGetNewsListSuccess(NewsMapper.mapToNewsListData(data));
                }
            }

            @Override
            public void onFail() {
                for (Listener listener : getListeners()) {
                    listener.onGetNewsListFailed(page);
                }
            }
        });
    }
}
