/*
 * Shows comment rows under a fixed header row in a RecyclerView. setData wraps each Comment in a
 * CommentRvItem, puts the one title item first, and lets DiffUtil compare the new rows with the
 * shown ones through the items' sameItem, sameContent and getChangePayload. A payload that reaches
 * the three-argument onBindViewHolder goes to the row item's voteStatusChanged instead of a full
 * rebind. Row views are created per layout id and get the listener that is set at that time.
 */
package cubes.k1info.rs.screens.comments.rv;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cubes.k1info.rs.R;
import cubes.k1info.rs.databinding.RvCommentsItemBinding;
import cubes.k1info.rs.databinding.RvCommentsTitleBinding;
import cubes.k1info.rs.domain.comments.votes.CommentVoteStatus;
import cubes.k1info.rs.domain.model.Comment;

import java.util.ArrayList;
import java.util.List;

/**
 * A header with the news, then one row per comment. A changed vote reaches its row as a
 * VoteStatusChanged payload, so the row is updated in place.
 */
public class RvAdapterComments extends RecyclerView.Adapter<RvAdapterComments.ViewHolder> {

    /**
     * Carries what a row needs to redraw its vote state: the comment id, its new status and both
     * counts.
     */
    public static class VoteStatusChanged {
        public final int id;
        public final CommentVoteStatus status;
        public final int likes, dislikes;

        public VoteStatusChanged(int id, CommentVoteStatus status, int likes, int dislikes) {
            this.id = id;
            this.status = status;
            this.likes = likes;
            this.dislikes = dislikes;
        }
    }

    /**
     * Holds the row view wrapper, so binding works on the wrapper rather than on raw Android
     * views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final RvItemViewComments<? extends ViewBinding, CommentListener> view;

        ViewHolder(RvItemViewComments<? extends ViewBinding, CommentListener> view) {
            super(view.getRootView());
            this.view = view;
        }
    }

    /**
     * Built once in the constructor and put first in every list, so the header is the same object
     * across setData calls.
     */
    private final CommentsTitleRvItem mTitleItem;
    private List<RvItemComments<CommentListener>> mItems = new ArrayList<>();
    /**
     * Read in onCreateViewHolder. Call setListener before the first rows are created, since an
     * existing row keeps whatever listener it was given.
     */
    private CommentListener mListener;

    public RvAdapterComments(String newsTitle, String description, String shareLink, String category,
                             String newsAuthor, String commentsCount, String newsDate) {
        mTitleItem = new CommentsTitleRvItem(newsTitle, description, shareLink, category, newsAuthor,
                commentsCount, newsDate);
    }

    public void setListener(CommentListener listener) {
        mListener = listener;
    }

    public void setData(List<Comment> comments) {
        List<RvItemComments<CommentListener>> items = new ArrayList<>();
        items.add(mTitleItem);
        for (Comment comment : comments) {
            items.add(new CommentRvItem(comment));
        }
        List<RvItemComments<CommentListener>> old = mItems;
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return items.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return old.get(oldPosition).sameItem(items.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return old.get(oldPosition).sameContent(items.get(newPosition));
            }

            @Override
            public Object getChangePayload(int oldPosition, int newPosition) {
                // A non-null result arrives as a payload in the three-argument onBindViewHolder.
                // When it is null, RecyclerView binds the row in full.
                return old.get(oldPosition).getChangePayload(items.get(newPosition));
            }
        });
        // mItems must change before dispatchUpdatesTo, because the notify calls it makes lead to
        // binds that read mItems by position.
        mItems = items;
        result.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's layout resource id serves as the view type, and onCreateViewHolder maps it
        // back to a view class.
        return mItems.get(position).getLayout();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RvItemViewComments<? extends ViewBinding, CommentListener> view;
        if (viewType == R.layout.rv_comments_title) {
            view = new CommentsTitleRvItemView(RvCommentsTitleBinding.inflate(inflater, parent, false));
        } else if (viewType == R.layout.rv_comments_item) {
            view = new CommentRvItemView(RvCommentsItemBinding.inflate(inflater, parent, false));
        } else {
            // Any layout besides the two known ones fails here, so a new item layout needs its own
            // branch.
            throw new IllegalArgumentException("No matching layout");
        }
        view.registerListener(mListener);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        mItems.get(position).bind(holder.view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // No payload means a full bind. Payloads of any type other than VoteStatusChanged are
        // ignored, which leaves the row unchanged.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        for (Object payload : payloads) {
            if (payload instanceof VoteStatusChanged) {
                mItems.get(position).voteStatusChanged(holder.view, (VoteStatusChanged) payload);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
