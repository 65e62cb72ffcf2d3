package cubes.k1info.rs.data.source.remote.networking.model;

import java.util.List;

/**
 * parent_comment is 0 for a comment on the news; children holds the replies to this comment.
 */
public class CommentApi {
    public int id;
    public int parent_comment;
    public int news;
    public String name;
    public String content;
    public int likes;
    public int dislikes;
    public String created_at;
    public List<CommentApi> children;
}
