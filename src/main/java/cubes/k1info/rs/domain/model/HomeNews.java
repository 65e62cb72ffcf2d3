/*
 * The home feed built from several news lists: top stories, titled sections, videos, gallery items
 * and a live stream entry. Each list is stored as given.
 */
package cubes.k1info.rs.domain.model;

import java.util.List;

public class HomeNews {

    public final List<NewsListItem> topNews;
    public final List<Section> sections;
    public final List<NewsListItem> videos;
    public final List<NewsListItem> gallery;
    public final LiveStream liveStream;

    public HomeNews(List<NewsListItem> topNews, List<Section> sections, List<NewsListItem> videos,
                    List<NewsListItem> gallery, LiveStream liveStream) {
        this.topNews = topNews;
        this.sections = sections;
        this.videos = videos;
        this.gallery = gallery;
        this.liveStream = liveStream;
    }

    /**
     * A titled list of items with its own id and url.
     */
    public static class Section {
        public final int id;
        public final String title;
        public final String url;
        public final List<NewsListItem> data;

        public Section(int id, String title, String url, List<NewsListItem> data) {
            this.id = id;
            this.title = title;
            this.url = url;
            this.data = data;
        }
    }

    public static class LiveStream {
        public final boolean isActive;
        public final String url;

        public LiveStream(int isActive, String url) {
            // Only 1 gives true; 0, 2 and -1 all give false.
            this.isActive = isActive == 1;
            this.url = url;
        }
    }
}
