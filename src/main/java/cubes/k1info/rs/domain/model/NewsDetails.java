/*
 * A full article that adds related articles, tags and comments to the list item fields. The tags
 * use the networking model type directly rather than a domain type. comments is the only field
 * that is not final, so it can be replaced after the object is built.
 */
package cubes.k1info.rs.domain.model;

import cubes.k1info.rs.common.NewsApplication;
import cubes.k1info.rs.data.source.remote.networking.model.NewsDetailsApi;

import java.util.List;

public class NewsDetails extends NewsListItem {

    public final List<NewsListItem> related;
    public final List<NewsDetailsApi.TagApi> tags;
    public List<Comment> comments;

    /**
     * Category here is the inherited nested NewsListItem.Category, because member types are
     * inherited and hide the same-named class in this package.
     */
    public NewsDetails(int id, int bridTvId, String image, String imageSource, String source,
                       String authorName, Category category, String title, boolean hasVideo,
                       boolean hasGallery, String description, String createdAt,
                       boolean commentEnabled, int commentsCount, int sharesCount, String url,
                       String clickType, String categoryTitle, List<NewsListItem> related,
                       List<NewsDetailsApi.TagApi> tags, List<Comment> comments) {
        super(id, bridTvId, image, imageSource, source, authorName, category, title, hasVideo,
                hasGallery, description, createdAt, commentEnabled, commentsCount, sharesCount,
                url, clickType, categoryTitle);
        this.related = related;
        this.tags = tags;
        this.comments = comments;
    }

    /**
     * Builds the web view address on the portal from the id alone.
     */
    public String getWebViewUrl() {
        // With id 42 this gives BASE_URL followed by api/newswebview?id=42, so BASE_URL must end
        // with a slash for the join to form a valid path.
        return NewsApplication.BASE_URL + "api/newswebview?id=" + id;
    }

    @Override
    public String toString() {
        // Prints only id, title, createdAt and commentsCount, and none of the lists.
        return "NewsDetails{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", commentsCount=" + commentsCount +
                '}';
    }

    public boolean hasSource() {
        // Both null and an empty string count as no source; a string of only spaces counts as
        // present.
        return source != null && !source.isEmpty();
    }

    public boolean hasAuthor() {
        return authorName != null && !authorName.isEmpty();
    }
}
