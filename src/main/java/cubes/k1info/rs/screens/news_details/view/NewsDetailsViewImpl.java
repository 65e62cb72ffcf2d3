/*
 * Renders one article: header text, an image, a WebView loaded from the model's web-view URL,
 * tags, related news and an inline comment list. WebView load progress switches between the
 * loading spinner and the content. Link taps inside the WebView are sorted into four outcomes:
 * load in place, open a linked article by id, open a gallery by id, or hand the URL to the
 * listener. Comment rows are kept in a map keyed by comment id, so later status updates reach the
 * right row. The class also listens to those rows and forwards their like, dislike and reply
 * actions to its own listener.
 */
package cubes.k1info.rs.screens.news_details.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import cubes.k1info.rs.R;
import cubes.k1info.rs.common.tools.Tools;
import cubes.k1info.rs.data.source.remote.networking.model.NewsDetailsApi;
import cubes.k1info.rs.databinding.LayoutNewsDetailsBinding;
import cubes.k1info.rs.databinding.RvCommentsItemBinding;
import cubes.k1info.rs.databinding.RvTagItemBinding;
import cubes.k1info.rs.domain.model.Comment;
import cubes.k1info.rs.domain.model.NewsDetails;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.comments.rv.CommentListener;
import cubes.k1info.rs.screens.comments.rv.CommentRvItemView;
import cubes.k1info.rs.screens.common.ViewUtils;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.views.BaseObservableView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsDetailsViewImpl extends BaseObservableView<NewsDetailsView.Listener> implements NewsDetailsView, CommentListener {

    private final LayoutNewsDetailsBinding mBinding;
    private RvAdapterRelatedNews mAdapterRelated;
    private NewsDetails mData;
    /**
     * Filled by addCommentView and cleared on every showComments, so it holds only the rows
     * currently on screen.
     */
    private final Map<Integer, CommentRvItemView> mCommentViews = new HashMap<>();

    public NewsDetailsViewImpl(LayoutInflater layoutInflater) {
        mBinding = LayoutNewsDetailsBinding.inflate(layoutInflater);
        setRootView(mBinding.getRoot());
        mBinding.refresh.setOnClickListener(view -> getListener().onRefreshClick());

        WebView webView = mBinding.webView;
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Below 50 percent the spinner shows; from 50 up the content is revealed. This
                // callback is the only path to showMainContent, so content appears only once a
                // page load passes halfway.
                if (progress < 50) showLoadingState();
                else showMainContent();
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Returning false lets the WebView load these URLs itself. Every other branch
                // returns true and keeps navigation out of the WebView.
                if (url.contains("/api/newswebview")) return false;

                if (url.endsWith("/vest"))
                    try {
                        // The id is the third segment from the end. For example,
                        // ".../12345/slug/vest" splits into [..., "12345", "slug", "vest"], giving
                        // 12345. On a parse failure the exception is recorded and the URL falls
                        // through to the later checks.
                        String[] split = url.split("/");
                        String numberString = split[split.length - 3];
                        getListener().openLinkedNews(Integer.parseInt(numberString));
                        return true;
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                if (url.contains("/api/gallery/")) {
                    try {
                        // The gallery id is the last segment, as in ".../api/gallery/42" giving
                        // 42. String.split drops trailing empty strings, so a trailing slash gives
                        // the same result.
                        String[] split = url.split("/");
                        String numberString = split[split.length - 1];
                        getListener().openGallery(Integer.parseInt(numberString));
                        return true;
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                // Any URL not claimed above goes to the listener.
                Tools.log("onUrlClick: " + url);
                getListener().openUrl(url);
                return true;
            }
        });

        WebSettings settings = webView.getSettings();
        // Article pages get JavaScript and DOM storage. Compatibility mode lets some plain-http
        // content load inside a secure page.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        setRelatedRV();
    }

    private void setRelatedRV() {
        mAdapterRelated = new RvAdapterRelatedNews(new RvListener() {
            @Override
            public void onNewsClick(NewsListItem news) {
                getListener().onRelatedNewsClick(news);
            }

            @Override
            public void onTelegramShareClick(String url) {
                getListener().onTelegramShareClick(url);
            }

            @Override
            public void onFacebookShareClick(String url) {
                getListener().onFacebookShareClick(url);
            }
        });
        mBinding.recyclerViewRelated.setAdapter(mAdapterRelated);
        mBinding.recyclerViewRelated.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void showData(NewsDetails newsDetails) {
        // Stored so the copy-link click reads the url of the latest article.
        mData = newsDetails;
        mBinding.description.setText(mData.description);
        mBinding.title.setText(mData.title);
        mBinding.time.setText(mData.createdAt);
        mBinding.source.setVisibility(mData.hasSource() ? View.VISIBLE : View.GONE);
        // The text is set even when the line is hidden, so a null source or author would only
        // appear in a hidden view.
        mBinding.source.setText(getContext().getString(R.string.source, mData.source));
        mBinding.author.setVisibility(mData.hasAuthor() ? View.VISIBLE : View.GONE);
        mBinding.author.setText(getContext().getString(R.string.author, mData.authorName));
        mBinding.category.setText(mData.categoryTitle);
        // Starting the load fires the progress callbacks, which control when the content becomes
        // visible.
        mBinding.webView.loadUrl(mData.getWebViewUrl());
        ViewUtils.loadImage(mBinding.image, mData.image);
        mBinding.imageSource.setText(getContext().getString(R.string.photo, mData.imageSource));

        Log.d("dev_tag", "" + mData.id);

        showTags(mData.tags);

        showRelated(mData);

        showComments(mData.commentEnabled, String.valueOf(mData.commentsCount), mData.comments);

        setShareButtonsClick(mData.url);

        mBinding.copyLink.setOnClickListener(view -> copyText(mData.url));
    }

    @Override
    public void showLoadingState() {
        // Loading hides content with GONE, while the error state uses INVISIBLE, which keeps its
        // layout space. Only the error state shows the refresh button.
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.refresh.setVisibility(View.GONE);
        mBinding.content.setVisibility(View.GONE);
    }

    @Override
    public void showErrorState() {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.content.setVisibility(View.INVISIBLE);
        mBinding.refresh.setVisibility(View.VISIBLE);
    }

    private void showMainContent() {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.GONE);
        mBinding.content.setVisibility(View.VISIBLE);
    }

    private void showTags(List<NewsDetailsApi.TagApi> tags) {
        // Clearing first means repeated showData calls do not stack duplicate tags. An empty list
        // adds nothing and never calls get.
        mBinding.tagsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (NewsDetailsApi.TagApi tag : tags) {
            RvTagItemBinding binding = RvTagItemBinding.inflate(inflater, mBinding.tagsContainer, true);
            binding.tagTitle.setText(tag.title);
            binding.getRoot().setOnClickListener(view -> getListener().onTagClick(tag));
            // Hides the separator on the final tag only. The check compares object identity with
            // the last list element.
            if (tag == tags.get(tags.size() - 1)) binding.line.setVisibility(View.GONE);
        }
    }

    private void setShareButtonsClick(String url) {
        String encodedUrl;
        try {
            // The article URL is percent-encoded so it can be passed as a single query parameter
            // to the share endpoints. UTF-8 is a standard charset; if encoding failed anyway, the
            // buttons would keep their previous listeners.
            encodedUrl = URLEncoder.encode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }

        String facebook = "https://www.facebook.com/sharer.php?u=" + encodedUrl;
        String telegram = "https://t.me/share/url?url=" + encodedUrl;

        mBinding.facebook.setOnClickListener(view -> getListener().openUrl(facebook));
        mBinding.telegram.setOnClickListener(view -> getListener().openUrl(telegram));
    }

    private void copyText(String text) {
        // Copies the text as plain clip data and then confirms with a toast.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Link for share", text));
        Tools.showMessage(this.getContext(), "Uspešno ste kopirali link za share.");
    }

    private void showRelated(NewsDetails newsDetails) {
        // The adapter ignores empty lists and keeps its old rows, so an empty list is handled here
        // by hiding the whole section.
        mAdapterRelated.setData(newsDetails.related);

        if (newsDetails.related.isEmpty()) {
            mBinding.relatedNewsTitle.setVisibility(View.GONE);
            mBinding.recyclerViewRelated.setVisibility(View.GONE);
        } else {
            mBinding.recyclerViewRelated.setVisibility(View.VISIBLE);
            mBinding.relatedNewsTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The count comes in as a string, is parsed back for the zero test, and is also passed as-is
     * into the formatted label. A disabled article returns early and leaves existing rows and the
     * map as they were.
     */
    private void showComments(boolean commentEnabled, String commentsCount, List<Comment> comments) {
        if (!commentEnabled) {
            mBinding.commentsLayout.setVisibility(View.GONE);
            return;
        }

        if (Integer.parseInt(commentsCount) > 0) {
            mBinding.allComments.setVisibility(View.VISIBLE);
            mBinding.allComments.setOnClickListener(view -> getListener().openComments());
        } else {
            mBinding.allComments.setVisibility(View.GONE);
        }

        mBinding.commentsCount.setText(getContext().getString(R.string.news_details_comments_count, commentsCount));
        mBinding.leaveComment.setOnClickListener(view -> getListener().onLeaveCommentClick());

        // The container and the map are reset together so every map entry points at a row that is
        // actually shown.
        mBinding.commentsContainer.removeAllViews();
        mCommentViews.clear();
        for (Comment comment : comments) {
            addCommentView(comment);
        }
    }

    /**
     * Each row is inflated without a parent and added afterwards, with this class as its listener.
     * A duplicate comment id overwrites the map entry, so only the later row receives updates.
     */
    private void addCommentView(Comment comment) {
        RvCommentsItemBinding binding = RvCommentsItemBinding.inflate(LayoutInflater.from(getContext()));
        CommentRvItemView view = new CommentRvItemView(binding);
        view.registerListener(this);
        view.bind(comment);
        mCommentViews.put(comment.id, view);
        mBinding.commentsContainer.addView(view.getRootView());
    }

    @Override
    public void updateComments(List<Comment> comments) {
        for (Comment comment : comments) {
            updateCommentView(comment);
        }
    }

    @Override
    public void updateComment(Comment comment) {
        updateCommentView(comment);
    }

    private void updateCommentView(Comment comment) {
        // The comment id must belong to a row rendered by the last showComments; an unknown id
        // yields null here.
        mCommentViews.get(comment.id).updateCommentStatus(comment);
    }

    @Override
    public void onLeaveCommentClick() {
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
}
