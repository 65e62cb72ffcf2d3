/*
 * A comment's vote state; isVoted treats None as not yet voted.
 */
package cubes.k1info.rs.domain.comments.votes;

public enum CommentVoteStatus {
    Liked,
    Disliked,
    None
}
