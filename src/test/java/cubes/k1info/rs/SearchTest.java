/*
 * Drives the search tab of MainActivity through its views under Robolectric. Each test opens the
 * tab in openSearch, types a term, then runs the main looper through TestApp until the
 * RecyclerView adapter reaches the expected count, and checks rows, logged analytics and the
 * intents the screen starts. The helpers look views up inside fragmentContainer, so an id that
 * also occurs elsewhere in the activity, such as search in the bottom navigation, resolves to the
 * fragment's own view. Failures come from stopping and restarting the portal server, and the last
 * test drives a SearchController by hand over a RemoteDataSource that holds every listener, so
 * answers can arrive out of order.
 */
package cubes.k1info.rs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import cubes.k1info.rs.common.NewsApplication;
import cubes.k1info.rs.data.source.remote.RemoteDataSource;
import cubes.k1info.rs.screens.common.screen_navigator.ScreenNavigator;
import cubes.k1info.rs.screens.main.MainActivity;
import cubes.k1info.rs.screens.main.search.SearchController;
import cubes.k1info.rs.screens.main.search.SearchViewImpl;
import cubes.k1info.rs.screens.main.search.domain.GetSearchResultsUseCase;

/**
 * A fixed screen size keeps the number of rows laid out, and so which positions have view holders
 * and how far scrollBy moves, the same on every run.
 */
@Config(qualifiers = "w400dp-h800dp")
public class SearchTest extends AppTest {

    private MainActivity main;

