/*
 * Builds the navigation list from a locally created home entry followed by the categories mapped
 * from the remote menu. Listeners get the whole list on success, or a bare failure call.
 * getNavigationAndNotify returns nothing itself.
 */
package cubes.k1info.rs.domain;

import cubes.k1info.rs.common.BaseObservable;
import cubes.k1info.rs.data.source.remote.RemoteDataSource;
import cubes.k1info.rs.data.source.remote.networking.model.CategoryApi;
import cubes.k1info.rs.domain.model.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigation starts with the home entry (tab 0), then the portal's categories.
 */
public class GetNavigationUseCase extends BaseObservable<GetNavigationUseCase.Listener> {

    public interface Listener {
        void onGetNavigationSuccess(List<Category> categories);

        void onGetNavigationFailed();
    }

    private final RemoteDataSource mRemoteDataSource;

    public GetNavigationUseCase(RemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    public void getNavigationAndNotify() {
        mRemoteDataSource.getNavigation(new RemoteDataSource.GetNavigationListener() {
            @Override
            public void onSuccess(List<CategoryApi> menuItems) {
                // For example, three menu items from the server yield four entries: the home
                // entry, then the three mapped categories in server order.
                List<Category> categories = new ArrayList<>();
                categories.add(Category.createHome());
                categories.addAll(NewsMapper.mapToCategories(menuItems));
                for (Listener listener : getListeners()) {
                    listener.onGetNavigationSuccess(categories);
                }
            }

            @Override
            public void onFail() {
                // The home entry is not sent on failure either, so listeners never get a partial
                // list.
                for (Listener listener : getListeners()) {
                    listener.onGetNavigationFailed();
                }
            }
        });
    }
}
