/*
 * The images of one news gallery, wrapped in a data object.
 */
package cubes.k1info.rs.data.source.remote.networking.response;

import cubes.k1info.rs.data.source.remote.networking.model.GalleryImage;

import java.util.List;

public class ResponseGallery extends BaseResponse {
    public Data data;

    public static class Data {
        public List<GalleryImage> gallery_images;
    }
}
