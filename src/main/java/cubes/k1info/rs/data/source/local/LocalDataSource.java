/*
 * Delegates saving a user's vote on a comment, and reading back every stored vote, to SharedPrefs,
 * which keeps them as a JSON list in shared preferences.
 */
package cubes.k1info.rs.data.source.local;

import cubes.k1info.rs.domain.comments.votes.Vote;
import cubes.k1info.rs.domain.comments.votes.VotedComment;
import cubes.k1info.rs.domain.model.Comment;

import java.util.List;

public class LocalDataSource {
    private final SharedPrefs mSharedPrefs;

    public LocalDataSource(SharedPrefs sharedPrefs) {
        this.mSharedPrefs = sharedPrefs;
    }

    public void saveVote(Comment comment, Vote vote) {
        mSharedPrefs.saveVote(comment, vote);
    }

    public List<VotedComment> getVotedComments() {
        return mSharedPrefs.getVotedComments();
    }
}
