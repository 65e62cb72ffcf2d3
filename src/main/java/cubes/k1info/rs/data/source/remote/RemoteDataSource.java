/*
 * Fetches news content from the remote NewsApi and reports results through per-call listener
 * interfaces. Every method enqueues an asynchronous Retrofit call. A response counts as success
 * only when the HTTP call succeeds, the body is present, its status field equals 1 and the payload
 * is non-null. Any other outcome, including network errors, ends in onFail. Category, latest and
 * tag lists share getNewsList, while search has its own handler so that an empty result still
 * succeeds. The navigation menu is the only result cached, held in memory for this instance's
 * lifetime.
 */
package cubes.k1info.rs.data.source.remote;

import cubes.k1info.rs.data.source.remote.networking.NewsApi;
import cubes.k1info.rs.data.source.remote.networking.model.CategoryApi;
import cubes.k1info.rs.data.source.remote.networking.model.CommentApi;
import cubes.k1info.rs.data.source.remote.networking.model.GalleryImage;
import cubes.k1info.rs.data.source.remote.networking.model.NewsDetailsApi;
import cubes.k1info.rs.data.source.remote.networking.model.NewsListItemApi;
import cubes.k1info.rs.data.source.remote.networking.response.BaseResponse;
import cubes.k1info.rs.data.source.remote.networking.response.ResponseCategoryNewsList;
import cubes.k1info.rs.data.source.remote.networking.response.ResponseComments;
import cubes.k1info.rs.data.source.remote.networking.response.ResponseGallery;
import cubes.k1info.rs.data.source.remote.networking.response.ResponseHomeNews;
import cubes.k1info.rs.data.source.remote.networking.response.ResponseNavigation;
import cubes.k1info.rs.data.source.remote.networking.response.ResponseNewsDetails;
import cubes.k1info.rs.domain.comments.send.SendCommentData;
import cubes.k1info.rs.domain.comments.votes.Vote;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static cubes.k1info.rs.common.tools.Tools.log;

public class RemoteDataSource {

    private final NewsApi mNewsApi;

    /**
     * Menu categories from the first successful getNavigation. The field stays null until then and
     * is never refreshed afterwards.
     */
    private List<CategoryApi> mMenuItems;

    public RemoteDataSource(NewsApi newsApi) {
        mNewsApi = newsApi;
    }

    /**
     * Answers synchronously from the cache when it is filled. Otherwise one request is made, and a
     * non-empty result is cached before the listener hears it.
     */
    public void getNavigation(GetNavigationListener listener) {

        if (mMenuItems != null) {
            listener.onSuccess(mMenuItems);
            return;
        }

        // Retrofit runs the request in the background and calls back later, so getNavigation calls
        // made before the first reply each start their own request.
        mNewsApi.getCategories().enqueue(new Callback<ResponseNavigation>() {
            @Override
            public void onResponse(Call<ResponseNavigation> call, Response<ResponseNavigation> response) {

                if (response.isSuccessful()) {
                    ResponseNavigation body = response.body();

                    // A status equal to 1 is the only value this code accepts as success; any
                    // other value falls through to onFail.
                    if (body != null && body.status == 1) {
                        List<CategoryApi> menuItems = body.data;
                        // An empty or missing menu is a failure and is not cached, so the next
                        // call retries.
                        if (menuItems != null && !menuItems.isEmpty()) {
                            // Cached before notifying, so a getNavigation call made from inside
                            // onSuccess is answered from memory.
                            mMenuItems = menuItems;
                            listener.onSuccess(menuItems);
                            return;
                        }
                    }
                }
                listener.onFail();
            }

            @Override
            public void onFailure(Call<ResponseNavigation> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
                log(t.getMessage());
            }
        });
    }

    /**
     * Delivers the whole home-page data block; unlike the list methods, it does not check what the
     * block contains.
     */
    public void getHomePage(GetHomeNewsListener listener) {
        mNewsApi.getHomeNews().enqueue(new Callback<ResponseHomeNews>() {
            @Override
            public void onResponse(Call<ResponseHomeNews> call, Response<ResponseHomeNews> response) {
                if (response.isSuccessful()) {
                    ResponseHomeNews responseHomeNews = response.body();
                    if (responseHomeNews != null && responseHomeNews.status == 1) {
                        ResponseHomeNews.Data data = responseHomeNews.data;
                        if (data != null) {
                            listener.onSuccess(data);
                            return;
                        }
                    }
                }
                listener.onFail();
            }

            @Override
            public void onFailure(Call<ResponseHomeNews> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
                log(t.getMessage());
            }
        });
    }


