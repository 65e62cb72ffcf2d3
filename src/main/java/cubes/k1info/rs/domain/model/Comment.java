/*
 * A comment on a news item, with its like and dislike counts and the current user's vote status.
 * The two updateStatus methods never change the comment they are called on. Each returns a copy
 * with one counter raised and the new status, and the status version returns the same object when
 * the status is unchanged.
 */
package cubes.k1info.rs.domain.model;

import cubes.k1info.rs.domain.comments.votes.CommentVoteStatus;
import cubes.k1info.rs.domain.comments.votes.Vote;

public class Comment {

    public final int id;
    public final int parentCommentId;
    public final int newsId;
    public final String name;
    public final String content;
    public final String createdAt;

    /**
     * Unlike the other fields, the counts are not final, so other code can change them on this
     * same object.
     */
    public int likes, dislikes;
    public final CommentVoteStatus status;

    public Comment(int id, int parentCommentId, int newsId, String name, String content,
                   int likes, int dislikes, String createdAt, CommentVoteStatus status) {
        this.id = id;
        this.parentCommentId = parentCommentId;
        this.newsId = newsId;
        this.name = name;
        this.content = content;
        this.likes = likes;
        this.dislikes = dislikes;
        this.createdAt = createdAt;
        this.status = status;
    }

    public Comment copy(int likes, int dislikes, CommentVoteStatus status) {
        return new Comment(id, parentCommentId, newsId, name, content, likes, dislikes, createdAt, status);
    }

    public boolean isVoted() {
        return status != CommentVoteStatus.None;
    }

    public Comment updateStatus(CommentVoteStatus status) {
        // Setting the status it already has returns this with nothing changed: a Liked comment
        // with 3 likes set to Liked stays at 3. None goes to the default branch and throws,
        // because it has no counter.
        if (this.status == status) return this;
        switch (status) {
            case Liked:
                return copy(likes + 1, dislikes, status);
            case Disliked:
                return copy(likes, dislikes + 1, status);
            default:
                throw new IllegalStateException(status.name());
        }
    }

    /**
     * Unlike the status version, this one always raises a counter, even when the comment already
     * has the matching status.
     */
    public Comment updateStatus(Vote vote) {
        switch (vote) {
            case Like:
                return copy(likes + 1, dislikes, CommentVoteStatus.Liked);
            case Dislike:
                return copy(likes, dislikes + 1, CommentVoteStatus.Disliked);
            default:
                throw new IllegalStateException(vote.name());
        }
    }

    public boolean isReply() {
        // A parentCommentId of 0 marks a top-level comment; any other value, even a negative one,
        // makes it a reply.
        return parentCommentId != 0;
    }
}
