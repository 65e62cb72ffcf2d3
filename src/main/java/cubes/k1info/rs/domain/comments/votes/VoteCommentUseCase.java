/*
 * Sends a like or dislike for a comment unless that comment already carries a vote, in which case
 * it only writes a log line. When the remote call succeeds, the vote is saved through the local
 * data source first. Listeners then get a copy of the comment with one counter raised and the new
 * status. When it fails, listeners get back the original comment and the error message is dropped.
 */
package cubes.k1info.rs.domain.comments.votes;

import cubes.k1info.rs.common.BaseObservable;
import cubes.k1info.rs.common.tools.Tools;
import cubes.k1info.rs.data.source.local.LocalDataSource;
import cubes.k1info.rs.data.source.remote.RemoteDataSource;
import cubes.k1info.rs.domain.model.Comment;

public class VoteCommentUseCase extends BaseObservable<VoteCommentUseCase.Listener> {

    private final RemoteDataSource mRemoteDataSource;
    private final LocalDataSource mLocalDataSource;

    public VoteCommentUseCase(RemoteDataSource remoteDataSource, LocalDataSource localDataSource) {
        mRemoteDataSource = remoteDataSource;
        mLocalDataSource = localDataSource;
    }

    public void voteCommentAndNotify(final Comment comment, final Vote vote) {
        // The check uses only the status held by the comment object passed in; the local store is
        // not consulted.
        if (comment.isVoted()) {
            Tools.log("Comment already voted!");
            return;
        }
        mRemoteDataSource.voteComment(comment.id, vote, new RemoteDataSource.BaseListener() {
            @Override
            public void onSuccess() {
                // The vote is saved locally before any listener is told about it.
                mLocalDataSource.saveVote(comment, vote);
                // updateStatus(Vote) always raises a counter: 4 likes plus Like gives a new
                // comment with 5 likes and status Liked, and the original is left as it was.
                Comment updated = comment.updateStatus(vote);
                for (Listener listener : getListeners()) {
                    listener.onVoteCommentSuccess(updated);
                }
            }

            @Override
            public void onFail(String message) {
                for (Listener listener : getListeners()) {
                    listener.onVoteCommentFailed(comment);
                }
            }
        });
    }

    public interface Listener {
        void onVoteCommentSuccess(Comment updatedComment);
        void onVoteCommentFailed(Comment failedComment);
    }
}
