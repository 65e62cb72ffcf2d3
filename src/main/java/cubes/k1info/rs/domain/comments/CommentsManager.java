/*
 * Sits between a comments screen's controller and two use cases. Loads and votes are forwarded to
 * GetCommentsUseCase and VoteCommentUseCase. Their results come back through the listener methods,
 * which store the list in mComments and pass the result on to this manager's own listeners.
 * start() must run before any result can arrive, and stop() removes all three registrations. A
 * successful vote also calls VotedCommentsObservable.commentsChanged(); onVotedCommentsChanged
 * then re-applies the shared vote statuses to the stored list and announces the result as a fresh
 * load when anything differs.
 */
package cubes.k1info.rs.domain.comments;

import cubes.k1info.rs.common.BaseObservable;
import cubes.k1info.rs.domain.NewsMapper;
import cubes.k1info.rs.domain.comments.votes.CommentVoteStatus;
import cubes.k1info.rs.domain.comments.votes.Vote;
import cubes.k1info.rs.domain.comments.votes.VoteCommentUseCase;
import cubes.k1info.rs.domain.comments.votes.VotedComment;
import cubes.k1info.rs.domain.comments.votes.VotedCommentsObservable;
import cubes.k1info.rs.domain.model.Comment;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the loaded comments of one news. A vote that succeeds anywhere reaches every started
 * manager through VotedCommentsObservable, and each brings its comments up to date.
 */
public class CommentsManager extends BaseObservable<CommentsManager.Listener> implements
        GetCommentsUseCase.Listener, VoteCommentUseCase.Listener, VotedCommentsObservable.Listener {

    /**
     * Joins both use-case listener interfaces, so a controller gets loads and vote outcomes
     * through one registration.
     */
    public interface Listener extends GetCommentsUseCase.Listener, VoteCommentUseCase.Listener {
    }

    private final GetCommentsUseCase mGetCommentsUseCase;
    private final VoteCommentUseCase mVoteCommentUseCase;
    private final VotedCommentsObservable mVotedCommentsObservable;
    /**
     * Latest list seen from a load or a vote. It is empty until the first load succeeds, so a vote
     * broadcast before then changes nothing.
     */
    private List<Comment> mComments = new ArrayList<>();

    public CommentsManager(GetCommentsUseCase getCommentsUseCase, VoteCommentUseCase voteCommentUseCase,
                           VotedCommentsObservable votedCommentsObservable) {
        mGetCommentsUseCase = getCommentsUseCase;
        mVoteCommentUseCase = voteCommentUseCase;
        mVotedCommentsObservable = votedCommentsObservable;
    }

    public void start() {
        mGetCommentsUseCase.registerListener(this);
        mVoteCommentUseCase.registerListener(this);
        mVotedCommentsObservable.registerListener(this);
    }

    public void stop() {
        mGetCommentsUseCase.unregisterListener(this);
        mVoteCommentUseCase.unregisterListener(this);
        mVotedCommentsObservable.unregisterListener(this);
    }

    public void getCommentsAndNotify() {
        mGetCommentsUseCase.getCommentsAndNotify();
    }

    public void voteCommentAndNotify(Comment comment, Vote vote) {
        mVoteCommentUseCase.voteCommentAndNotify(comment, vote);
    }

    @Override
    public void onLoadCommentsSuccess(List<Comment> comments) {
        mComments = comments;
        for (Listener listener : getListeners()) {
            listener.onLoadCommentsSuccess(comments);
        }
    }

    @Override
    public void onLoadCommentsFailed() {
        for (Listener listener : getListeners()) {
            listener.onLoadCommentsFailed();
        }
    }

    @Override
    public void onVoteCommentSuccess(Comment updatedComment) {
        mComments = replace(mComments, updatedComment);
        for (Listener listener : getListeners()) {
            listener.onVoteCommentSuccess(updatedComment);
        }
        // Runs after the stored list and the listeners are updated. The broadcast also comes back
        // to this manager through onVotedCommentsChanged, which then walks a list that already
        // holds updatedComment.
        mVotedCommentsObservable.commentsChanged();
    }

    @Override
    public void onVoteCommentFailed(Comment failedComment) {
        for (Listener listener : getListeners()) {
            listener.onVoteCommentFailed(failedComment);
        }
    }

    /**
     * Builds a new list rather than editing mComments. A comment whose status from
     * NewsMapper.voteStatus is None is kept as it is, and any other comment gets updateStatus.
     * changed compares object identity, so it turns true when updateStatus hands back a different
     * object. Listeners hear the whole list through onLoadCommentsSuccess, and nothing is sent
     * when no comment changed.
     */
    @Override
    public void onVotedCommentsChanged(List<VotedComment> votedComments) {
        List<Comment> updated = new ArrayList<>();
        boolean changed = false;
        for (Comment comment : mComments) {
            CommentVoteStatus status = NewsMapper.voteStatus(comment.id, votedComments);
            Comment current = status == CommentVoteStatus.None ? comment : comment.updateStatus(status);
            changed |= current != comment;
            updated.add(current);
        }
        if (changed) {
            onLoadCommentsSuccess(updated);
        }
    }

    /**
     * Copies the list in order, putting updatedComment at every position whose id matches. With no
     * match the copy equals the input. For example, ids [4, 7, 9] with an update for 7 give [4,
     * 7', 9].
     */
    private static List<Comment> replace(List<Comment> comments, Comment updatedComment) {
        List<Comment> result = new ArrayList<>();
        for (Comment comment : comments) {
            result.add(comment.id == updatedComment.id ? updatedComment : comment);
        }
        return result;
    }
}
