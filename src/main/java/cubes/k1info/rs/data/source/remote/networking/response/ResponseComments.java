/*
 * The comments of one news item; each entry carries its replies in children.
 */
package cubes.k1info.rs.data.source.remote.networking.response;

import cubes.k1info.rs.data.source.remote.networking.model.CommentApi;

import java.util.List;

public class ResponseComments extends BaseResponse {
    public List<CommentApi> data;
}
