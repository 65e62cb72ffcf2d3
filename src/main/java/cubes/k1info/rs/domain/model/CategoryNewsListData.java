/*
 * One page of a category's news list with its paging state: page holds the page number and
 * lastPage tells whether another page can be asked for.
 */
package cubes.k1info.rs.domain.model;

import java.util.List;

public class CategoryNewsListData {

    public final Pagination pagination;
    public final List<NewsListItem> news;

    public CategoryNewsListData(Pagination pagination, List<NewsListItem> news) {
        this.pagination = pagination;
        this.news = news;
    }

    public static class Pagination {
        public final int page;
        public final boolean lastPage;

        public Pagination(int page, boolean lastPage) {
            this.page = page;
            this.lastPage = lastPage;
        }
    }
}
