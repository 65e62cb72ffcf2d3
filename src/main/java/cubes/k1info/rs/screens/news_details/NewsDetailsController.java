/*
 * Controller for one news details page. onStart registers with the view, the details use case and
 * the CommentsManager, starts the manager and loads; onStop undoes each of these. When the details
 * arrive, the view is filled and comments are fetched through the manager, and their results
 * update only the comments the page already shows. View events become navigation calls or votes,
 * and the resume flag decides when the page's news goes to the onSelectedNewsListener and to
 * analytics.
 */
package cubes.k1info.rs.screens.news_details;

import cubes.k1info.rs.common.analytics.AnalyticsEvent;
import cubes.k1info.rs.common.analytics.AnalyticsManager;
import cubes.k1info.rs.common.tools.Tools;
import cubes.k1info.rs.data.source.remote.networking.model.NewsDetailsApi;
import cubes.k1info.rs.domain.GetNewsDetailsUseCase;
import cubes.k1info.rs.domain.comments.CommentsManager;
import cubes.k1info.rs.domain.comments.votes.Vote;
import cubes.k1info.rs.domain.model.Comment;
import cubes.k1info.rs.domain.model.NewsDetails;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.screen_navigator.ScreenNavigator;
import cubes.k1info.rs.screens.news_details.view.NewsDetailsView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives one page of the details pager. While the page is resumed it reports its news to the
 * hosting activity, so the activity's buttons act on the page in view.
 */
