/*
 * Exercises NewsDetailsActivity, a ViewPager2 of news pages opened from an Intent that carries the
 * news id to show and the ids to swipe through. Static helpers wait until a page fragment, found
 * by its "f" + position tag, shows a title. They then complete its WebView load by reporting 100%
 * progress, and return the page view. click returns the Intent a button started, read from the
 * Robolectric shadow; LeaveCommentTest reuses these helpers. The tests check page contents and
 * swipe order, that toolbar buttons act on the page in view, and the sharing, tag and body-link
 * handling. They also check one vote per inline comment and the retry view.
 */
package cubes.k1info.rs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import cubes.k1info.rs.screens.news_details.NewsDetailsActivity;
import cubes.k1info.rs.screens.tag.TagActivity;

@Config(qualifiers = "w400dp-h800dp")
public class NewsDetailsTest extends AppTest {

    /**
     * Titles of news 101 and 113 as the loaded pages show them, asserted in several tests.
     */
    static final String T101 = "Skupština usvojila budžet za narednu godinu";
    static final String T113 = "Požar u stambenoj zgradi na Novom Beogradu";

    /**
     * Builds a news item's public link; for example, url("101/slug") gives baseUrl +
     * "vesti/101/slug/vest". Shared and copied links are compared to it.
     */
    static String url(String path) {
        return TestApp.baseUrl() + "vesti/" + path + "/vest";
    }

