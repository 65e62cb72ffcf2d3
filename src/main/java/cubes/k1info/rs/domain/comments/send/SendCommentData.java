package cubes.k1info.rs.domain.comments.send;

/**
 * Immutable payload for one outgoing comment; a nonzero commentId marks a reply.
 */
public class SendCommentData {

    public final int newsId, commentId;
    public final String name, comment;

    public SendCommentData(int newsId, int commentId, String name, String comment) {
        this.newsId = newsId;
        this.commentId = commentId;
        this.name = name;
        this.comment = comment;
    }
}
