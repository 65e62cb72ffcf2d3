/*
 * Fetches pages of one category's news through the remote source, for the paged flow in
 * GetNewsListUseCase that maps results and notifies listeners.
 */
package cubes.k1info.rs.domain;

import cubes.k1info.rs.data.source.remote.RemoteDataSource;

public class GetCategoryNewsListUseCase extends GetNewsListUseCase {

    private final int mCategoryId;

    public GetCategoryNewsListUseCase(RemoteDataSource remoteDataSource, int categoryId) {
        super(remoteDataSource);
        mCategoryId = categoryId;
    }

    @Override
    protected void getNewsList(int page, RemoteDataSource.GetCategoryNewsListener listener) {
        // The category id is fixed per instance, so only the page changes between calls.
        mRemoteDataSource.getCategoryNewsList(mCategoryId, page, listener);
    }
}