public class NewsDetailsController implements NewsDetailsView.Listener,
        GetNewsDetailsUseCase.Listener, CommentsManager.Listener {

    /**
     * Receives the news of the page in view. It may get null when the page resumes before its
     * details load.
     */
    public interface onSelectedNewsListener {
        void onNewsSelected(NewsDetails newsDetails);
    }

    private final GetNewsDetailsUseCase mGetNewsDetailsUseCase;
    private final ScreenNavigator mScreenNavigator;
    private final onSelectedNewsListener mOnSelectedNewsListener;
    private final AnalyticsManager mAnalyticsManager;
    private final CommentsManager mCommentsManager;

    private NewsDetailsView mView;
    private NewsDetails mNewsDetails;
    /**
     * True between onResume and onPause. It lets a late load still report the news of a page that
     * is already in view.
     */
    private boolean mResumed;

    public NewsDetailsController(GetNewsDetailsUseCase getNewsDetailsUseCase,
                                 ScreenNavigator screenNavigator,
                                 onSelectedNewsListener onSelectedNewsListener,
                                 AnalyticsManager analyticsManager,
                                 CommentsManager commentsManager) {
        mGetNewsDetailsUseCase = getNewsDetailsUseCase;
        mScreenNavigator = screenNavigator;
        mOnSelectedNewsListener = onSelectedNewsListener;
        mAnalyticsManager = analyticsManager;
        mCommentsManager = commentsManager;
    }

    public void bindView(NewsDetailsView view) {
        mView = view;
    }

    /**
     * Registration comes before load() so that the loaded result, and the comments that follow it,
     * reach this controller.
     */
    public void onStart() {
        mView.registerListener(this);
        mGetNewsDetailsUseCase.registerListener(this);
        mCommentsManager.registerListener(this);
        mCommentsManager.start();
        load();
    }

    public void onStop() {
        mView.unregisterListener(this);
        mGetNewsDetailsUseCase.unregisterListener(this);
        mCommentsManager.unregisterListener(this);
        mCommentsManager.stop();
    }

    public void onResume() {
        mResumed = true;
        reportSelectedNews();
    }

    public void onPause() {
        mResumed = false;
    }

    private void load() {
        mView.showLoadingState();
        mGetNewsDetailsUseCase.getNewsDetailsAndNotify();
    }

    /**
     * The listener is told every time, even with null; the analytics event is logged only when
     * details are present.
     */
    private void reportSelectedNews() {
        mOnSelectedNewsListener.onNewsSelected(mNewsDetails);
        if (mNewsDetails != null) {
            mAnalyticsManager.logEvent(AnalyticsEvent.news(mNewsDetails.title));
        }
    }

    @Override
    public void onNewsDetailsLoaded(NewsDetails newsDetails) {
        mNewsDetails = newsDetails;
        mView.showData(newsDetails);
        // The manager keeps these comments up to date when a vote is made on another screen.
        mCommentsManager.getCommentsAndNotify();
        // Covers the case where the page resumed before the load finished. Without it, the resumed
        // page would never report its news.
        if (mResumed) {
            reportSelectedNews();
        }
    }

    @Override
    public void onNewsDetailsFailed() {
        mView.showErrorState();
    }

    @Override
    public void onLoadCommentsSuccess(List<Comment> comments) {
        // Comments that arrive before the details exist are dropped.
        if (mNewsDetails == null) return;
        // Only comments the page shows can be updated in place.
        List<Comment> shown = new ArrayList<>();
        // Keeps the manager's order and matches by id. For loaded ids 1, 2, 3 and a page showing 3
        // and 2, shown is [2, 3]. A duplicated id in the page's list adds the comment twice.
        for (Comment comment : comments) {
            for (Comment current : mNewsDetails.comments) {
                if (current.id == comment.id) shown.add(comment);
            }
        }
        mView.updateComments(shown);
    }

    @Override
    public void onLoadCommentsFailed() {
        Tools.log("Load comments failed");
    }

    @Override
    public void onVoteCommentSuccess(Comment updatedComment) {
        // Sent to the view for any successful vote, without the id filter used for loads.
        mView.updateComment(updatedComment);
    }

    @Override
    public void onVoteCommentFailed(Comment failedComment) {
        Tools.log("Vote comment failed");
    }

    @Override
    public void openUrl(String url) {
        mScreenNavigator.openUrl(url);
    }

    @Override
    public void openLinkedNews(int newsId) {
        mScreenNavigator.openDetails(newsId);
    }

    @Override
    public void openGallery(int id) {
        mScreenNavigator.openGallery(id);
    }

    @Override
    public void onShareClick(NewsDetails newsDetails) {
        mScreenNavigator.share(newsDetails.url);
    }

    @Override
    public void onTagClick(NewsDetailsApi.TagApi tag) {
        mScreenNavigator.openTag(tag);
    }

    @Override
    public void onRefreshClick() {
        // Reloads the details, which shows the loading state again and fetches the comments anew
        // once the details arrive.
        load();
    }

    @Override
    public void onRelatedNewsClick(NewsListItem newsListItem) {
        mScreenNavigator.openDetails(newsListItem, mNewsDetails.related);
    }

    @Override
    public void onTelegramShareClick(String url) {
        mScreenNavigator.shareTelegram(url);
    }

    @Override
    public void onFacebookShareClick(String url) {
        mScreenNavigator.shareFacebook(url);
    }

    @Override
    public void openComments() {
        mScreenNavigator.openComments(mNewsDetails);
    }

    @Override
    public void onLikeCommentClick(Comment comment) {
        // The outcome comes back from the manager through onVoteCommentSuccess or
        // onVoteCommentFailed.
        mCommentsManager.voteCommentAndNotify(comment, Vote.Like);
    }

    @Override
    public void onDislikeCommentClick(Comment comment) {
        mCommentsManager.voteCommentAndNotify(comment, Vote.Dislike);
    }

    @Override
    public void onLeaveCommentClick() {
        // Passes 0 as the second argument, where onReplyToCommentClick passes the id of the
        // comment being answered.
        mScreenNavigator.openLeaveCommentScreen(mNewsDetails.id, 0);
    }

    @Override
    public void onReplyToCommentClick(Comment comment) {
        mScreenNavigator.openLeaveCommentScreen(mNewsDetails.id, comment.id);
    }
}
