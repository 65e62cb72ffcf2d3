/*
 * Subclass of the shared news-list use case whose page requests fetch the news of one tag, fixed
 * at construction, from the remote data source.
 */
package cubes.k1info.rs.screens.tag.domain;

import cubes.k1info.rs.data.source.remote.RemoteDataSource;
import cubes.k1info.rs.domain.GetNewsListUseCase;

public class GetTagNewsListUseCase extends GetNewsListUseCase {

    private final int mTagId;

    public GetTagNewsListUseCase(RemoteDataSource remoteDataSource, int tagId) {
        super(remoteDataSource);
        mTagId = tagId;
    }

    @Override
    protected void getNewsList(int page, RemoteDataSource.GetCategoryNewsListener listener) {
        mRemoteDataSource.getTagNewsList(mTagId, page, listener);
    }
}
