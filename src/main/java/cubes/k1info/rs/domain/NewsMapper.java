/*
 * Builds new domain objects from networking models for lists, details, navigation, the home page
 * and comments, through static methods only. Besides null lists, a null category, subcategory or
 * live stream is replaced with a placeholder object. Detail and comment mapping also take the
 * saved votes, which set each comment's vote status.
 */
package cubes.k1info.rs.domain;

import cubes.k1info.rs.data.source.remote.networking.model.CategoryApi;
import cubes.k1info.rs.data.source.remote.networking.model.CommentApi;
import cubes.k1info.rs.data.source.remote.networking.model.NewsDetailsApi;
import cubes.k1info.rs.data.source.remote.networking.model.NewsListItemApi;
import cubes.k1info.rs.data.source.remote.networking.response.ResponseCategoryNewsList;
import cubes.k1info.rs.data.source.remote.networking.response.ResponseHomeNews;
import cubes.k1info.rs.domain.comments.votes.CommentVoteStatus;
import cubes.k1info.rs.domain.comments.votes.VotedComment;
import cubes.k1info.rs.domain.model.Category;
import cubes.k1info.rs.domain.model.CategoryNewsListData;
import cubes.k1info.rs.domain.model.Comment;
import cubes.k1info.rs.domain.model.HomeNews;
import cubes.k1info.rs.domain.model.NewsDetails;
import cubes.k1info.rs.domain.model.NewsListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Turns API models into domain models. A missing list becomes an empty one.
 */
public class NewsMapper {

    /**
     * A non-null list is returned as is, not copied; the fallback from Collections.emptyList is
     * immutable, so a receiver such as the tags in mapToNewsDetails cannot add to it.
     */
    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    public static List<NewsListItem> mapToListItems(List<NewsListItemApi> news) {
        // A new list is returned even for null input, so callers may modify it.
        List<NewsListItem> items = new ArrayList<>();
        for (NewsListItemApi api : orEmpty(news)) {
            items.add(mapToListItem(api));
        }
        return items;
    }

    public static NewsListItem mapToListItem(NewsListItemApi api) {
        // Fields pass through in constructor order and only category is converted; a null api
        // throws NullPointerException.
        return new NewsListItem(api.id, api.brid_tv_id, api.image, api.image_source, api.source,
                api.author_name, mapToListItemCategory(api.category), api.title, api.has_video,
                api.has_gallery, api.description, api.created_at, api.comment_enabled,
                api.comments_count, api.shares_count, api.url, api.click_type, api.category_title);
    }

    private static NewsListItem.Category mapToListItemCategory(CategoryApi api) {
        if (api == null) return NewsListItem.Category.empty();
        CategoryApi sub = api.subcategory;
        NewsListItem.Subcategory subcategory = sub == null
                ? NewsListItem.Subcategory.empty()
                : new NewsListItem.Subcategory(sub.type, sub.id, sub.parent_id, sub.name, sub.color);
        return new NewsListItem.Category(api.type, api.id, api.parent_id, api.name, api.color, subcategory);
    }

    /**
     * Comments come with the status voted on this device; replies follow their parent.
     */
    public static NewsDetails mapToNewsDetails(NewsDetailsApi api, List<VotedComment> votedComments) {
        // NewsDetailsApi is accepted by mapToListItem, so the shared fields are mapped once and
        // copied, then related news, tags and comments are added.
        NewsListItem item = mapToListItem(api);
        return new NewsDetails(item.id, item.bridTvId, item.image, item.imageSource, item.source,
                item.authorName, item.category, item.title, item.hasVideo, item.hasGallery,
                item.description, item.createdAt, item.commentEnabled, item.commentsCount,
                item.sharesCount, item.url, item.clickType, item.categoryTitle,
                mapToListItems(api.related_news), orEmpty(api.tags),
                mapToComments(api.comments, votedComments));
    }

    public static List<Category> mapToCategories(List<CategoryApi> categories) {
        List<Category> result = new ArrayList<>();
        for (CategoryApi api : orEmpty(categories)) {
            List<Category.Subcategory> subcategories = new ArrayList<>();
            for (CategoryApi sub : orEmpty(api.subcategories)) {
                subcategories.add(new Category.Subcategory(sub.type, sub.id, sub.parent_id, sub.name, sub.color));
            }
            result.add(new Category(api.type, api.id, api.parent_id, api.name, api.color, subcategories));
        }
        return result;
    }

    public static HomeNews mapToHomeNews(ResponseHomeNews.Data data) {
        List<HomeNews.Section> sections = new ArrayList<>();
        for (ResponseHomeNews.Section section : orEmpty(data.sections)) {
            sections.add(new HomeNews.Section(section.id, section.title, section.url,
                    mapToListItems(section.news)));
        }
        // A missing live stream becomes a LiveStream with is_active 0 and a null url, so HomeNews
        // always holds one.
        HomeNews.LiveStream liveStream = data.live_stream == null
                ? new HomeNews.LiveStream(0, null)
                : new HomeNews.LiveStream(data.live_stream.is_active, data.live_stream.url);
        return new HomeNews(mapToListItems(data.top_news), sections, mapToListItems(data.videos),
                mapToListItems(data.gallery), liveStream);
    }

    /**
     * A page is the last one when its number equals last_page.
     */
    public static CategoryNewsListData mapToNewsListData(ResponseCategoryNewsList.Data data) {
        // data and its pagination must be non-null. For example, current_page 3 with last_page 3
        // gives lastPage true, and 2 of 3 gives false.
        int currentPage = data.pagination.current_page;
        boolean lastPage = data.pagination.last_page == currentPage;
        return new CategoryNewsListData(new CategoryNewsListData.Pagination(currentPage, lastPage),
                mapToListItems(data.news));
    }

    public static List<Comment> mapToComments(List<CommentApi> comments, List<VotedComment> votedComments) {
        List<Comment> result = new ArrayList<>();
        for (CommentApi api : orEmpty(comments)) {
            // A parent is added before its recursively mapped children, so the tree A(B(C)), D
            // flattens to A, B, C, D.
            result.add(new Comment(api.id, api.parent_comment, api.news, api.name, api.content,
                    api.likes, api.dislikes, api.created_at, voteStatus(api.id, votedComments)));
            result.addAll(mapToComments(api.children, votedComments));
        }
        return result;
    }

    /**
     * The latest vote saved for the comment, or None.
     */
    public static CommentVoteStatus voteStatus(int commentId, List<VotedComment> votedComments) {
        CommentVoteStatus status = CommentVoteStatus.None;
        // Every entry is scanned, so the last match wins: statuses S1 then S2 saved for comment 7
        // give S2. votedComments must be non-null, since it skips orEmpty.
        for (VotedComment voted : votedComments) {
            if (voted.id == commentId) status = voted.status;
        }
        return status;
    }
}
