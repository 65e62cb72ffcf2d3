/*
 * Row view for one comment. bind sets the indentation, the text fields and the vote widgets.
 * updateCommentStatus refreshes only the vote widgets. The click listeners read mData when
 * clicked, so they always act on the comment that was bound last.
 */
package cubes.k1info.rs.screens.comments.rv;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;

import cubes.k1info.rs.common.tools.Tools;
import cubes.k1info.rs.databinding.RvCommentsItemBinding;
import cubes.k1info.rs.domain.model.Comment;
import cubes.k1info.rs.screens.common.views.BaseObservableViewBinding;

public class CommentRvItemView extends BaseObservableViewBinding<RvCommentsItemBinding, CommentListener> implements RvItemViewComments<RvCommentsItemBinding, CommentListener> {

    private Comment mData;
    /**
     * Converted once per row using the display density. For example, 20 dp at density 2.0 gives 40
     * px.
     */
    private final int paddingLeft = dpToPx(20);
    private final int padding = dpToPx(10);

    public CommentRvItemView(RvCommentsItemBinding binding) {
        super(binding);

        // Listeners are set once in the constructor, and rebinding only swaps mData, so recycled
        // rows report the current comment.
        binding.like.setOnClickListener(view -> getListener().onLikeCommentClick(mData) );
        binding.dislike.setOnClickListener(view -> getListener().onDislikeCommentClick(mData) );
        binding.reply.setOnClickListener(view -> getListener().onReplyToCommentClick(mData));
    }

    @Override
    public void bind(Comment data) {
        mData = data;

        final RvCommentsItemBinding binding = getViewBinding();

        // Replies get a wider left padding (20 dp instead of 10 dp) to indent them under their
        // parent.
        if (mData.isReply()) {
            getRootView().setPadding(paddingLeft, padding, padding, padding);
        } else {
            getRootView().setPadding(padding, padding, padding, padding);
        }

        binding.name.setText(data.name);
        binding.comment.setText(data.content);
        binding.time.setText(data.createdAt);

        updateVotesState();
    }

    @Override
    public void updateCommentStatus(Comment data) {
        // Logs the new status on each partial update.
        Tools.log("update comment " + data.status);
        mData = data;
        updateVotesState();
    }

    private void updateVotesState() {
        final RvCommentsItemBinding binding = getViewBinding();

        binding.likeCount.setText(String.valueOf(mData.likes));
        binding.dislikeCount.setText(String.valueOf(mData.dislikes));

        // Each branch sets both icons, so a recycled row never keeps the previous comment's tint.
        // The non-highlighted icon gets the shared neutral color.
        switch (mData.status) {
            case Liked: binding.like.setImageTintList(ColorStateList.valueOf(Color.parseColor("#1A7341")));
                binding.dislike.setImageTintList(ColorStateList.valueOf(Color.parseColor("#A0A0A0")));
                break;
            case Disliked: binding.dislike.setImageTintList(ColorStateList.valueOf(Color.parseColor("#E03A32")));
                binding.like.setImageTintList(ColorStateList.valueOf(Color.parseColor("#A0A0A0")));
                break;
            case None: {
                binding.like.setImageTintList(ColorStateList.valueOf(Color.parseColor("#A0A0A0")));
                binding.dislike.setImageTintList(ColorStateList.valueOf(Color.parseColor("#A0A0A0")));
                break;
            }
        }
    }

    private int dpToPx(int dp) {
        // Truncates toward zero through the int cast.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }
}
