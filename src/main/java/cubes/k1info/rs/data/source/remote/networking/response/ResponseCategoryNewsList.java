/*
 * One page of a news list. Category, latest, tag and search results all share this shape.
 */
package cubes.k1info.rs.data.source.remote.networking.response;

import cubes.k1info.rs.data.source.remote.networking.model.NewsListItemApi;

import java.util.List;

public class ResponseCategoryNewsList extends BaseResponse {
    public Data data;

    public static class Data {
        public Pagination pagination;
        public List<NewsListItemApi> news;
    }

    /**
     * More pages remain while current_page is below last_page; for example, 2 of 5 means three
     * more.
     */
    public static class Pagination {
        public int current_page;
        public int last_page;
    }
}
