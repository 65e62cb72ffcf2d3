/*
 * Row-view contract for the comments list. Each bind and update method has an empty default, so a
 * view implements only the calls that its item type makes.
 */
package cubes.k1info.rs.screens.comments.rv;

import androidx.viewbinding.ViewBinding;

import cubes.k1info.rs.domain.model.Comment;
import cubes.k1info.rs.screens.common.views.ObservableViewBinding;

public interface RvItemViewComments<Binding extends ViewBinding, Listener> extends ObservableViewBinding<Binding, Listener> {
    /**
     * The header item calls this overload. Comment rows leave it as a no-op.
     */
    default void bind(String newsTitle, String description, String shareLink, String category, String newsAuthor, String newsCommentsCount, String newsDate) {};
    default void bind(Comment data) {};
    default void updateCommentStatus(Comment data) {};
}
