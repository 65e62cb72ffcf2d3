/*
 * Fetches pages of the latest news, with no category id, for the paged flow in GetNewsListUseCase.
 */
package cubes.k1info.rs.domain;

import cubes.k1info.rs.data.source.remote.RemoteDataSource;

public class GetLatestNewsListUseCase extends GetNewsListUseCase {

    public GetLatestNewsListUseCase(RemoteDataSource remoteDataSource) {
        super(remoteDataSource);
    }

    @Override
    protected void getNewsList(int page, RemoteDataSource.GetCategoryNewsListener listener) {
        mRemoteDataSource.getLatestNewsList(page, listener);
    }
}
