/*
 * The response for one news item, holding its details under data.
 */
package cubes.k1info.rs.data.source.remote.networking.response;

import cubes.k1info.rs.data.source.remote.networking.model.NewsDetailsApi;

public class ResponseNewsDetails extends BaseResponse {
    public NewsDetailsApi data;
}
