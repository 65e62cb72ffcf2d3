/*
 * The navigation menu: top-level categories, each carrying its subcategories.
 */
package cubes.k1info.rs.data.source.remote.networking.response;

import cubes.k1info.rs.data.source.remote.networking.model.CategoryApi;

import java.util.List;

public class ResponseNavigation extends BaseResponse {
    public List<CategoryApi> data;
}
