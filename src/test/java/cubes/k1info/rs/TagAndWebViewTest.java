/*
 * Opens WebViewActivity and TagActivity the way the app does, through ScreenNavigator on a plain
 * FragmentActivity host, then builds the activity from the intent it recorded and checks the
 * title, the loaded content and the back button.
 */
package cubes.k1info.rs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cubes.k1info.rs.data.source.remote.networking.model.NewsDetailsApi;
import cubes.k1info.rs.screens.common.screen_navigator.ScreenNavigator;
import cubes.k1info.rs.screens.tag.TagActivity;
import cubes.k1info.rs.screens.webview.WebViewActivity;

public class TagAndWebViewTest extends AppTest {

    /**
     * The host is never shown on screen; it only records the intents that ScreenNavigator starts.
     */
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private <T extends Activity> T next(Class<T> screen) {
        // Builds the target screen from the intent the navigator started, so the extras reach it
        // as they would in the app.
        return Robolectric.buildActivity(screen, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void webViewShowsTitleLoadsUrlAndGoesBack() {
        new ScreenNavigator(host).openWebView(TestApp.baseUrl() + "live", "Uživo");
        WebViewActivity web = next(WebViewActivity.class);
        assertEquals("Uživo", title(web));
        WebView page = web.findViewById(R.id.webView);
        // Robolectric's WebView loads nothing; its shadow only records the last URL it was asked
        // to load.
        assertEquals(TestApp.baseUrl() + "live", shadowOf(page).getLastLoadedUrl());
        web.findViewById(R.id.back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void tagShowsTitleItsNewsAndGoesBack() {
        NewsDetailsApi.TagApi tag = new NewsDetailsApi.TagApi();
        tag.id = 1;
        tag.title = "Beograd";
        new ScreenNavigator(host).openTag(tag);
        TagActivity screen = next(TagActivity.class);
        assertEquals("Beograd", title(screen));
        RecyclerView list = screen.findViewById(R.id.recycleView);
        // At least 11 items must be present before rows are read; idling afterwards lets the list
        // lay out position 1, so its view holder is not null.
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() >= 11);
        TestApp.idle(100);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(TestApp.texts(row).contains("Uhapšen osumnjičeni za seriju krađa automobila"));
        row.performClick();
        // Clicking the tagged news opens its details with id 102.
        assertEquals(102, shadowOf(screen).getNextStartedActivity().getIntExtra("id", 0));
        screen.findViewById(R.id.back).performClick();
        // The back button finishes the screen rather than starting another one.
        assertTrue(screen.isFinishing());
    }
}
