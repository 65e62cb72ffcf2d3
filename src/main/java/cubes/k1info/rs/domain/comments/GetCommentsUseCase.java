/*
 * Fetches the comments of one news from RemoteDataSource. On success it maps them with NewsMapper,
 * together with the votes read from LocalDataSource at that moment, and hands the list to every
 * registered listener. A failure reaches listeners without any detail. The news id is fixed at
 * construction, so each news needs its own instance.
 */
package cubes.k1info.rs.domain.comments;

import cubes.k1info.rs.common.BaseObservable;
import cubes.k1info.rs.data.source.local.LocalDataSource;
import cubes.k1info.rs.data.source.remote.RemoteDataSource;
import cubes.k1info.rs.data.source.remote.networking.model.CommentApi;
import cubes.k1info.rs.domain.NewsMapper;
import cubes.k1info.rs.domain.model.Comment;

import java.util.List;

/**
 * Loads the comments of one news, replies right after their parent, each with the vote saved on
 * this device.
 */
public class GetCommentsUseCase extends BaseObservable<GetCommentsUseCase.Listener> {

    public interface Listener {
        void onLoadCommentsSuccess(List<Comment> comments);

        void onLoadCommentsFailed();
    }

    private final int mNewsId;
    private final RemoteDataSource mRemoteDataSource;
    private final LocalDataSource mLocalDataSource;

    public GetCommentsUseCase(int newsId, RemoteDataSource remoteDataSource, LocalDataSource localDataSource) {
        mNewsId = newsId;
        mRemoteDataSource = remoteDataSource;
        mLocalDataSource = localDataSource;
    }

    /**
     * Asynchronous: it returns at once and reports through the callback. Listeners are read when
     * the response arrives, so one that unregistered in between is not told.
     */
    public void getCommentsAndNotify() {
        mRemoteDataSource.getComments(mNewsId, new RemoteDataSource.GetCommentsListener() {
            @Override
            public void onSuccess(List<CommentApi> commentApis) {
                List<Comment> comments = NewsMapper.mapToComments(commentApis,
                        mLocalDataSource.getVotedComments());
                for (Listener listener : getListeners()) {
                    listener.onLoadCommentsSuccess(comments);
                }
            }

            @Override
            public void onFail() {
                for (Listener listener : getListeners()) {
                    listener.onLoadCommentsFailed();
                }
            }
        });
    }
}
