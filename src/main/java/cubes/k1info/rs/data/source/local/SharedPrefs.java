/*
 * Persists the user's comment votes as one JSON array of VotedComment objects under a single
 * shared-preferences key, serialised with Gson. saveVote reads the whole list, appends one entry
 * and writes the list back, so the stored order is the order of the votes.
 */
package cubes.k1info.rs.data.source.local;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import cubes.k1info.rs.domain.comments.votes.CommentVoteStatus;
import cubes.k1info.rs.domain.comments.votes.Vote;
import cubes.k1info.rs.domain.comments.votes.VotedComment;
import cubes.k1info.rs.domain.model.Comment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SharedPrefs {

    private static final String KEY_VOTED_COMMENTS = "voted_comments";

    private final SharedPreferences mSharedPrefs;

    private final Gson mGson;

    public SharedPrefs(SharedPreferences sharedPreferences) {
        mSharedPrefs = sharedPreferences;

        mGson = new Gson();
    }

    public List<VotedComment> getVotedComments() {
        // With nothing saved yet, the default "[]" parses to an empty list, so a first read yields
        // a list rather than null.
        String json = mSharedPrefs.getString(KEY_VOTED_COMMENTS, "[]");
        Type type = new TypeToken<ArrayList<VotedComment>>(){}.getType();
        return mGson.fromJson(json, type);
    }

    public void saveVote(Comment comment, Vote vote) {
        CommentVoteStatus voteStatus = CommentVoteStatus.None;
        // Like and Dislike map to Liked and Disliked; any other Vote keeps None.
        switch (vote) {
            case Like:
                voteStatus = CommentVoteStatus.Liked;
                break;
            case Dislike:
                voteStatus = CommentVoteStatus.Disliked;
                break;
        }
        List<VotedComment> votedComments = getVotedComments();
        votedComments.add(new VotedComment(comment.id, voteStatus));

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate getVotedComments already sees the new entry.
        mSharedPrefs.edit()
                .putString(KEY_VOTED_COMMENTS, mGson.toJson(votedComments))
                .apply();
    }
}
