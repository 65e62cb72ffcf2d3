package cubes.k1info.rs.common;

import android.app.Application;

import cubes.k1info.rs.common.di.CompositionRoot;

public class NewsApplication extends Application {

    /**
     * Keep the trailing slash, because Retrofit rejects a base URL without one. The system property
     * news.base_url, given at start, replaces the default.
     */
    public static final String BASE_URL = System.getProperty("news.base_url", "https://www.news-portal.example/");

    private CompositionRoot mCompositionRoot;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built before the channel setup on the next line, which gets its helper from it.
        mCompositionRoot = new CompositionRoot(this);
        getCompositionRoot().getNotificationsHelper().createNotificationChannel();
    }

    public CompositionRoot getCompositionRoot() {
        return mCompositionRoot;
    }
}
