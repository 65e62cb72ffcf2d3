/*
 * Central routing for one FragmentActivity. It swaps fragments into container views, starts the
 * app's other activities with their arguments, and hands URLs or text to outside apps through
 * implicit intents. Every method works through the single activity given at construction, so the
 * navigator lives as long as that activity. Fragment swaps go through replaceFragment, and
 * external links and both share helpers go through openUrl. Two calls, showCategory and showMore,
 * forward to the host activity or a hosted fragment when that object implements a listener
 * interface.
 */
package cubes.k1info.rs.screens.common.screen_navigator;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cubes.k1info.rs.common.tools.Tools;
import cubes.k1info.rs.data.source.remote.networking.model.NewsDetailsApi;
import cubes.k1info.rs.domain.model.Category;
import cubes.k1info.rs.domain.model.NewsDetails;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.comments.CommentsActivity;
import cubes.k1info.rs.screens.gallery.GalleryActivity;
import cubes.k1info.rs.screens.leave_comment.LeaveCommentActivity;
import cubes.k1info.rs.screens.main.ShowCategoryListener;
import cubes.k1info.rs.screens.main.categories.CategoriesFragment;
import cubes.k1info.rs.screens.main.home.HomeFragment;
import cubes.k1info.rs.screens.main.home.ShowMoreListener;
import cubes.k1info.rs.screens.main.search.SearchFragment;
import cubes.k1info.rs.screens.news_details.NewsDetailsActivity;
import cubes.k1info.rs.screens.news_list_category.CategoryNewsListFragment;
import cubes.k1info.rs.screens.settings.SettingsActivity;
import cubes.k1info.rs.screens.subcategories.SubcategoriesActivity;
import cubes.k1info.rs.screens.tag.TagActivity;
import cubes.k1info.rs.screens.webview.WebViewActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class ScreenNavigator {

    /**
     * Serves as the Context for every intent and as the host whose fragment manager and back
     * handling are used.
     */
    private final FragmentActivity mActivity;

    public ScreenNavigator(FragmentActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Replaces whatever fragment sits in the container whose id is the given view's id, so that
     * view must have an id inside this activity's layout. commit() schedules the transaction
     * rather than running it immediately.
     */
    private void replaceFragment(Fragment fragment, View view) {
        mActivity.getSupportFragmentManager().beginTransaction()
                .replace(view.getId(), fragment)
                .commit();
    }

    public void showHome(View view, int clickedTabId) {
        replaceFragment(HomeFragment.newInstance(clickedTabId), view);
    }

    public void showCategories(FrameLayout frameLayout) {
        replaceFragment(new CategoriesFragment(), frameLayout);
    }

    public void showLatest(FrameLayout frameLayout) {
        // Reuses the category news list screen with the fixed Category.LATEST_ID and a hard-coded
        // title; the two false flags are passed as they stand.
        replaceFragment(CategoryNewsListFragment.newInstance(Category.LATEST_ID, "Najnovije vesti dana", false, false), frameLayout);
    }

    public void showSearch(FrameLayout searchView) {
        replaceFragment(new SearchFragment(), searchView);
    }

    /**
     * Does nothing unless the host activity implements ShowCategoryListener, so a call from any
     * other activity has no effect.
     */
    public void showCategory(Category category) {
        if (mActivity instanceof ShowCategoryListener) {
            ((ShowCategoryListener) mActivity).showCategory(category);
        }
    }

    /**
     * Lets the system pick an app for the URI. When no app can handle it, startActivity throws
     * ActivityNotFoundException and a message is shown through Tools.showMessage instead of
     * crashing.
     */
    public void openUrl(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException anf) {
            Tools.showMessage(mActivity, "Nije pronađen pretraživač za otvaranje vesti.");
        }
    }

    public void share(String text) {
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, text);
        share.setType("text/plain");

        try {
            // Wrapping the send intent in a chooser makes the system show its app picker for the
            // plain-text share.
            Intent chooser = Intent.createChooser(share, "");
            mActivity.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Tools.showMessage(mActivity, "Share failed");
        }
    }

    /**
     * In-app items open the details screen with the ids of every in-app item in the list, kept in
     * list order; other items open their url externally. Example: for items 5 (in-app), 7
     * (external) and 9 (in-app), tapping 9 starts details with id 9 and ids [5, 9].
     */
    public void openDetails(NewsListItem newsListItem, List<NewsListItem> itemList) {
        if (newsListItem.clickType.equals("in-app")) {
            int[] allIds = itemList.stream()
                    .filter(it -> it.clickType.equals("in-app"))
                    .mapToInt(it -> it.id)
                    .toArray();

            NewsDetailsActivity.start(mActivity, newsListItem.id, allIds);
        } else {
            openUrl(newsListItem.url);
        }
    }

    public void openTag(NewsDetailsApi.TagApi tag) {
        TagActivity.start(mActivity, tag.title, tag.id);
    }

    public void openSubcategory(Category category, Category.Subcategory subcategory) {
        SubcategoriesActivity.start(mActivity, category, subcategory);
    }

    public void openWebView(String url, String title) {
        WebViewActivity.start(mActivity, url, title);
    }

    public void openSettings() {
        mActivity.startActivity(new Intent(mActivity, SettingsActivity.class));
    }

    public void openComments(NewsDetails newsDetails) {
        CommentsActivity.start(mActivity,
                newsDetails.id,
                newsDetails.title,
                newsDetails.description,
                newsDetails.url,
                newsDetails.category.name,
                String.valueOf(newsDetails.commentsCount),
                newsDetails.authorName,
                newsDetails.createdAt);
    }

    public void openLeaveCommentScreen(int newsId, int commentId) {
        LeaveCommentActivity.start(mActivity, newsId, commentId);
    }

    public void onBackClick() {
        mActivity.onBackPressed();
    }

    /**
     * With no surrounding list, the id array holds only the opened id.
     */
    public void openDetails(int newsId) {
        int[] allIds = new int[]{newsId};

        NewsDetailsActivity.start(mActivity, newsId, allIds);
    }

    public void openGallery(int newsId) {
        GalleryActivity.start(mActivity, newsId);
    }

    /**
     * Forwards to the first currently attached fragment that implements ShowMoreListener; if none
     * does, the call has no effect.
     */
    public void showMore(int tabIdToShow) {
        mActivity.getSupportFragmentManager().getFragments().stream()
                .filter(it -> it instanceof ShowMoreListener)
                .findFirst()
                .ifPresent(it -> {
                    ((ShowMoreListener) it).showMore(tabIdToShow);
                });
    }

    /**
     * Builds a share link with the message URL-encoded as the url query value, so "a b&c" becomes
     * "a+b%26c" and spaces or ampersands can't split the query. If encoding throws, nothing is
     * opened.
     */
    public void shareTelegram(String message) {
        final String url;
        try {
            url = "https://t.me/share/url?url=" + URLEncoder.encode(message, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        openUrl(url);
    }

    /**
     * Follows the same pattern as shareTelegram: it encodes the article url into the u parameter
     * of the share endpoint and opens the result through openUrl.
     */
    public void shareFacebook(String url) {

        final String fUrl;

        try {
            fUrl = "https://www.facebook.com/sharer.php?u=" + URLEncoder.encode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }

        openUrl(fUrl);
    }
}
