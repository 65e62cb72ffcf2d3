/*
 * Builds controllers, use cases and view factories for screens. Shared objects come from
 * ActivityCompositionRoot and so from the application-wide cache: data sources, analytics, the
 * voted-comments observable, the notifications helper and the menu use case. Every controller, use
 * case, navigator and factory is created anew on each call. Calling a getter twice yields two
 * independent objects.
 */
package cubes.k1info.rs.common.di;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import cubes.k1info.rs.common.analytics.AnalyticsManager;
import cubes.k1info.rs.common.notifications.NotificationsHelper;
import cubes.k1info.rs.data.source.local.LocalDataSource;
import cubes.k1info.rs.data.source.remote.RemoteDataSource;
import cubes.k1info.rs.domain.GetCategoryNewsListUseCase;
import cubes.k1info.rs.domain.GetGalleryUseCase;
import cubes.k1info.rs.domain.GetHomeNewsUesCase;
import cubes.k1info.rs.domain.GetLatestNewsListUseCase;
import cubes.k1info.rs.domain.GetNavigationUseCase;
import cubes.k1info.rs.domain.GetNewsDetailsUseCase;
import cubes.k1info.rs.domain.GetNewsListUseCase;
import cubes.k1info.rs.domain.comments.CommentsManager;
import cubes.k1info.rs.domain.comments.GetCommentsUseCase;
import cubes.k1info.rs.domain.comments.send.SendCommentUseCase;
import cubes.k1info.rs.domain.comments.votes.VoteCommentUseCase;
import cubes.k1info.rs.domain.comments.votes.VotedCommentsObservable;
import cubes.k1info.rs.domain.model.Category;
import cubes.k1info.rs.screens.comments.CommentsController;
import cubes.k1info.rs.screens.common.ViewMvcFactory;
import cubes.k1info.rs.screens.common.screen_navigator.ScreenNavigator;
import cubes.k1info.rs.screens.main.search.SearchController;
import cubes.k1info.rs.screens.main.search.domain.GetSearchResultsUseCase;
import cubes.k1info.rs.screens.news_details.NewsDetailsController;
import cubes.k1info.rs.screens.news_home.HomeNewsController;
import cubes.k1info.rs.screens.news_list_category.CategoryNewsListController;
import cubes.k1info.rs.screens.tag.domain.GetTagNewsListUseCase;

public class ControllerCompositionRoot {

    private final ActivityCompositionRoot mActivityCompositionRoot;

    public ControllerCompositionRoot(ActivityCompositionRoot activityCompositionRoot) {
        mActivityCompositionRoot = activityCompositionRoot;
    }

    private FragmentActivity getActivity() {
        return mActivityCompositionRoot.getActivity();
    }

    /**
     * The activity itself serves as the Context, so the inflater below uses the activity's theme
     * rather than the application's.
     */
    private Context getContext() {
        return getActivity();
    }

    /**
     * Each call yields a new ScreenNavigator, so controllers built here get separate navigators
     * bound to the same activity.
     */
    public ScreenNavigator getScreenNavigator() {
        return mActivityCompositionRoot.getScreenNavigator();
    }

    public GetNavigationUseCase getMenuUseCase() {
        return mActivityCompositionRoot.getMenuUseCase();
    }

    /**
     * Wires a fresh home-news use case, a new navigator and the shared analytics manager into a
     * new controller.
     */
    public HomeNewsController getHomeNewsController() {
        return new HomeNewsController(
                getHomeNewsUesCase(),
                getScreenNavigator(),
                getAnalyticsManager());
    }

    private GetHomeNewsUesCase getHomeNewsUesCase() {
        return new GetHomeNewsUesCase(getRemoteDataSource());
    }

    private RemoteDataSource getRemoteDataSource() {
        return mActivityCompositionRoot.getRemoteDataSource();
    }

    public ViewMvcFactory getViewMvcFactory() {
        return new ViewMvcFactory(getLayoutInflater());
    }

