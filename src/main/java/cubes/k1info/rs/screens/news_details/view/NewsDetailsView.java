/*
 * Contract for the article details screen. The controller side pushes content and states in
 * through showData, the loading and error states, and the comment updates. User actions go out
 * through the nested Listener, which observers register via ObservableViewMvc.
 */
package cubes.k1info.rs.screens.news_details.view;

import cubes.k1info.rs.data.source.remote.networking.model.NewsDetailsApi;
import cubes.k1info.rs.domain.model.Comment;
import cubes.k1info.rs.domain.model.NewsDetails;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.views.ObservableViewMvc;

import java.util.List;

public interface NewsDetailsView extends ObservableViewMvc<NewsDetailsView.Listener> {

    void showData(NewsDetails newsDetails);

    void showLoadingState();

    void showErrorState();

    /**
     * Refreshes the status of one comment already rendered by showData; it does not add new rows.
     */
    void updateComment(Comment comment);

    void updateComments(List<Comment> allComments);

    /**
     * Callbacks for link, gallery, tag, related-news, share, refresh and comment actions raised by
     * the view.
     */
    interface Listener {

        void openUrl(String url);

        void openLinkedNews(int newsId);

        void openGallery(int id);

        void onShareClick(NewsDetails newsDetails);

        void onTagClick(NewsDetailsApi.TagApi tag);

        void onRefreshClick();

        void onRelatedNewsClick(NewsListItem newsListItem);

        void onTelegramShareClick(String url);

        void onFacebookShareClick(String url);

        void openComments();

        void onLikeCommentClick(Comment comment);

        void onDislikeCommentClick(Comment comment);

        void onLeaveCommentClick();

        void onReplyToCommentClick(Comment comment);
    }
}
