/*
 * An application-wide dependency container, created once in NewsApplication.onCreate. Each public
 * getter builds its object on the first call and caches it in a field, so later calls return the
 * same instance. Dependencies are pulled through other getters; for example, the voted-comments
 * observable triggers creation of the local data source. Nothing is built in the constructor.
 */
package cubes.k1info.rs.common.di;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import cubes.k1info.rs.common.NewsApplication;
import cubes.k1info.rs.common.analytics.AnalyticsManager;
import cubes.k1info.rs.common.analytics.GoogleAnalytics;
import cubes.k1info.rs.common.notifications.NotificationsHelper;
import cubes.k1info.rs.data.source.local.LocalDataSource;
import cubes.k1info.rs.data.source.local.SharedPrefs;
import cubes.k1info.rs.data.source.remote.RemoteDataSource;
import cubes.k1info.rs.data.source.remote.networking.NewsApi;
import cubes.k1info.rs.domain.GetNavigationUseCase;
import cubes.k1info.rs.domain.comments.votes.VotedCommentsObservable;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CompositionRoot {

    /**
     * NewsApplication passes itself here. The context is used for Retrofit's callback executor,
     * the preferences file, Firebase and notifications.
     */
    private final Context context;

    private RemoteDataSource mRemoteDataSource;
    private GetNavigationUseCase mGetNavigationUseCase;
    private LocalDataSource mLocalDataSource;
    private AnalyticsManager mAnalyticsManager;
    private VotedCommentsObservable mVotedCommentsObservable;
    private NotificationsHelper mNotificationsHelper;

    public CompositionRoot(Context context) {
        this.context = context;
    }

    public RemoteDataSource getRemoteDataSource() {
        if (mRemoteDataSource == null) {
            mRemoteDataSource = new RemoteDataSource(getNewsApi());
        }
        return mRemoteDataSource;
    }

    /**
     * Builds a new Retrofit client on each call, but it is reached only through
     * getRemoteDataSource's null check, so one client exists per root. Lenient Gson tolerates
     * loosely formed JSON. The main executor delivers Retrofit callbacks on the UI thread.
     * BASE_URL must end with a slash.
     */
    private NewsApi getNewsApi() {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(NewsApplication.BASE_URL)
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build();

        return retrofit.create(NewsApi.class);
    }

    public GetNavigationUseCase getNavigationUseCase() {
        if (mGetNavigationUseCase == null) {
            mGetNavigationUseCase = new GetNavigationUseCase(getRemoteDataSource());
        }
        return mGetNavigationUseCase;
    }

    public LocalDataSource getLocalDataSource() {
        if (mLocalDataSource == null) {
            mLocalDataSource = new LocalDataSource(getSharedPrefs());
        }
        return mLocalDataSource;
    }

    /**
     * Opens the private preferences file "shared_prefs" in a new wrapper. Only the cached
     * LocalDataSource calls this.
     */
    private SharedPrefs getSharedPrefs() {
        return new SharedPrefs(context.getSharedPreferences("shared_prefs",
                Context.MODE_PRIVATE));
    }

    public AnalyticsManager getAnalyticsManager() {
        if (mAnalyticsManager == null) {
            mAnalyticsManager = new AnalyticsManager(new GoogleAnalytics(context));
        }
        return mAnalyticsManager;
    }

    public VotedCommentsObservable getVotedCommentsObservable() {
        if (mVotedCommentsObservable == null) {
            mVotedCommentsObservable = new VotedCommentsObservable(getLocalDataSource());
        }
        return mVotedCommentsObservable;
    }

    /**
     * NewsApplication.onCreate calls this getter right after building the root, so the helper and
     * its notification channel exist before any screen asks for them.
     */
    public NotificationsHelper getNotificationsHelper() {
        if (mNotificationsHelper == null) {
            mNotificationsHelper = new NotificationsHelper(context);
        }
        return mNotificationsHelper;
    }
}
