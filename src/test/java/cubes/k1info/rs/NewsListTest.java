/*
 * Tests the paged news lists: a category tab and the latest-news list in MainActivity, a tag list,
 * and CategoryNewsListController driven directly. The list helpers come from HomeTest. For the
 * controller tests, Pages overrides getNewsList to record each page number asked for and keep the
 * listener of the latest request. A test thus decides when and how each request is answered, with
 * data() building the response from page numbers and news ids. These tests check that the
 * controller drops repeated ids, asks again after a failure, stops after the last page and fills a
 * newly bound view.
 */
package cubes.k1info.rs;

import static cubes.k1info.rs.HomeTest.list;
import static cubes.k1info.rs.HomeTest.logged;
import static cubes.k1info.rs.HomeTest.next;
import static cubes.k1info.rs.HomeTest.page;
import static cubes.k1info.rs.HomeTest.pull;
import static cubes.k1info.rs.HomeTest.row;
import static cubes.k1info.rs.HomeTest.shown;
import static cubes.k1info.rs.HomeTest.types;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import cubes.k1info.rs.data.source.remote.RemoteDataSource;
import cubes.k1info.rs.data.source.remote.networking.model.NewsListItemApi;
import cubes.k1info.rs.data.source.remote.networking.response.ResponseCategoryNewsList;
import cubes.k1info.rs.domain.GetNewsListUseCase;
import cubes.k1info.rs.screens.common.screen_navigator.ScreenNavigator;
import cubes.k1info.rs.screens.main.MainActivity;
import cubes.k1info.rs.screens.news_list_category.CategoryNewsListController;
import cubes.k1info.rs.screens.news_list_category.view.CategoryNewsListViewImpl;
import cubes.k1info.rs.screens.tag.TagActivity;

@Config(qualifiers = "w400dp-h800dp")
public class NewsListTest extends AppTest {

    @Test
    public void categoryTabListLoadsItsNextPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitUntil(() -> page(main, 0) != null);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Waits for the second tab's page and for its list to hold items.
        TestApp.waitUntil(() -> page(main, 1) != null && list(page(main, 1)).getAdapter().getItemCount() > 0);
        RecyclerView rv = list(page(main, 1));
        assertEquals("Vesti", TestApp.texts(row(rv, 0)).get(0));
        // A category list starts with its title row, one large first news item and then normal
        // rows.
        assertTrue(types(rv).startsWith("category_title category_first list list"));
        assertTrue(logged("Kategorije - Vesti"));

        // Reaching the last row starts the next page; after it the list has 18 rows and no loading
        // row.
        row(rv, rv.getAdapter().getItemCount() - 1);
        TestApp.waitUntil(() -> rv.getAdapter().getItemCount() == 18 && !types(rv).contains("loading"));
        assertEquals("Zaplenjeno 50 kilograma marihuane", TestApp.texts(row(rv, 16)).get(0));

