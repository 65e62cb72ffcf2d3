/*
 * Loads the images of one gallery, whose id is fixed at construction, and passes the outcome to
 * the listeners returned by getListeners when the remote source answers. getImagesAndNotify
 * returns nothing, and results reach callers only through the Listener callbacks.
 */
package cubes.k1info.rs.domain;

import cubes.k1info.rs.common.BaseObservable;
import cubes.k1info.rs.data.source.remote.RemoteDataSource;
import cubes.k1info.rs.data.source.remote.networking.model.GalleryImage;

import java.util.List;

public class GetGalleryUseCase extends BaseObservable<GetGalleryUseCase.Listener> {

    public interface Listener {
        void onGalleryLoaded(List<GalleryImage> images);

        void onFail();
    }

    private final int mGalleryId;
    private final RemoteDataSource mRemoteDataSource;

    public GetGalleryUseCase(int galleryId, RemoteDataSource remoteDataSource) {
        mGalleryId = galleryId;
        mRemoteDataSource = remoteDataSource;
    }

    public void getImagesAndNotify() {
        mRemoteDataSource.getGallery(mGalleryId, new RemoteDataSource.GetGalleryListener() {
            @Override
            public void onSuccess(List<GalleryImage> galleryImages) {
                // The image list is passed on as received, with no mapping to a domain model.
                for (Listener listener : getListeners()) {
                    listener.onGalleryLoaded(galleryImages);
                }
            }

            @Override
            public void onFail() {
                // A failure carries no detail, so listeners only learn that the load failed.
                for (Listener listener : getListeners()) {
                    listener.onFail();
                }
            }
        });
    }
}