    /**
     * Category, latest and tag lists differ only in the Call built here; getNewsList handles the
     * response the same way for all three.
     */
    public void getCategoryNewsList(int categoryId, int page, GetCategoryNewsListener listener) {
        getNewsList(mNewsApi.getNewsCategoryList(categoryId, page), listener);
    }

    public void getLatestNewsList(int page, GetCategoryNewsListener listener) {
        getNewsList(mNewsApi.getLatestNews(page), listener);
    }

    /**
     * Success requires at least one news item. A page past the last one, if the server returns it
     * empty, reaches onFail rather than an empty success.
     */
    private void getNewsList(Call<ResponseCategoryNewsList> call, GetCategoryNewsListener listener) {
        call.enqueue(new Callback<ResponseCategoryNewsList>() {
            @Override
            public void onResponse(Call<ResponseCategoryNewsList> call, Response<ResponseCategoryNewsList> response) {
                if (response.isSuccessful()) {
                    ResponseCategoryNewsList rCategoryNewsList = response.body();
                    if (rCategoryNewsList != null && rCategoryNewsList.status == 1 && rCategoryNewsList.data != null) {
                        ResponseCategoryNewsList.Data data = rCategoryNewsList.data;
                        List<NewsListItemApi> newsList = data.news;
                        if (newsList != null && !newsList.isEmpty()) {

                            listener.onSuccess(data);
                            return;
                        }
                    }
                }
                listener.onFail();
            }

            @Override
            public void onFailure(Call<ResponseCategoryNewsList> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
                log(t.getMessage());
            }
        });
    }

    /**
     * Requires a non-null data payload; its fields are passed through unchecked.
     */
    public void getNewsDetails(int newsId, GetNewsDetailsListener listener) {
        mNewsApi.getNewsDetails(newsId).enqueue(new Callback<ResponseNewsDetails>() {
            @Override
            public void onResponse(Call<ResponseNewsDetails> call, Response<ResponseNewsDetails> response) {
                if (response.isSuccessful()) {
                    ResponseNewsDetails rNewsDetails = response.body();
                    if (rNewsDetails != null && rNewsDetails.status == 1 && rNewsDetails.data != null) {
                        listener.onSuccess(rNewsDetails.data);
                        return;
                    }
                }
                listener.onFail();
            }

            @Override
            public void onFailure(Call<ResponseNewsDetails> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
                log(t.getMessage());
            }
        });
    }

    /**
     * An empty comment list still succeeds here, since only null data is rejected, so callers must
     * handle zero comments.
     */
    public void getComments(int newsId, GetCommentsListener listener) {
        mNewsApi.getComments(newsId).enqueue(new Callback<ResponseComments>() {
            @Override
            public void onResponse(Call<ResponseComments> call, Response<ResponseComments> response) {
                if (response.isSuccessful()) {
                    ResponseComments comments = response.body();
                    if (comments != null && comments.status == 1 && comments.data != null) {
                        List<CommentApi> commentApis = comments.data;
                        listener.onSuccess(commentApis);
                        return;
                    }
                }
                listener.onFail();
            }

            @Override
            public void onFailure(Call<ResponseComments> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
                log(t.getMessage());
            }
        });
    }

