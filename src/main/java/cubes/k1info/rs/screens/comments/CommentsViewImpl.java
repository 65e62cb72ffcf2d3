/*
 * Inflates the comments layout and drives it from the controller's calls. A RecyclerView adapter
 * shows the header and the comments. Toolbar, add and refresh clicks go to the registered
 * listener. The view also sets itself as the adapter's listener, so item clicks pass through here
 * to the same listener.
 */
package cubes.k1info.rs.screens.comments;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cubes.k1info.rs.R;
import cubes.k1info.rs.databinding.LayoutCommentsBinding;
import cubes.k1info.rs.domain.model.Comment;
import cubes.k1info.rs.screens.comments.rv.CommentListener;
import cubes.k1info.rs.screens.comments.rv.RvAdapterComments;
import cubes.k1info.rs.screens.common.views.BaseObservableView;

import java.util.List;

public class CommentsViewImpl extends BaseObservableView<CommentsView.Listener> implements
        CommentsView,
        CommentListener {

    private final LayoutCommentsBinding mBinding;
    private final RvAdapterComments mAdapter;

    public CommentsViewImpl(LayoutInflater inflater, String newsTitle, String description, String shareLink, String category, String commentsCount, String newsAuthor, String newsDate) {
        mBinding = LayoutCommentsBinding.inflate(inflater);
        setRootView(mBinding.getRoot());

        // Shows the count passed in at first. showData later replaces it with the size of the
        // loaded list.
        setToolbarTitleCommentsCount(commentsCount);

        // getListener is called at click time, so these clicks need a listener registered by then.
        mBinding.backIcon.setOnClickListener(view -> getListener().onBackClick());
        mBinding.addComment.setOnClickListener(view -> getListener().onAddCommentClick());

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new RvAdapterComments(newsTitle, description, shareLink, category, newsAuthor, commentsCount, newsDate);
        // The adapter reports to this view, not to the controller, and each override below relays
        // the call.
        mAdapter.setListener(this);
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.refresh.setOnClickListener(view -> getListener().onRefreshClick());
    }

    private void setToolbarTitleCommentsCount(String commentsCount) {
        mBinding.toolbarTitle.setText(getContext().getResources().getString(R.string.news_details_comments_count, commentsCount));
    }

    @Override
    public void showData(List<Comment> data) {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.GONE);

        // The title shows the number of loaded comments. For example, a list of 12 comments shows
        // "12", whatever count was passed at launch.
        setToolbarTitleCommentsCount(String.valueOf(data.size()));

        mAdapter.setData(data);
    }

    @Override
    public void showLoadingState() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.refresh.setVisibility(View.GONE);
    }

    @Override
    public void showErrorState() {
        mBinding.refresh.setVisibility(View.VISIBLE);
        mBinding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Used after votes, so the progress and refresh state stay as they are.
     */
    @Override
    public void updateComments(List<Comment> comments) {
        mAdapter.setData(comments);
    }

    @Override
    public void onLikeCommentClick(Comment comment) {
        getListener().onLikeCommentClick(comment);
    }

    @Override
    public void onDislikeCommentClick(Comment comment) {
        getListener().onDislikeCommentClick(comment);
    }

    @Override
    public void onReplyToCommentClick(Comment comment) {
        getListener().onReplyToCommentClick(comment);
    }

    @Override
    public void onLeaveCommentClick() {
        getListener().onLeaveCommentClick();
    }

    @Override
    public void openUrl(String url) {
        getListener().openUrl(url);
    }
}
