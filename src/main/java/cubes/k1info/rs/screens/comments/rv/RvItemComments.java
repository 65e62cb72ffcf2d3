/*
 * Contract for an item in the comments list. It binds to its row view, supports the adapter's
 * diffing through identity and content checks, and gives a layout id for picking the row type.
 * Payload and partial-update hooks default to doing nothing.
 */
package cubes.k1info.rs.screens.comments.rv;

import androidx.viewbinding.ViewBinding;

public interface RvItemComments<Listener> {
    void bind(RvItemViewComments<? extends ViewBinding, Listener> view);
    boolean sameItem(RvItemComments<CommentListener> other);
    boolean sameContent(RvItemComments<CommentListener> other);
    int getLayout();
    /**
     * A null payload by default means no partial update, so a content change falls back to a full
     * rebind.
     */
    default Object getChangePayload(RvItemComments<CommentListener> other) { return null; }
    default void voteStatusChanged(RvItemViewComments<? extends ViewBinding, Listener> view, RvAdapterComments.VoteStatusChanged change) {}
}
