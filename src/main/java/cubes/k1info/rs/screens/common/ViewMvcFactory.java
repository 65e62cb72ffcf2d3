/*
 * Builds the concrete view for each screen, passing each one the single layout inflater given at
 * construction. Callers supply the parent container and any screen-specific values, and get back
 * only the view's interface type, so screens never depend on the implementation classes.
 */
package cubes.k1info.rs.screens.common;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cubes.k1info.rs.screens.comments.CommentsView;
import cubes.k1info.rs.screens.comments.CommentsViewImpl;
import cubes.k1info.rs.screens.main.search.SearchView;
import cubes.k1info.rs.screens.main.search.SearchViewImpl;
import cubes.k1info.rs.screens.news_details.view.NewsDetailsView;
import cubes.k1info.rs.screens.news_details.view.NewsDetailsViewImpl;
import cubes.k1info.rs.screens.news_home.view.HomeNewsView;
import cubes.k1info.rs.screens.news_home.view.HomeNewsViewImpl;
import cubes.k1info.rs.screens.news_home.view.rv_items.live_stream.WebChromeClientCustom;
import cubes.k1info.rs.screens.news_list_category.view.CategoryNewsListView;
import cubes.k1info.rs.screens.news_list_category.view.CategoryNewsListViewImpl;

public class ViewMvcFactory {

    /**
     * The same inflater is reused for every view this factory creates.
     */
    private final LayoutInflater mInflater;

    public ViewMvcFactory(LayoutInflater inflater) {
        mInflater = inflater;
    }

    /**
     * Each call creates a new WebChromeClientCustom from the given activity and hands it to the
     * home view.
     */
    public HomeNewsView getHomeNewsView(ViewGroup parent, Activity activity) {
        return new HomeNewsViewImpl(mInflater, parent, new WebChromeClientCustom(activity));
    }

    public CategoryNewsListView getCategoryNewsListView(ViewGroup parent, boolean loadMore,
                                                        String url) {
        return new CategoryNewsListViewImpl(mInflater, parent, loadMore, url);
    }

    /**
     * Unlike the other views, the details view is built with the inflater alone and no parent
     * container.
     */
    public NewsDetailsView getNewsDetailsView() {
        return new NewsDetailsViewImpl(mInflater);
    }

    public SearchView getSearchView(ViewGroup parent) {
        return new SearchViewImpl(mInflater, parent);
    }

    /**
     * The article's fields arrive as plain strings, including the comment count, so callers must
     * convert them to text before calling.
     */
    public CommentsView getCommentsView(String newsTitle, String description, String shareLink, String category,
                                        String commentsCount, String newsAuthor, String newsDate) {
        return new CommentsViewImpl(mInflater, newsTitle, description, shareLink, category, commentsCount,
                newsAuthor, newsDate);
    }
}
