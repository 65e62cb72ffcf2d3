/*
 * Adapter item for the header above the comments. It holds the article fields given at
 * construction and hands them to the view's seven-argument bind.
 */
package cubes.k1info.rs.screens.comments.rv;

import androidx.viewbinding.ViewBinding;

import cubes.k1info.rs.R;

public class CommentsTitleRvItem implements RvItemComments<CommentListener> {

    private final String mNewsTitle;
    private final String mDescription;
    private final String mShareLink;
    private final String mCategory;
    private final String mNewsAuthor;
    private final String mNewsCommentsCount;
    private final String mNewsDate;

    public CommentsTitleRvItem(String newsTitle, String description, String shareLink,
                               String category, String newsAuthor, String newsCommentsCount, String newsDate) {
        mNewsTitle = newsTitle;
        mDescription = description;
        mShareLink = shareLink;
        mCategory = category;
        mNewsAuthor = newsAuthor;
        mNewsCommentsCount = newsCommentsCount;
        mNewsDate = newsDate;
    }

    @Override
    public void bind(RvItemViewComments<? extends ViewBinding, CommentListener> view) {
        view.bind(mNewsTitle, mDescription, mShareLink, mCategory, mNewsAuthor, mNewsCommentsCount, mNewsDate);
    }

    @Override
    public boolean sameItem(RvItemComments<CommentListener> other) {
        // Any two header items count as the same item, whatever their fields.
        return other instanceof CommentsTitleRvItem;
    }

    @Override
    public boolean sameContent(RvItemComments<CommentListener> other) {
        // Always true, so a diff never rebinds the header after its first bind.
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_comments_title;
    }

}
