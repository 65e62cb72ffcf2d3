/*
 * Adapter item that wraps one Comment. It tells the diff logic whether two items are the same
 * comment (same id) and whether their vote state differs. When it differs, it returns a payload
 * with the new state. On a partial rebind, voteStatusChanged applies that payload to its own data
 * and refreshes only the vote widgets.
 */
package cubes.k1info.rs.screens.comments.rv;

import androidx.viewbinding.ViewBinding;

import cubes.k1info.rs.R;
import cubes.k1info.rs.domain.model.Comment;

public class CommentRvItem implements RvItemComments<CommentListener> {

    /**
     * Not final, because voteStatusChanged replaces it with an updated copy.
     */
    private Comment mData;

    public CommentRvItem(Comment data) { mData = data; }

    @Override
    public void bind(RvItemViewComments<? extends ViewBinding, CommentListener> view) {
        view.bind(mData);
    }

    @Override
    public boolean sameItem(RvItemComments<CommentListener> other) {
        if (other instanceof CommentRvItem) {
            // Identity is the id alone, so an edited comment with the same id counts as the same
            // item.
            return ((CommentRvItem) other).mData.id == mData.id;
        }
        return false;
    }

    @Override
    public boolean sameContent(RvItemComments<CommentListener> other) {
        if (other instanceof CommentRvItem) {
            return isSameContent( (CommentRvItem) other );
        }
        return false;
    }

    /**
     * Compares only status, likes and dislikes. Changes to the name, text or time are not seen as
     * a content change.
     */
    private boolean isSameContent(CommentRvItem other) {
        return other.mData.status == mData.status
                && other.mData.likes == mData.likes
                && other.mData.dislikes == mData.dislikes;
    }

    @Override
    public Object getChangePayload(RvItemComments<CommentListener> other) {
        if (other instanceof CommentRvItem) {
            if (!isSameContent( (CommentRvItem) other )) {
                final Comment otherData = ((CommentRvItem) other).mData;
                // Carries the values of the other (newer) item. For example, likes going from 3 to
                // 4 yields a payload with 4.
                return new RvAdapterComments.VoteStatusChanged(otherData.id, otherData.status,
                        otherData.likes, otherData.dislikes);
            }
        }
        return null;
    }

    @Override
    public void voteStatusChanged(RvItemViewComments<? extends ViewBinding, CommentListener> view, RvAdapterComments.VoteStatusChanged change) {
        // Stores the updated copy so that later binds and diffs see the new counts.
        mData = mData.copy(change.likes, change.dislikes, change.status);
        view.updateCommentStatus(mData);
    }

    @Override
    public int getLayout() {
        return R.layout.rv_comments_item;
    }

}
