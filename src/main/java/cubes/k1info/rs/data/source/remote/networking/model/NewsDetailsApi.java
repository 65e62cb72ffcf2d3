/*
 * A full news item: every list-item field plus its tags, related news and comment trees.
 */
package cubes.k1info.rs.data.source.remote.networking.model;

import java.util.List;

public class NewsDetailsApi extends NewsListItemApi {
    public List<TagApi> tags;
    public List<NewsListItemApi> related_news;
    public List<CommentApi> comments;

    /**
     * The id is the value api/tag/{id} takes.
     */
    public static class TagApi {
        public int id;
        public String title;
    }
}
