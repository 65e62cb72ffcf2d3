/*
 * Everything the home screen gets from one request: the top news, titled sections with their own
 * news, video news, gallery news and the live stream.
 */
package cubes.k1info.rs.data.source.remote.networking.response;

import cubes.k1info.rs.data.source.remote.networking.model.NewsListItemApi;

import java.util.List;

public class ResponseHomeNews extends BaseResponse {
    public Data data;

    public static class Data {
        public List<NewsListItemApi> top_news;
        public List<Section> sections;
        public List<NewsListItemApi> videos;
        public List<NewsListItemApi> gallery;
        public LiveStream live_stream;
    }

    /**
     * One home section; id and url identify the category behind it, and news holds its preview
     * items.
     */
    public static class Section {
        public int id;
        public String title;
        public String url;
        public List<NewsListItemApi> news;
    }

    /**
     * is_active comes as an int flag, not a boolean.
     */
    public static class LiveStream {
        public int is_active;
        public String url;
    }
}