        View news = row(rv, 2);
        news.performClick();
        Intent details = next(main);
        assertEquals(102, details.getIntExtra("id", 0));
        // The pager ids are the news of both loaded pages in list order, 17 of them, without the
        // title row.
        assertArrayEquals(new int[]{101, 102, 105, 108, 111, 113, 114, 118, 119, 121, 124, 126, 129,
                132, 135, 137, 139}, details.getIntArrayExtra("ids"));
        String url = URLEncoder.encode(TestApp.baseUrl() + "vesti/102/uhapsen-osumnjiceni-za-seriju-kradja-automobila/vest");
        news.findViewById(R.id.facebook).performClick();
        assertEquals("https://www.facebook.com/sharer.php?u=" + url, next(main).getDataString());
        news.findViewById(R.id.telegram).performClick();
        assertEquals("https://t.me/share/url?url=" + url, next(main).getDataString());
    }

    @Test
    public void latestRetriesAndKeepsNewsOnFailedRefresh() throws Exception {
        // Starting with the portal stopped makes the first load fail, leaving the list empty and
        // the refresh button visible.
        TestApp.stopPortal();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.latest);
        TestApp.waitUntil(() -> list(shown(main)) != null
                && shown(main).requireView().findViewById(R.id.refresh).getVisibility() == View.VISIBLE);
        View root = shown(main).requireView();
        RecyclerView rv = list(shown(main));
        assertEquals(0, rv.getAdapter().getItemCount());

        TestApp.startPortal();
        root.findViewById(R.id.refresh).performClick();
        TestApp.waitUntil(() -> rv.getAdapter().getItemCount() >= 11);
        assertEquals("Najnovije vesti dana", TestApp.texts(row(rv, 0)).get(0));
        assertTrue(logged("Kategorije - Najnovije vesti dana"));
        row(rv, 1).performClick();
        // Tapping the news in row 1 passes ids 101 to 109 for the pager.
        assertArrayEquals(IntStream.rangeClosed(101, 109).toArray(), next(main).getIntArrayExtra("ids"));

        int count = rv.getAdapter().getItemCount();
        TestApp.stopPortal();
        // A pull-to-refresh that fails keeps the rows already shown and does not bring back the
        // refresh button.
        pull(root);
        SwipeRefreshLayout swipe = root.findViewById(R.id.swipeRefresh);
        assertTrue(swipe.isRefreshing());
        TestApp.waitUntil(() -> !swipe.isRefreshing());
        assertEquals(count, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, root.findViewById(R.id.refresh).getVisibility());
    }

    @Test
    public void tagListShowsNoLargeFirstNews() {
        // buildActivity sets the class, so this Intent needs only the title and tagId extras.
        Intent intent = new Intent().putExtra("title", "Beograd").putExtra("tagId", 1);
        TagActivity tag = Robolectric.buildActivity(TagActivity.class, intent).setup().get();
        RecyclerView rv = tag.findViewById(R.id.recycleView);
        TestApp.waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        // Unlike a category list, a tag list has no large first news row after the title.
        assertTrue(types(rv).startsWith("category_title list list"));
        assertTrue(logged("Tag - Beograd"));
    }

    /**
     * Overrides the request for a page: each call only records the page number and keeps its
     * listener, so the test answers later through answer() or pending.onFail(). Only the latest
     * listener is kept.
     */
    static class Pages extends GetNewsListUseCase {
        final List<Integer> asked = new ArrayList<>();
        RemoteDataSource.GetCategoryNewsListener pending;

        Pages() {
            super(null);
        }

        @Override
        protected void getNewsList(int page, RemoteDataSource.GetCategoryNewsListener listener) {
            asked.add(page);
            pending = listener;
        }

        void answer(int page, int last, int... ids) {
            // Answers the latest request only; page and last become its pagination and ids its
            // news.
            pending.onSuccess(data(page, last, ids));
        }
    }

    /**
     * Parses small JSON strings with Gson. For example, data(2, 3, 11, 12) is page 2 of 3 holding
     * news N11 and N12, each with click_type in-app.
     */
    static ResponseCategoryNewsList.Data data(int page, int last, int... ids) {
        Gson gson = new Gson();
        ResponseCategoryNewsList.Data data = gson.fromJson("{pagination:{current_page:" + page
                + ",last_page:" + last + "},news:[]}", ResponseCategoryNewsList.Data.class);
        for (int id : ids) {
            data.news.add(gson.fromJson("{id:" + id + ",title:'N" + id + "',click_type:'in-app'}", NewsListItemApi.class));
        }
        return data;
    }

    @Test
    public void nextPagesDropDuplicatesRetryAfterFailureAndStopAtTheLast() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Pages pages = new Pages();
        CategoryNewsListController controller = new CategoryNewsListController("Lista", pages, new ScreenNavigator(activity));
        CategoryNewsListViewImpl view = new CategoryNewsListViewImpl(LayoutInflater.from(activity), null, false, "Lista");
        activity.setContentView(view.getRootView());
        RecyclerView rv = view.getRootView().findViewById(R.id.recycleView);
        controller.bindView(view);
        controller.onStart();
        pages.answer(1, 3, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10);

        controller.loadNewPage();
        // The second call comes while page 2 is still outstanding and asks for nothing, so asked
        // stays 1, 2.
        controller.loadNewPage();
        assertEquals(List.of(1, 2), pages.asked);
        // A loading row follows the news while page 2 is pending.
        assertTrue(types(rv).endsWith("list loading"));
        pages.answer(2, 3, 9, 10, 11, 12);
        // Ids 9 and 10 repeat page 1 and are dropped, so the title row plus 10 news plus 11 and 12
        // gives 13 rows.
        assertEquals(13, rv.getAdapter().getItemCount());
        assertEquals("N12", TestApp.texts(row(rv, 12)).get(0));

        controller.loadNewPage();
        // A failed page removes the loading row, and the next call asks for page 3 again.
        pages.pending.onFail();
        assertTrue(types(rv).endsWith("list list"));
        controller.loadNewPage();
        pages.answer(3, 3, 13);
        // Page 3 of 3 was the last, so this call asks for nothing and asked ends 1, 2, 3, 3.
        controller.loadNewPage();
        assertEquals(List.of(1, 2, 3, 3), pages.asked);
        // That gives 14 rows: the title row and news 1 to 13.
        assertEquals(14, rv.getAdapter().getItemCount());

        row(rv, 13).performClick();
        // The pager ids hold every news item loaded, 1 to 13, each once.
        assertArrayEquals(IntStream.rangeClosed(1, 13).toArray(), next(activity).getIntArrayExtra("ids"));
    }

    @Test
    public void aNewViewShowsThePagesLoadedAndLoadsMore() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Pages pages = new Pages();
        CategoryNewsListController controller = new CategoryNewsListController("Lista", pages, new ScreenNavigator(activity));
        controller.bindView(new CategoryNewsListViewImpl(LayoutInflater.from(activity), null, false, "Lista"));
        controller.onStart();
        pages.answer(1, 3, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
        controller.loadNewPage();
        controller.onStop();

        controller.bindView(new CategoryNewsListViewImpl(LayoutInflater.from(activity), null, false, "Lista"));
        controller.onStart();
        pages.answer(1, 3, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
        controller.loadNewPage();
        // Each onStart with a new view asked for page 1 again, and each loadNewPage asked for page
        // 2.
        assertEquals(List.of(1, 2, 1, 2), pages.asked);
        pages.answer(2, 3, 11, 12);
        controller.onStop();

        CategoryNewsListViewImpl view = new CategoryNewsListViewImpl(LayoutInflater.from(activity), null, false, "Lista");
        RecyclerView rv = view.getRootView().findViewById(R.id.recycleView);
        controller.bindView(view);
        controller.onStart();
        // The third view ends with the title row, news 1 to 10, and 11 and 12, 13 rows in all, so
        // pages loaded before it was bound are shown in it.
        pages.answer(2, 3, 11, 12);
        assertEquals(13, rv.getAdapter().getItemCount());
    }
}