    /**
     * id is the news shown first and ids the order the pager swipes through, so open(101, 101) is
     * a one-page pager.
     */
    static NewsDetailsActivity open(int id, int... ids) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                .putExtra("id", id).putExtra("ids", ids);
        return Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
    }

    static View page(NewsDetailsActivity a, int position) {
        // Waits until ViewPager2's fragment for that position exists, has a view and shows a
        // non-empty title, meaning its news has loaded.
        TestApp.waitUntil(() -> {
            Fragment f = a.getSupportFragmentManager().findFragmentByTag("f" + position);
            return f != null && f.getView() != null
                    && ((TextView) f.getView().findViewById(R.id.title)).length() > 0;
        });
        View v = a.getSupportFragmentManager().findFragmentByTag("f" + position).getView();
        WebView web = v.findViewById(R.id.webView);
        // Reports the page's WebView as fully loaded through its WebChromeClient, because the
        // shadow WebView does not load anything itself.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        TestApp.idle(100);
        return v;
    }

    static View swipe(NewsDetailsActivity a, int position) {
        ((ViewPager2) a.findViewById(R.id.viewPager2)).setCurrentItem(position);
        // Gives the pager time to settle on the new position before waiting for that page.
        TestApp.idle(500);
        return page(a, position);
    }

    static Intent click(Activity a, View button) {
        button.performClick();
        TestApp.idle(50);
        // Idles first so the click's handlers have run; the result is null if nothing was started.
        return shadowOf(a).getNextStartedActivity();
    }

    static Intent screen(Intent intent, String activity) {
        // Matches the class name by suffix, so callers pass only the simple name.
        assertTrue(intent.getComponent().getClassName().endsWith("." + activity));
        return intent;
    }

    static void leaveFor(Intent intent, int newsId, int commentId) {
        screen(intent, "LeaveCommentActivity");
        assertEquals(newsId, intent.getIntExtra("newsId", 0));
        // The default of -1 makes a missing commentId fail where 0 is expected; 0 is what the
        // non-reply buttons pass in the tests below.
        assertEquals(commentId, intent.getIntExtra("commentId", -1));
    }

    static String sharedText(Activity a) {
        a.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // The share button starts a chooser, and the shared text sits in the Intent it wraps under
        // EXTRA_INTENT.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    static boolean logged(String event) {
        // True if the k1info log tag holds an analytics line with exactly this event text.
        return ShadowLog.getLogsForTag("k1info").stream()
                .anyMatch(l -> l.msg.equals("* Analytics event sent * " + event));
    }

    @Test
    public void opensTappedNewsFromListAndSwipesInListOrder() {
        NewsDetailsActivity list = open(101, 101);
        RecyclerView related = page(list, 0).findViewById(R.id.recyclerViewRelated);
        Intent intent = click(list, related.findViewHolderForAdapterPosition(1).itemView);
        // The Intent from the related-news tap opens a new details screen, and the tapped news
        // sits at position 1 of the ids it carries.
        NewsDetailsActivity a = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();

        View p = page(a, 1);
        assertEquals(View.VISIBLE, p.findViewById(R.id.content).getVisibility());
        List<String> texts = TestApp.texts(p);
        for (String text : new String[]{"Počinje zimski raspust, gužve na granicama", "16.12.2026. 17:20",
                "Đaci od ponedeljka odmaraju, a na graničnim prelazima očekuju se duža zadržavanja.",
                "Društvo", "Izvor: K1 Info", "Autor: Jelena Ilić", "Saobraćaj", T101,
                "Komentari (1)", "Na Horgošu se čeka satima, krenite ranije.", "21"}) {
            assertTrue(text, texts.contains(text));
        }
        assertTrue(((TextView) p.findViewById(R.id.imageSource)).getText().toString().endsWith("K1 Info"));
        WebView web = p.findViewById(R.id.webView);
        // The article body loads from the api/newswebview page for news 105, the news on this
        // page.
        assertEquals(TestApp.baseUrl() + "api/newswebview?id=105", shadowOf(web).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, web.getSettings().getMixedContentMode());
        // Showing the page logs its analytics event under the news title.
        assertTrue(logged("Vesti - Počinje zimski raspust, gužve na granicama"));

        // Swiping both ways shows the neighbours in the order of the ids the Intent carried.
        assertTrue(TestApp.texts(swipe(a, 2)).contains("Nove linije javnog prevoza od januara"));
        assertTrue(TestApp.texts(swipe(a, 0)).contains("Uhapšen osumnjičeni za seriju krađa automobila"));
    }

    @Test
    public void buttonsActOnPageInView() {
        NewsDetailsActivity a = open(101, 101, 113, 102);
        page(a, 0);
        page(a, 1);
        // Page 1 is loaded but not in view, so its event must not be logged yet.
        assertFalse(logged("Vesti - " + T113));
        // Share and comments act on page 0, the page in view, even though page 1 is loaded too.
        assertEquals(url("101/skupstina-usvojila-budzet-za-narednu-godinu"), sharedText(a));
        assertEquals(101, screen(click(a, a.findViewById(R.id.comments)), "CommentsActivity")
                .getIntExtra("newsId", 0));

        swipe(a, 1);
        assertTrue(logged("Vesti - " + T113));
        // The toolbar comments button is hidden on news 113.
        assertEquals(View.GONE, a.findViewById(R.id.comments).getVisibility());
        assertEquals(url("113/pozar-u-stambenoj-zgradi-na-novom-beogradu"), sharedText(a));

        View p = swipe(a, 2);
        assertEquals(View.VISIBLE, p.findViewById(R.id.source).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.author).getVisibility());
        // On news 102 the same toolbar button starts LeaveCommentActivity, with commentId 0,
        // instead of the comments screen.
        leaveFor(click(a, a.findViewById(R.id.comments)), 102, 0);
    }

    @Test
    public void shareCopyTagsAndBodyLinks() throws Exception {
        NewsDetailsActivity a = open(101, 101);
        View p = page(a, 0);
        String url = url("101/skupstina-usvojila-budzet-za-narednu-godinu");
        p.findViewById(R.id.copyLink).performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Uspešno ste kopirali link za share.", ShadowToast.getTextOfLatestToast());
        // Share links carry the page URL percent-encoded as UTF-8.
        String encoded = URLEncoder.encode(url, "utf-8");
        assertEquals("https://www.facebook.com/sharer.php?u=" + encoded,
                click(a, p.findViewById(R.id.facebook)).getDataString());
        assertEquals("https://t.me/share/url?url=" + encoded,
                click(a, p.findViewById(R.id.telegram)).getDataString());

        Intent tag = screen(click(a, ((ViewGroup) p.findViewById(R.id.tagsContainer)).getChildAt(0)), "TagActivity");
        // The first tag chip of news 101 carries tag id 2.
        assertEquals(2, tag.getIntExtra("tagId", 0));
        Activity tagScreen = Robolectric.buildActivity(TagActivity.class, tag).setup().get();
        TestApp.waitUntil(() -> TestApp.texts(tagScreen.getWindow().getDecorView())
                .contains("Lokalni izbori raspisani za mart"));

        WebView web = p.findViewById(R.id.webView);
        // The article's own body URL returns false, so the WebView loads it itself and no activity
        // starts.
        assertFalse(link(web, TestApp.baseUrl() + "api/newswebview?id=105"));
        assertNull(shadowOf(a).getNextStartedActivity());
        // A news link on the site opens a details screen with only that news in its ids.
        assertTrue(link(web, url("105/pocinje-zimski-raspust-guzve-na-granicama")));
        Intent details = screen(shadowOf(a).getNextStartedActivity(), "NewsDetailsActivity");
        assertEquals(105, details.getIntExtra("id", 0));
        assertArrayEquals(new int[]{105}, details.getIntArrayExtra("ids"));
        // Gallery links open GalleryActivity with the number after api/gallery/ as its id.
        assertTrue(link(web, TestApp.baseUrl() + "api/gallery/106"));
        assertEquals(106, screen(shadowOf(a).getNextStartedActivity(), "GalleryActivity").getIntExtra("id", 0));
        // Any other URL is handed to the browser as ACTION_VIEW.
        assertTrue(link(web, "https://www.example.org/"));
        Intent browser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.org/", browser.getDataString());
    }

    /**
     * Asks the page's WebViewClient whether it takes over a tapped main-frame GET to this URL;
     * true means the app handled it instead of the WebView.
     */
    static boolean link(WebView web, String url) {
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
    }

    @Test
    public void inlineCommentsVoteOnceAndOpenCommentScreens() {
        NewsDetailsActivity a = open(101, 101);
        View p = page(a, 0);
        // The page's own comments load, answered after a vote, would show the count before it.
        settle();
        ViewGroup comments = p.findViewById(R.id.commentsContainer);
        View first = comments.getChildAt(0);
        first.findViewById(R.id.like).performClick();
        // The first like raises the count to 13; the repeat like and the dislike after it must
        // change nothing.
        TestApp.waitUntil(() -> text(first, R.id.likeCount).equals("13"));
        first.findViewById(R.id.like).performClick();
        first.findViewById(R.id.dislike).performClick();
        // Leaves time for any answer to the repeated clicks to arrive, so the counts below would
        // show it.
        settle();
        assertEquals("13", text(first, R.id.likeCount));
        assertEquals("4", text(first, R.id.dislikeCount));
        // The like icon keeps the tint that marks the vote already cast.
        assertEquals(Color.parseColor("#1A7341"), CommentsTest.tint(first, R.id.like));

        assertEquals(101, screen(click(a, p.findViewById(R.id.allComments)), "CommentsActivity")
                .getIntExtra("newsId", 0));
        leaveFor(click(a, p.findViewById(R.id.leaveComment)), 101, 0);
        // Replying to the second inline comment passes that comment's id, 8, as commentId.
        leaveFor(click(a, comments.getChildAt(1).findViewById(R.id.reply)), 101, 8);
    }

    /** Time for an answer that must not come. */
    static void settle() {
        TestApp.idle(300);
        TestApp.sleep(300);
        TestApp.idle(300);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void unknownNewsOrServerDownShowsRetry() {
        // An id the server does not know shows the retry view, just as a stopped portal does.
        retryShown(open(999, 999));
        TestApp.stopPortal();
        NewsDetailsActivity a = open(101, 101);
        View down = retryShown(a);
        TestApp.startPortal();
        // After the portal restarts, the refresh button reloads the same page in place.
        down.findViewById(R.id.refresh).performClick();
        assertTrue(TestApp.texts(page(a, 0)).contains(T101));
    }

    static View retryShown(NewsDetailsActivity a) {
        // Waits until the first page's refresh button is visible, then returns that page's view.
        TestApp.waitUntil(() -> {
            Fragment f = a.getSupportFragmentManager().findFragmentByTag("f0");
            return f != null && f.getView() != null
                    && f.getView().findViewById(R.id.refresh).getVisibility() == View.VISIBLE;
        });
        return a.getSupportFragmentManager().findFragmentByTag("f0").getView();
    }
}
