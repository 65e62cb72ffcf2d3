/*
 * Sends one comment through the remote data source and reports the result to every registered
 * listener. The news and comment ids are fixed when the use case is built, so each call to
 * sendCommentAndNotify supplies only the author name and the text. The remote call takes a
 * callback, and success or failure is passed on from inside it.
 */
package cubes.k1info.rs.domain.comments.send;

import cubes.k1info.rs.common.BaseObservable;
import cubes.k1info.rs.data.source.remote.RemoteDataSource;

public class SendCommentUseCase extends BaseObservable<SendCommentUseCase.Listener> {

    public final int newsId, commentId;
    private final RemoteDataSource mRemoteDataSource;

    public SendCommentUseCase(int newsId, int commentId, RemoteDataSource remoteDataSource) {
        this.newsId = newsId;
        this.commentId = commentId;
        mRemoteDataSource = remoteDataSource;
    }

    public void sendCommentAndNotify(String name, String comment) {
        SendCommentData data = new SendCommentData(newsId, commentId, name, comment);
        mRemoteDataSource.sendComment(data, new RemoteDataSource.BaseListener() {
            @Override
            public void onSuccess() {
                // The listeners are read when the response arrives, not when the request is sent.
                for (Listener listener : getListeners()) {
                    listener.onSendCommentSuccess();
                }
            }
            @Override
            public void onFail(String message) {
                for (Listener listener : getListeners()) {
                    // The failure message is passed on exactly as the data source gave it.
                    listener.onSendCommentFailed(message);
                }
            }
        });
    }

    public interface Listener {
        void onSendCommentSuccess();
        void onSendCommentFailed(String message);
    }
}
