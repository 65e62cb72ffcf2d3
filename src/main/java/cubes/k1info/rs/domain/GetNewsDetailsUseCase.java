/*
 * Fetches one news item by the id given at construction, merges in the comment votes kept in
 * LocalDataSource through NewsMapper, and passes the resulting NewsDetails to every current
 * listener. Failure reaches listeners without any detail.
 */
package cubes.k1info.rs.domain;

import cubes.k1info.rs.common.BaseObservable;
import cubes.k1info.rs.data.source.local.LocalDataSource;
import cubes.k1info.rs.data.source.remote.RemoteDataSource;
import cubes.k1info.rs.data.source.remote.networking.model.NewsDetailsApi;
import cubes.k1info.rs.domain.model.NewsDetails;

/**
 * Loads one news; its comments carry the votes saved on this device.
 */
public class GetNewsDetailsUseCase extends BaseObservable<GetNewsDetailsUseCase.Listener> {

    public interface Listener {
        void onNewsDetailsLoaded(NewsDetails newsDetails);

        void onNewsDetailsFailed();
    }

    private final RemoteDataSource mRemoteDataSource;
    private final LocalDataSource mLocalDataSource;
    /**
     * Fixed per instance, so showing another news item needs a new use case.
     */
    private final int mNewsId;

    public GetNewsDetailsUseCase(RemoteDataSource remoteDataSource, LocalDataSource localDataSource, int newsId) {
        mRemoteDataSource = remoteDataSource;
        mLocalDataSource = localDataSource;
        mNewsId = newsId;
    }

    public void getNewsDetailsAndNotify() {
        mRemoteDataSource.getNewsDetails(mNewsId, new RemoteDataSource.GetNewsDetailsListener() {
            @Override
            public void onSuccess(NewsDetailsApi newsDetailsApi) {
                // Saved votes are read inside the success callback, not at construction, so votes
                // stored before the response arrives are reflected in each comment's status.
                NewsDetails newsDetails = NewsMapper.mapToNewsDetails(newsDetailsApi,
                        mLocalDataSource.getVotedComments());
                for (Listener listener : getListeners()) {
                    listener.onNewsDetailsLoaded(newsDetails);
                }
            }

            @Override
            public void onFail() {
                // LocalDataSource is not read on failure.
                for (Listener listener : getListeners()) {
                    listener.onNewsDetailsFailed();
                }
            }
        });
    }
}
