package cubes.k1info.rs.data.source.remote.networking.response;

/**
 * status is 1 on success; otherwise message may say why.
 */
public class BaseResponse {
    public int status;
    public String message;
}
