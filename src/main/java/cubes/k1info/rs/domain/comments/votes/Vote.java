/*
 * What a user casts on a comment; unlike CommentVoteStatus, it has no None.
 */
package cubes.k1info.rs.domain.comments.votes;

public enum Vote {
    Like,
    Dislike
}
