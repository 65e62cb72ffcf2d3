/*
 * Tests MainActivity's home feed and holds static helpers that the other screen tests import:
 * finding the shown fragment and its pager pages, scrolling to a row, naming row view types,
 * triggering a pull-to-refresh, reading the next started intent and checking analytics log lines.
 * Each test opens a fresh MainActivity and waits until pager page 0 has feed rows. It then checks
 * tabs, the live-stream row, media marks, news clicks and share links, row type order and the ids
 * passed to details, section titles, and failures on first load and on reload.
 */
package cubes.k1info.rs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import cubes.k1info.rs.domain.model.Category;
import cubes.k1info.rs.screens.main.MainActivity;

@Config(qualifiers = "w400dp-h800dp")
public class HomeTest extends AppTest {

    private MainActivity main;

    static RecyclerView list(Fragment f) {
        return f.requireView().findViewById(R.id.recycleView);
    }

    /**
     * Scrolls first so the row gets bound, then lets 100 ms of layout run; an off-screen position
     * would otherwise have no holder and this would throw.
     */
    static View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        TestApp.idle(100);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Each view type is a layout resource id. Its entry name is shortened by dropping rv_ with an
     * optional home_ or news_ and then any _item or _news, so a name like rv_home_top_item gives
     * top.
     */
    static String types(RecyclerView rv) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            String name = rv.getResources().getResourceEntryName(rv.getAdapter().getItemViewType(i));
            s.append(name.replaceAll("rv_(home_|news_)?", "").replaceAll("_item|_news", "")).append(' ');
        }
        return s.toString().trim();
    }

    /**
     * Reads SwipeRefreshLayout's private listener by reflection and calls it as a user's pull
     * would, with no real drag gesture.
     */
    static void pull(View root) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(root.findViewById(R.id.swipeRefresh))).onRefresh();
    }

    /**
     * Idles first so a start posted by a click has run; each call takes the next intent off the
     * shadow's queue, so calls must follow the order of the starts.
     */
    static Intent next(android.app.Activity a) {
        TestApp.idle(100);
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Compares whole log messages under the k1info tag, so the event name must match exactly.
     */
    static boolean logged(String event) {
        return ShadowLog.getLogsForTag("k1info").stream()
                .anyMatch(l -> l.msg.equals("* Analytics event sent * " + event));
    }

    /**
     * Returns the drawable resource of the video-or-gallery mark, or 0 when that mark is not
     * visible.
     */
    private static int mark(View row) {
        ImageView i = row.findViewById(R.id.videoOrGalleryIcon);
        return i.getVisibility() == View.VISIBLE ? shadowOf(i.getDrawable()).getCreatedFromResId() : 0;
    }

    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /**
     * Pages are found by ViewPager2's fragment tag, "f" plus the item id, in the shown fragment's
     * child manager.
     */
    static Fragment page(MainActivity main, int i) {
        return shown(main).getChildFragmentManager().findFragmentByTag("f" + i);
    }

    private Fragment page(int i) {
        return page(main, i);
    }

    private RecyclerView feed() {
        return list(page(0));
    }

    private void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitUntil(() -> page(0) != null && feed().getAdapter().getItemCount() > 0);
    }

    @Test
    public void homeFeedShowsAndOpensNews() {
        open();
        TabLayout tabs = shown(main).requireView().findViewById(R.id.tabLayout);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) names.add(tabs.getTabAt(i).getText().toString());
        assertEquals(List.of("Naslovna", "Vesti", "Sport", "Ekonomija", "Kultura"), names);
        assertTrue(logged("Kategorije - Naslovna"));

        View live = row(feed(), 0);
        WebView stream = live.findViewById(R.id.webView);
        // The live row loads the portal's live address, allows mixed content and animates its live
        // icon.
        assertEquals(TestApp.baseUrl() + "live", shadowOf(stream).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, stream.getSettings().getMixedContentMode());
        assertNotNull(live.findViewById(R.id.liveIcon).getAnimation());

        // Row 8 has no media mark, row 32 is a gallery and row 14 a video news; the image wait
        // needs the loaded picture, not just the bound row.
        assertEquals(0, mark(row(feed(), 8)));
        assertEquals(R.drawable.ic_gallery, mark(row(feed(), 32)));
        View news = row(feed(), 14);
        assertEquals("Partizan preokretom do pobede u Evroligi", TestApp.texts(news).get(0));
        assertEquals(R.drawable.ic_video, mark(news));
        TestApp.waitUntil(() -> ((ImageView) news.findViewById(R.id.image)).getDrawable() != null);

        news.performClick();
        Intent details = next(main);
        assertEquals("cubes.k1info.rs.screens.news_details.NewsDetailsActivity", details.getComponent().getClassName());
        assertEquals(107, details.getIntExtra("id", 0));

        // Share links carry the news page's address URL-encoded after each service's share prefix.
        String url = URLEncoder.encode(TestApp.baseUrl() + "vesti/107/partizan-preokretom-do-pobede-u-evroligi/vest");
        news.findViewById(R.id.facebook).performClick();
        assertEquals("https://www.facebook.com/sharer.php?u=" + url, next(main).getDataString());
        news.findViewById(R.id.telegram).performClick();
        assertEquals("https://t.me/share/url?url=" + url, next(main).getDataString());

        BottomNavigationView nav = main.findViewById(R.id.bottomNavigation);
        // After switching to the latest item, tapping the logo must bring back home with its feed
        // loaded.
        nav.setSelectedItemId(R.id.latest);
        TestApp.idle(100);
        main.findViewById(R.id.logo).performClick();
        TestApp.waitUntil(() -> page(0) != null && feed().getAdapter().getItemCount() > 0);
        assertEquals(R.id.home, nav.getSelectedItemId());
    }

    @Test
    public void feedOrderAndIdsHandedToDetails() {
        open();
        // Row types in feed order, 42 rows in all, the same count the retry test waits for.
        assertEquals("live_stream top top top top top section_title section_first list list list list "
                + "section_title section_first list list list list video_section "
                + "section_title section_first list list list section_title section_first list list list list "
                + "video_section section_title section_first list list list list "
                + "section_title section_first list list list", types(feed()));
        assertEquals("Novogodišnji koncert na Trgu republike", TestApp.texts(row(feed(), 30)).get(0));

        row(feed(), 40).performClick();
        Intent details = next(main);
        assertEquals(128, details.getIntExtra("id", 0));
        // The ids extra that details receives holds 39 entries with repeats, and the clicked id
        // 128 is among them.
        assertArrayEquals(new int[]{101, 103, 104, 105, 107, 101, 102, 105, 108, 111,
                103, 107, 112, 115, 120, 103, 107, 112, 122, 129, 101, 111, 119, 132,
                104, 116, 123, 130, 106, 133, 106, 109, 117, 122, 127, 103, 115, 128, 140},
                details.getIntArrayExtra("ids"));

        // Row 26 holds an outside link, so clicking it starts a view intent for that address
        // instead of opening details.
        row(feed(), 26).performClick();
        Intent browser = next(main);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.biznis-portal.example/it-firma-nis", browser.getDataString());
    }

    @Test
    public void sectionTitleOpensItsCategoryOrSubcategory() {
        open();
        // Row 12, a section title, selects the third category tab; row 19, another section title,
        // opens SubcategoriesActivity with subcategory 11 and its category.
        row(feed(), 12).performClick();
        TestApp.idle(200);
        assertEquals(2, ((ViewPager2) shown(main).requireView().findViewById(R.id.viewPager2)).getCurrentItem());

        main.findViewById(R.id.logo).performClick();
        TestApp.waitUntil(() -> page(0) != null && feed().getAdapter().getItemCount() > 0);
        row(feed(), 19).performClick();
        Intent sub = next(main);
        assertEquals("cubes.k1info.rs.screens.subcategories.SubcategoriesActivity", sub.getComponent().getClassName());
        assertEquals(11, ((Category.Subcategory) sub.getParcelableExtra("subcategory")).id);
        assertEquals("Vesti", ((Category) sub.getParcelableExtra("category")).name);
    }

    @Test
    public void failedFirstLoadShowsRetryAndFailedReloadKeepsNews() throws Exception {
        open();
        // Stopping the portal and then tapping the logo rebuilds home so its first load fails,
        // showing refresh over an empty feed.
        TestApp.stopPortal();
        main.findViewById(R.id.logo).performClick();
        TestApp.waitUntil(() -> page(0) != null
                && page(0).requireView().findViewById(R.id.refresh).getVisibility() == View.VISIBLE);
        assertEquals(0, feed().getAdapter().getItemCount());

        TestApp.startPortal();
        page(0).requireView().findViewById(R.id.refresh).performClick();
        TestApp.waitUntil(() -> feed().getAdapter().getItemCount() == 42);
        assertEquals(View.GONE, page(0).requireView().findViewById(R.id.refresh).getVisibility());

        // A failed pull-to-refresh after a good load keeps all 42 rows and leaves the retry button
        // hidden; only the spinner stops.
        TestApp.stopPortal();
        pull(page(0).requireView());
        SwipeRefreshLayout swipe = page(0).requireView().findViewById(R.id.swipeRefresh);
        assertTrue(swipe.isRefreshing());
        TestApp.waitUntil(() -> !swipe.isRefreshing());
        assertEquals(42, feed().getAdapter().getItemCount());
        assertEquals(View.GONE, page(0).requireView().findViewById(R.id.refresh).getVisibility());
    }
}
