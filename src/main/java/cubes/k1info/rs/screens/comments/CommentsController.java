/*
 * Mediates between the comments view and the comments manager for one news id. start registers
 * listeners and triggers the first load. Loads and votes report back through the listener
 * callbacks, which keep a local copy of the list and push it to the view. Navigation clicks go to
 * the screen navigator. bindView must be called before start, and stop undoes the registrations
 * that start makes.
 */
package cubes.k1info.rs.screens.comments;

import cubes.k1info.rs.common.tools.Tools;
import cubes.k1info.rs.domain.comments.CommentsManager;
import cubes.k1info.rs.domain.comments.GetCommentsUseCase;
import cubes.k1info.rs.domain.comments.votes.Vote;
import cubes.k1info.rs.domain.comments.votes.VoteCommentUseCase;
import cubes.k1info.rs.domain.model.Comment;
import cubes.k1info.rs.screens.common.screen_navigator.ScreenNavigator;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CommentsController implements GetCommentsUseCase.Listener, VoteCommentUseCase.Listener,
        CommentsView.Listener, CommentsManager.Listener {

    private final int mNewsId;
    private final ScreenNavigator mScreenNavigator;
    private final CommentsManager mCommentsManager;

    /**
     * Starts empty, so a vote result arriving before any load replaces nothing and the view gets
     * an empty list.
     */
    private List<Comment> mComments = new ArrayList<>();

    private CommentsView mView;

    public CommentsController(int newsId, ScreenNavigator screenNavigator, CommentsManager commentsManager) {
        mNewsId = newsId;
        mScreenNavigator = screenNavigator;
        mCommentsManager = commentsManager;
    }

    /**
     * Listeners are registered before the manager starts and before the fetch, so the first result
     * is not missed.
     */
    public void start() {
        mView.registerListener(this);
        mCommentsManager.registerListener(this);

        mCommentsManager.start();

        mView.showLoadingState();
        mCommentsManager.getCommentsAndNotify();
    }

    public void stop() {
        mView.unregisterListener(this);
        mCommentsManager.unregisterListener(this);
        mCommentsManager.stop();
    }

    @Override
    public void onLoadCommentsSuccess(List<Comment> comments) {
        // Keeps this list so that later vote results can patch it by id.
        mComments = comments;
        mView.showData(comments);
    }

    @Override
    public void onLoadCommentsFailed() {
        mView.showErrorState();
    }

    @Override
    public void onVoteCommentSuccess(Comment comment) {
        // Builds a new list rather than editing in place, so the adapter compares old and new
        // items. For example, liking comment 7 swaps only the element whose id is 7.
        mComments = mComments.stream().map(c -> {
            if (c.id == comment.id)
                return comment;
            else
                return c;
        }).collect(Collectors.toList());
        mView.updateComments(mComments);
    }

    @Override
    public void onVoteCommentFailed(Comment comment) {
        // A failed vote only logs, and the view keeps its current counts.
        Tools.log("Vote comment failed");
    }

    @Override
    public void onBackClick() {
        mScreenNavigator.onBackClick();
    }

    @Override
    public void onRefreshClick() {
        mCommentsManager.getCommentsAndNotify();
    }

    @Override
    public void onAddCommentClick() {
        // Passes 0 as the second argument, whereas a reply passes the target comment's id.
        mScreenNavigator.openLeaveCommentScreen(mNewsId, 0);
    }

    @Override
    public void onLikeCommentClick(Comment comment) {
        mCommentsManager.voteCommentAndNotify(comment, Vote.Like);
    }

    @Override
    public void onDislikeCommentClick(Comment comment) {
        mCommentsManager.voteCommentAndNotify(comment, Vote.Dislike);
    }

    @Override
    public void onReplyToCommentClick(Comment comment) {
        mScreenNavigator.openLeaveCommentScreen(mNewsId, comment.id);
    }

    @Override
    public void onLeaveCommentClick() {
        mScreenNavigator.openLeaveCommentScreen(mNewsId, 0);
    }

    @Override
    public void openUrl(String url) {
        mScreenNavigator.openUrl(url);
    }

    public void bindView(CommentsView commentsView) {
        mView = commentsView;
    }

}
