/*
 * A per-activity dependency scope. It holds one FragmentActivity and the application-wide
 * CompositionRoot, and hands out either activity-bound objects or the shared application objects.
 * ControllerCompositionRoot reaches everything through it.
 */
package cubes.k1info.rs.common.di;

import androidx.fragment.app.FragmentActivity;

import cubes.k1info.rs.common.analytics.AnalyticsManager;
import cubes.k1info.rs.common.notifications.NotificationsHelper;
import cubes.k1info.rs.data.source.local.LocalDataSource;
import cubes.k1info.rs.data.source.remote.RemoteDataSource;
import cubes.k1info.rs.domain.GetNavigationUseCase;
import cubes.k1info.rs.domain.comments.votes.VotedCommentsObservable;
import cubes.k1info.rs.screens.common.screen_navigator.ScreenNavigator;

public class ActivityCompositionRoot {

    private final CompositionRoot mCompositionRoot;
    private final FragmentActivity mActivity;

    public ActivityCompositionRoot(CompositionRoot compositionRoot, FragmentActivity activity) {
        mCompositionRoot = compositionRoot;
        mActivity = activity;
    }

    /**
     * A new ScreenNavigator is built on every call, each bound to this activity, so callers that
     * need one instance must keep it.
     */
    public ScreenNavigator getScreenNavigator() {
        return new ScreenNavigator(getActivity());
    }

    /**
     * Returns the navigation use case cached in the application root, so every activity shares one
     * instance.
     */
    public GetNavigationUseCase getMenuUseCase(){
        return mCompositionRoot.getNavigationUseCase();
    }

    /**
     * This getter and the ones after it delegate to lazily created, cached objects in
     * CompositionRoot.
     */
    public RemoteDataSource getRemoteDataSource() {
        return mCompositionRoot.getRemoteDataSource();
    }

    public LocalDataSource getLocalDataSource() {
        return mCompositionRoot.getLocalDataSource();
    }

    public AnalyticsManager getAnalyticsManager() {
        return mCompositionRoot.getAnalyticsManager();
    }

    public VotedCommentsObservable getVotedCommentsObservable() {
        return mCompositionRoot.getVotedCommentsObservable();
    }

    public NotificationsHelper getNotificationsHelper() {
        return mCompositionRoot.getNotificationsHelper();
    }

    public FragmentActivity getActivity() {
        return mActivity;
    }
}