    public void voteComment(int commentId, Vote vote, RemoteDataSource.BaseListener listener) {
        // The API takes a boolean, so every Vote other than Like is sent as false.
        boolean like = vote == Vote.Like;
        mNewsApi.voteComment(commentId, like).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    BaseResponse body = response.body();
                    if (body != null && body.status == 1) {
                        listener.onSuccess();
                        return;
                    }
                }
                // No server message is read for votes; every failure carries an empty string.
                listener.onFail("");
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                listener.onFail("");
                t.printStackTrace();
                log(t.getMessage());
            }
        });

    }

    /**
     * Sends newsId, commentId, name and comment from SendCommentData unchanged as the request's
     * four parameters.
     */
    public void sendComment(SendCommentData data, BaseListener listener) {
        mNewsApi.sendComment(
                data.newsId,
                data.commentId,
                data.name,
                data.comment
        ).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // An unsuccessful HTTP status skips the body entirely and falls through to onFail
                // with an empty message.
                if (response.isSuccessful()) {
                    BaseResponse body = response.body();
                    if (body != null) {
                        // Only this method passes the server's own message to onFail when status
                        // is not 1. Transport errors and missing bodies give an empty string
                        // instead.
                        if (body.status == 1) {
                            listener.onSuccess();
                            return;
                        } else {
                            listener.onFail(body.message);
                            return;
                        }
                    }
                }
                listener.onFail("");
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                listener.onFail("");
                t.printStackTrace();
                log(t.getMessage());
            }
        });
    }


    /**
     * Tag pages reuse getNewsList, so an empty tag page reports onFail.
     */
    public void getTagNewsList(int tagId, int page, GetCategoryNewsListener listener) {
        getNewsList(mNewsApi.getTagNewsList(tagId, page), listener);
    }

    /**
     * Search keeps its own handler because an empty result is a valid answer here, unlike in the
     * shared list path.
     */
    public void getSearchResultsNewsList(String searchTerms, int page, GetCategoryNewsListener listener) {

        log("searchTerms: " + searchTerms + ", page: " + page);

        mNewsApi.getSearchResultsNewsList(searchTerms, page).enqueue(new Callback<ResponseCategoryNewsList>() {
            @Override
            public void onResponse(Call<ResponseCategoryNewsList> call, Response<ResponseCategoryNewsList> response) {
                if (response.isSuccessful()) {
                    ResponseCategoryNewsList rCategoryNewsList = response.body();
                    if (rCategoryNewsList != null && rCategoryNewsList.status == 1 && rCategoryNewsList.data != null) {
                        ResponseCategoryNewsList.Data data = rCategoryNewsList.data;
                        if (data.news != null) {
                            listener.onSuccess(data);
                            return;
                        } else {
                            // A null news list is replaced by an empty one so listeners can
                            // iterate without a null check; the data object from the response is
                            // modified in place.
                            data.news = Collections.emptyList();
                            listener.onSuccess(data);
                            return;
                        }
                    }
                }
                listener.onFail();
            }

            @Override
            public void onFailure(Call<ResponseCategoryNewsList> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
                log(t.getMessage());
            }
        });
    }


    /**
     * Returns only the image list, and treats a gallery with no images the same as a failed
     * request.
     */
    public void getGallery(int newsId, GetGalleryListener listener) {
        mNewsApi.getGallery(newsId).enqueue(new Callback<ResponseGallery>() {
            @Override
            public void onResponse(Call<ResponseGallery> call, Response<ResponseGallery> response) {
                if (response.isSuccessful()) {
                    ResponseGallery body = response.body();
                    if (body != null && body.status == 1 && body.data != null) {
                        List<GalleryImage> gallery_images = body.data.gallery_images;
                        if (gallery_images != null && !gallery_images.isEmpty()) {
                            listener.onSuccess(gallery_images);
                            return;
                        }
                    }
                }
                listener.onFail();
            }

            @Override
            public void onFailure(Call<ResponseGallery> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
                log(t.getMessage());
            }
        });
    }

    /**
     * In these listener interfaces, each success callback receives the payload that passed the
     * checks above, and onFail carries no reason except in BaseListener.
     */
    public interface GetNavigationListener {
        void onSuccess(List<CategoryApi> menuItems);

        void onFail();
    }

    public interface GetHomeNewsListener {
        void onSuccess(ResponseHomeNews.Data data);

        void onFail();
    }

    public interface GetCategoryNewsListener {
        void onSuccess(ResponseCategoryNewsList.Data data);

        void onFail();
    }

    public interface GetCommentsListener {
        void onSuccess(List<CommentApi> commentApis);

        void onFail();
    }

    /**
     * Used for actions rather than fetches: onSuccess has no payload, and onFail receives a server
     * message, or an empty string when none was read.
     */
    public interface BaseListener {
        void onSuccess();

        void onFail(String message);
    }

    public interface GetGalleryListener {
        void onSuccess(List<GalleryImage> galleryImages);

        void onFail();
    }

    public interface GetNewsDetailsListener {
        void onSuccess(NewsDetailsApi newsDetailsApi);

        void onFail();
    }
}
