/*
 * Retrofit declarations for the news API. Each method returns a Call that does nothing until the
 * caller executes or enqueues it. All paged lists decode to ResponseCategoryNewsList, so one list
 * screen can serve category, latest, tag and search results. The two POST endpoints send
 * form-encoded fields and decode to BaseResponse, so callers only get status and message back.
 */
package cubes.k1info.rs.data.source.remote.networking;

import cubes.k1info.rs.data.source.remote.networking.response.BaseResponse;
import cubes.k1info.rs.data.source.remote.networking.response.ResponseCategoryNewsList;
import cubes.k1info.rs.data.source.remote.networking.response.ResponseComments;
import cubes.k1info.rs.data.source.remote.networking.response.ResponseGallery;
import cubes.k1info.rs.data.source.remote.networking.response.ResponseHomeNews;
import cubes.k1info.rs.data.source.remote.networking.response.ResponseNavigation;
import cubes.k1info.rs.data.source.remote.networking.response.ResponseNewsDetails;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The news portal's JSON API, relative to NewsApplication.BASE_URL. Lists take a page, where 0 and
 * 1 both mean the first one.
 */
public interface NewsApi {

    @GET("api/categories")
    Call<ResponseNavigation> getCategories();

    @GET("api/home")
    Call<ResponseHomeNews> getHomeNews();

    /**
     * The category id goes into the URL path and the page number goes into the query string, for
     * example api/category/5?page=2.
     */
    @GET("api/category/{id}")
    Call<ResponseCategoryNewsList> getNewsCategoryList(@Path("id") int categoryId, @Query("page") int page);

    @GET("api/latest")
    Call<ResponseCategoryNewsList> getLatestNews(@Query("page") int page);

    @GET("api/tag/{id}")
    Call<ResponseCategoryNewsList> getTagNewsList(@Path("id") int tagId, @Query("page") int page);

    /**
     * Retrofit URL-encodes the search terms as the "search" query value, so spaces and non-ASCII
     * letters are allowed.
     */
    @GET("api/search")
    Call<ResponseCategoryNewsList> getSearchResultsNewsList(@Query("search") String searchTerms, @Query("page") int page);

    @GET("api/news/{id}")
    Call<ResponseNewsDetails> getNewsDetails(@Path("id") int newsId);

    /**
     * Keyed by the news id, not a comment id; replies arrive nested under their parent comment.
     */
    @GET("api/comments/{id}")
    Call<ResponseComments> getComments(@Path("id") int newsId);

    /**
     * Retrofit sends the boolean as the form text "true" or "false".
     */
    @FormUrlEncoded
    @POST("api/commentvote/{id}")
    Call<BaseResponse> voteComment(@Path("id") int commentId, @Field("like") boolean like);

    /**
     * reply_id is the id of the comment replied to, or 0 for a comment on the news itself.
     */
    @FormUrlEncoded
    @POST("api/commentinsert")
    Call<BaseResponse> sendComment(@Field("news") int newsId, @Field("reply_id") int commentId,
                                   @Field("name") String name, @Field("content") String comment);

    /**
     * Keyed by the news id; the images come back in ResponseGallery.Data.
     */
    @GET("api/gallery/{id}")
    Call<ResponseGallery> getGallery(@Path("id") int newsId);
}
