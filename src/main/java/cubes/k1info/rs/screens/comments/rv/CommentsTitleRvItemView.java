/*
 * Header row view. bind shows the article title, date, author, description, category and comment
 * count. It also prepares copy-link and share actions for the given link. Leave-comment and share
 * clicks go to the listener, while copying is handled here through the system clipboard.
 */
package cubes.k1info.rs.screens.comments.rv;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import cubes.k1info.rs.R;
import cubes.k1info.rs.common.tools.Tools;
import cubes.k1info.rs.databinding.RvCommentsTitleBinding;
import cubes.k1info.rs.screens.common.views.BaseObservableViewBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CommentsTitleRvItemView extends BaseObservableViewBinding<RvCommentsTitleBinding, CommentListener> implements RvItemViewComments<RvCommentsTitleBinding, CommentListener> {

    /**
     * Set in bind and read by the copy listener at click time, so copying uses the link from the
     * last bind.
     */
    private String shareLink;

    public CommentsTitleRvItemView(RvCommentsTitleBinding binding) {
        super(binding);

        binding.leaveComment.setOnClickListener(view -> getListener().onLeaveCommentClick() );
        binding.copyLink.setOnClickListener(view -> onCopyLinkClick(shareLink));
    }

    @Override
    public void bind(String newsTitle, String description, String shareLink, String category, String newsAuthor, String newsCommentsCount, String newsDate) {
        this.shareLink = shareLink;

        getViewBinding().title.setText(newsTitle);
        getViewBinding().time.setText(newsDate);
        getViewBinding().author.setText( getContext().getString(R.string.author, newsAuthor) );
        getViewBinding().description.setText(description);
        getViewBinding().category.setText(category);
        getViewBinding().commentsCount.setText(getContext().getString(R.string.news_details_comments_count, newsCommentsCount));

        // Runs on every bind, so the share listeners use the current link.
        setShareButtonsClick(getViewBinding(), shareLink);
    }

    private void onCopyLinkClick(String shareLink) {
        final ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Link for share", shareLink);
        clipboard.setPrimaryClip(clip);
        // Shows a confirmation message after the link is placed on the clipboard.
        Tools.showMessage(getContext(), "Uspešno ste kopirali link od ove vesti.");
    }

    private void setShareButtonsClick(RvCommentsTitleBinding binding, String link) {
        String encodedLink;
        try {
            encodedLink = URLEncoder.encode(link, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // On failure it returns early, so the share buttons get no listeners.
            return;
        }

        binding.facebook.setOnClickListener(view -> getListener().openUrl("https://www.facebook.com/sharer.php?u="+encodedLink));
        binding.twitter.setOnClickListener(view -> getListener().openUrl("https://twitter.com/intent/tweet?url="+encodedLink));
    }

}
