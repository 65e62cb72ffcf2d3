/*
 * Callbacks for actions inside the comments list: voting, replying, leaving a comment and opening
 * a link.
 */
package cubes.k1info.rs.screens.comments.rv;

import cubes.k1info.rs.domain.model.Comment;

public interface CommentListener {
    void onLikeCommentClick(Comment comment);
    void onDislikeCommentClick(Comment comment);
    void onReplyToCommentClick(Comment comment);
    void onLeaveCommentClick();
    /**
     * A no-op by default, so implementors that never open links need not override it.
     */
    default void openUrl(String url) {}
}
