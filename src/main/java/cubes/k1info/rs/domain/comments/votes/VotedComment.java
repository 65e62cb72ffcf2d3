/*
 * Pairs a comment id with its recorded vote status, as returned by the local data source's
 * getVotedComments.
 */
package cubes.k1info.rs.domain.comments.votes;

public class VotedComment {

    public final int id;
    public final CommentVoteStatus status;

    public VotedComment(int id, CommentVoteStatus status) {
        this.id = id;
        this.status = status;
    }

    @Override
    public String toString() {
        return "VotedComment{" +
                "id=" + id +
                ", status=" + status +
                '}';
    }
}
