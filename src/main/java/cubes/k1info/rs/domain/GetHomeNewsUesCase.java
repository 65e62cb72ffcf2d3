/*
 * Requests the home page from the remote source, turns the response into a HomeNews through
 * NewsMapper, and reports success or failure to the registered listeners. getNewsAndNotify returns
 * nothing, and results reach callers only through the Listener callbacks.
 */
package cubes.k1info.rs.domain;

import cubes.k1info.rs.common.BaseObservable;
import cubes.k1info.rs.data.source.remote.RemoteDataSource;
import cubes.k1info.rs.data.source.remote.networking.response.ResponseHomeNews;
import cubes.k1info.rs.domain.model.HomeNews;

public class GetHomeNewsUesCase extends BaseObservable<GetHomeNewsUesCase.Listener> {

    public interface Listener {
        void onHomeNewsLoaded(HomeNews homeNews);

        void onHomeNewsFailed();
    }

    private final RemoteDataSource mRemoteDataSource;

    public GetHomeNewsUesCase(RemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    public void getNewsAndNotify() {
        mRemoteDataSource.getHomePage(new RemoteDataSource.GetHomeNewsListener() {
            @Override
            public void onSuccess(ResponseHomeNews.Data data) {
                // Mapping happens once, before the loop, so every listener receives the same
                // HomeNews instance.
                HomeNews homeNews = NewsMapper.mapToHomeNews(data);
                for (Listener listener : getListeners()) {
                    listener.onHomeNewsLoaded(homeNews);
                }
            }

            @Override
            public void onFail() {
                // No data reaches listeners on failure.
                for (Listener listener : getListeners()) {
                    listener.onHomeNewsFailed();
                }
            }
        });
    }
}