    private LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(getContext());
    }

    /**
     * Chooses the list source in a fixed order. isTag is checked first, and when it is set,
     * categoryId is used as a tag id. Otherwise Category.LATEST_ID selects the latest-news list,
     * which takes no id, and any other id selects a category. For example, isTag false with
     * categoryId equal to LATEST_ID builds GetLatestNewsListUseCase, while isTag true with that
     * same id builds a tag list for it.
     */
    public CategoryNewsListController getCategoryNewsListController(String title, int categoryId, boolean isTag) {
        GetNewsListUseCase newsListUseCase;
        if (isTag) {
            newsListUseCase = getTagNewsListUseCase(categoryId);
        } else if (categoryId == Category.LATEST_ID) {
            newsListUseCase = getLatestNewsListUseCase();
        } else {
            newsListUseCase = getCategoryNewsListUseCase(categoryId);
        }

        return new CategoryNewsListController(title, newsListUseCase, getScreenNavigator());
    }

    private GetTagNewsListUseCase getTagNewsListUseCase(int tagId) {
        return new GetTagNewsListUseCase(getRemoteDataSource(), tagId);
    }

    private GetNewsListUseCase getLatestNewsListUseCase() {
        return new GetLatestNewsListUseCase(getRemoteDataSource());
    }

    private GetCategoryNewsListUseCase getCategoryNewsListUseCase(int categoryId) {
        return new GetCategoryNewsListUseCase(getRemoteDataSource(), categoryId);
    }

    /**
     * The activity must implement NewsDetailsController.onSelectedNewsListener; otherwise the cast
     * throws ClassCastException when the controller is requested. The comments manager is built
     * for the same newsId as the details use case.
     */
    public NewsDetailsController getNewsDetailsController(int newsId) {
        return new NewsDetailsController(
                getNewsDetailsUseCase(newsId),
                getScreenNavigator(),
                (NewsDetailsController.onSelectedNewsListener) mActivityCompositionRoot.getActivity(),
                getAnalyticsManager(),
                getCommentsManager(newsId));

    }

    /**
     * Each call builds a new CommentsManager with its own fetch and vote use cases. All managers
     * get the application-wide VotedCommentsObservable, so managers for the details and comments
     * screens observe the same instance.
     */
    private CommentsManager getCommentsManager(int newsId) {
        return new CommentsManager(
                getGetCommentsUseCase(newsId),
                getVoteCommentUseCase(),
                getVotedCommentsObservable());
    }

    private VotedCommentsObservable getVotedCommentsObservable() {
        return mActivityCompositionRoot.getVotedCommentsObservable();
    }

    private GetCommentsUseCase getGetCommentsUseCase(int newsId) {
        return new GetCommentsUseCase(newsId, getRemoteDataSource(), getLocalDataSource());
    }

    private VoteCommentUseCase getVoteCommentUseCase() {
        return new VoteCommentUseCase(getRemoteDataSource(), getLocalDataSource());
    }

    private GetNewsDetailsUseCase getNewsDetailsUseCase(int newsId) {
        return new GetNewsDetailsUseCase(getRemoteDataSource(), getLocalDataSource(), newsId);
    }

    /**
     * Returns the application-wide cached instance, the same one the comment and details use cases
     * receive.
     */
    public LocalDataSource getLocalDataSource() {
        return mActivityCompositionRoot.getLocalDataSource();
    }

    public SearchController getSearchController() {
        return new SearchController(
                getSearchResultsUseCase(),
                getScreenNavigator(),
                getAnalyticsManager());
    }

    public AnalyticsManager getAnalyticsManager() {
        return mActivityCompositionRoot.getAnalyticsManager();
    }

    private GetSearchResultsUseCase getSearchResultsUseCase() {
        return new GetSearchResultsUseCase(getRemoteDataSource());
    }

    /**
     * Nothing is cached here; each call creates a use case bound to the given newsId and
     * commentReplyId.
     */
    public SendCommentUseCase getSendCommentUseCase(int newsId, int commentReplyId) {
        return new SendCommentUseCase(newsId, commentReplyId, getRemoteDataSource());
    }


    /**
     * Uses a fresh CommentsManager for newsId, separate from any manager held by a details
     * controller for the same news.
     */
    public CommentsController getCommentsController(int newsId) {
        return new CommentsController(newsId, getScreenNavigator(), getCommentsManager(newsId));

    }

    /**
     * Returns a new gallery use case for each galleryId; like the other use-case getters here, it
     * caches nothing.
     */
    public GetGalleryUseCase getGalleryUseCase(int galleryId) {
        return new GetGalleryUseCase(galleryId, getRemoteDataSource());
    }

    public NotificationsHelper getNotificationsHelper() {
        return mActivityCompositionRoot.getNotificationsHelper();
    }
}
