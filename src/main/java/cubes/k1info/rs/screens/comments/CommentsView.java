/*
 * Contract for the comments screen. It has state switches for loading, error and data, plus a
 * listener that joins screen-level clicks with the per-comment actions.
 */
package cubes.k1info.rs.screens.comments;

import cubes.k1info.rs.domain.model.Comment;
import cubes.k1info.rs.screens.comments.rv.CommentListener;
import cubes.k1info.rs.screens.common.views.ObservableViewMvc;

import java.util.List;

public interface CommentsView extends ObservableViewMvc<CommentsView.Listener> {

    interface Listener extends CommentListener {
        void onBackClick();
        void onRefreshClick();
        void onAddCommentClick();
    }

    void showData(List<Comment> data);
    void showLoadingState();
    void showErrorState();
    /**
     * Unlike showData, this replaces only the list contents, without touching the title or the
     * progress and refresh widgets.
     */
    void updateComments(List<Comment> comments);

}
