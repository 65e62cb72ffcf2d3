/*
 * Tells listeners that the locally stored votes have changed. Whoever changes them calls
 * commentsChanged, which reads the whole voted-comment list from the local data source and passes
 * it to each listener.
 */
package cubes.k1info.rs.domain.comments.votes;

import cubes.k1info.rs.common.BaseObservable;
import cubes.k1info.rs.data.source.local.LocalDataSource;

import java.util.List;

public class VotedCommentsObservable extends BaseObservable<VotedCommentsObservable.Listener> {

    private final LocalDataSource mLocalDataSource;

    public VotedCommentsObservable(LocalDataSource localDataSource) {
        mLocalDataSource = localDataSource;
    }

    public void commentsChanged() {
        for (Listener listener : getListeners()) {
            // The list is read again for every listener, so three listeners mean three reads of
            // the local store.
            listener.onVotedCommentsChanged(mLocalDataSource.getVotedComments());
        }
    }

    public interface Listener {
        void onVotedCommentsChanged(List<VotedComment> votedComments);
    }
}