    @Before
    public void openSearch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // R.id.search is looked up under bottomNavigation here, while search() looks up the same
        // id inside fragmentContainer, where it is the search button.
        main.findViewById(R.id.bottomNavigation).findViewById(R.id.search).performClick();
        // Runs the fragment transaction, so the search views exist under fragmentContainer before
        // any test looks for them.
        TestApp.idle(100);
    }

    private <T extends View> T view(int id) {
        return main.findViewById(R.id.fragmentContainer).findViewById(id);
    }

    private RecyclerView list() {
        return view(R.id.recycleView);
    }

    private int count() {
        return list().getAdapter().getItemCount();
    }

    private void search(String term) {
        ((EditText) view(R.id.editText)).setText(term);
        view(R.id.search).performClick();
    }

    private List<String> logs(String prefix) {
        return ShadowLog.getLogsForTag("k1info").stream().map(l -> l.msg)
                .filter(m -> m.startsWith(prefix)).collect(Collectors.toList());
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so the
     * list is scrolled there first, with idling before and after to let the layout pass run.
     */
    private View row(int i) {
        TestApp.idle(50);
        list().scrollToPosition(i);
        TestApp.idle(50);
        return list().findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each share click needs one call
     * here; for the Facebook button it checks that the URI without its query is sharer.php and
     * returns the u value.
     */
    private String shared(String address, String parameter) {
        Uri uri = shadowOf(main).getNextStartedActivity().getData();
        assertEquals(address, uri.buildUpon().clearQuery().toString());
        return uri.getQueryParameter(parameter);
    }

    @Test
    public void searchListsMatchesLogsAndOpensThem() {
        EditText field = view(R.id.editText);
        field.setText("ZEMUN");
        // The keyboard's search action is used here rather than the button that search() clicks,
        // so both ways of starting a search are covered.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.waitUntil(() -> count() == 2);
        // Exactly one analytics event is logged, and it keeps the term as typed, in capitals.
        assertEquals(List.of("* Analytics event sent * Pretraga - ZEMUN"), logs("* Analytics event sent * Pretraga"));
        assertTrue(TestApp.texts(row(0)).contains("Uhapšen osumnjičeni za seriju krađa automobila"));
        assertTrue(TestApp.texts(row(1)).contains("Otvoren novi dečji vrtić u Zemunu"));

        row(1).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        // The details screen gets the clicked news id, 126, and the ids of every listed result in
        // list order, 102 then 126.
        assertEquals(126, details.getIntExtra("id", 0));
        assertArrayEquals(new int[]{102, 126}, details.getIntArrayExtra("ids"));
        // The portal builds in-app news links as base + "vesti/" + id + "/" + slug + "/vest", so a
        // shared link for news 102 must start with this prefix.
        String news102 = TestApp.baseUrl() + "vesti/102/";
        row(0).findViewById(R.id.facebook).performClick();
        assertTrue(shared("https://www.facebook.com/sharer.php", "u").startsWith(news102));
        row(0).findViewById(R.id.telegram).performClick();
        assertTrue(shared("https://t.me/share/url", "url").startsWith(news102));
    }

    private boolean loadingRow() {
        // True when the last adapter item uses the loading-row layout; the tests show it appears
        // after scrolling to the end and disappears once the page request ends.
        return list().getAdapter().getItemViewType(count() - 1) == R.layout.rv_news_loading_item;
    }

    private void scrollToEnd() {
        TestApp.idle(50);
        // Scrolling up first guarantees a real downward scroll below, even when the list already
        // sits at its end and a plain scroll down would not move it.
        list().scrollBy(0, -1000);
        list().scrollBy(0, 100000);
    }

    @Test
    public void emptyTermSearchesNothingAndNoMatchEmptiesTheList() {
        search("");
        // An empty term starts nothing: there is no progress bar, no request log line and no
        // analytics event.
        assertEquals(View.GONE, view(R.id.progressBar).getVisibility());
        assertTrue(logs("searchTerms").isEmpty());
        assertTrue(logs("* Analytics event sent * Pretraga").isEmpty());

        // Lowercase "zemun" finds the same two news as "ZEMUN", because the portal lowercases both
        // the term and the texts it searches.
        search("zemun");
        TestApp.waitUntil(() -> count() == 2);
        search("xyzzy");
        // A later search with no match must clear the earlier two rows, not just add a message
        // above them.
        TestApp.waitUntil(() -> view(R.id.noResultMsg).getVisibility() == View.VISIBLE);
        assertEquals(0, count());
        assertEquals(View.GONE, view(R.id.refresh).getVisibility());
    }

    @Test
    public void scrollingLoadsNextPagesUntilTheLast() {
        search("ko");
        // "ko" matches 17 news. The portal serves PAGE_SIZE 10 per page, so the first page gives
        // 10 rows and the second gives the other 7.
        TestApp.waitUntil(() -> count() == 10);
        scrollToEnd();
        assertTrue(loadingRow());
        TestApp.waitUntil(() -> count() == 17 && !loadingRow());
        scrollToEnd();
        // Page 2 is last_page, so scrolling again adds no loading row and sends no third request,
        // as the two log lines below show.
        assertFalse(loadingRow());
        assertEquals(List.of("searchTerms: ko, page: 0", "searchTerms: ko, page: 2"), logs("searchTerms"));
        row(0).performClick();
        assertArrayEquals(new int[]{101, 102, 106, 112, 115, 117, 120, 123, 124, 127, 130, 131, 132, 133, 134},
                shadowOf(main).getNextStartedActivity().getIntArrayExtra("ids"));
    }

    @Test
    public void firstPageFailureOffersRetryNextPageFailureKeepsTheList() {
        TestApp.stopPortal();
        search("ko");
        // With the server down the first page fails and the refresh button is offered; clicking it
        // after a restart loads the page and hides the button again.
        TestApp.waitUntil(() -> view(R.id.refresh).getVisibility() == View.VISIBLE);
        TestApp.startPortal();
        view(R.id.refresh).performClick();
        TestApp.waitUntil(() -> count() == 10);
        assertEquals(View.GONE, view(R.id.refresh).getVisibility());

        TestApp.stopPortal();
        // A failed next page only removes the loading row: the 10 rows stay and no refresh button
        // appears, and a later scroll still loads the page.
        scrollToEnd();
        assertTrue(loadingRow());
        TestApp.waitUntil(() -> !loadingRow());
        assertEquals(10, count());
        assertEquals(View.GONE, view(R.id.refresh).getVisibility());
        TestApp.startPortal();
        scrollToEnd();
        TestApp.waitUntil(() -> count() == 17);
    }

    /**
     * Never answers by itself; it stores listeners in request order, so the test decides which
     * answer arrives and when.
     */
    static class Answers extends RemoteDataSource {
        final List<RemoteDataSource.GetCategoryNewsListener> pending = new ArrayList<>();

        Answers() {
            super(null);
        }

        @Override
        public void getSearchResultsNewsList(String searchTerms, int page, GetCategoryNewsListener listener) {
            pending.add(listener);
        }
    }

    @Test
    public void aNewSearchDropsTheLastOnesPageAndANewViewShowsTheResults() {
        Answers answers = new Answers();
        SearchController controller = new SearchController(new GetSearchResultsUseCase(answers),
                new ScreenNavigator(main), ((NewsApplication) main.getApplication()).getCompositionRoot().getAnalyticsManager());
        SearchViewImpl view = new SearchViewImpl(LayoutInflater.from(main), null);
        controller.bindView(view);
        controller.onStart();
        controller.onSearchClick("ko");
        // Request 0 is the first page of "ko"; loadNewPage below adds request 1, its next page,
        // and the "zemun" search adds request 2.
        answers.pending.get(0).onSuccess(NewsListTest.data(1, 3, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10));
        controller.loadNewPage();
        controller.onSearchClick("zemun");
        answers.pending.get(2).onSuccess(NewsListTest.data(1, 2, 20, 21));
        // The late "ko" page arrives after the "zemun" results and must be dropped, so the list
        // keeps only the two "zemun" rows.
        answers.pending.get(1).onSuccess(NewsListTest.data(2, 3, 11, 12));
        RecyclerView rv = view.getRootView().findViewById(R.id.recycleView);
        assertEquals(2, rv.getAdapter().getItemCount());

        // Request 3 is sent before onStop and never answered; after a new view is bound and
        // started, loadNewPage sends request 4.
        controller.loadNewPage();
        controller.onStop();
        view = new SearchViewImpl(LayoutInflater.from(main), null);
        controller.bindView(view);
        controller.onStart();
        controller.loadNewPage();
        assertEquals(5, answers.pending.size());
        answers.pending.get(4).onSuccess(NewsListTest.data(2, 2, 22));
        rv = view.getRootView().findViewById(R.id.recycleView);
        // Answering request 4 updates the newly bound view, not the old one.
        assertEquals(3, rv.getAdapter().getItemCount());
    }
}
