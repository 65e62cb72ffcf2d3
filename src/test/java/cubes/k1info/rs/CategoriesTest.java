/*
 * Drives the categories tab of MainActivity, reusing HomeTest's static helpers for rows, view
 * types, started intents and analytics logs. Each test builds a fresh MainActivity, selects the
 * categories item and waits until the fragment's list has rows. The tests then check row kinds and
 * texts, where each row leads, the arrow that expands a category into its subcategories, and the
 * retry button shown when the portal is stopped.
 */
package cubes.k1info.rs;

import static cubes.k1info.rs.HomeTest.list;
import static cubes.k1info.rs.HomeTest.logged;
import static cubes.k1info.rs.HomeTest.next;
import static cubes.k1info.rs.HomeTest.row;
import static cubes.k1info.rs.HomeTest.shown;
import static cubes.k1info.rs.HomeTest.types;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cubes.k1info.rs.screens.main.MainActivity;
import cubes.k1info.rs.screens.subcategories.SubcategoriesActivity;

@Config(qualifiers = "w400dp-h800dp")
public class CategoriesTest extends AppTest {

    private MainActivity main;
    private BottomNavigationView nav;

    /**
     * Selecting the item swaps the shown fragment, so the wait looks the list up again on each
     * poll because the new fragment's view may not exist yet.
     */
    private RecyclerView categories() {
        nav.setSelectedItemId(R.id.categories);
        TestApp.waitUntil(() -> rows() != null && rows().getAdapter().getItemCount() > 0);
        return rows();
    }

    /**
     * Resolved anew on each call through the fragment the container holds at that moment, since
     * that fragment changes with the selected item.
     */
    private RecyclerView rows() {
        return shown(main).requireView().findViewById(R.id.recyclerView);
    }

    /**
     * Goes through HomeTest.row, which scrolls to each row so off-screen rows are bound before
     * their texts are read.
     */
    private List<String> texts(RecyclerView rv) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) texts.addAll(TestApp.texts(row(rv, i)));
        return texts;
    }

    private void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = main.findViewById(R.id.bottomNavigation);
    }

    @Test
    public void categoriesScreenListsAndOpensEachEntry() {
        start();
        RecyclerView rv = categories();
        // Four category rows, a divider, one other entry, a divider and two more other entries
        // make nine rows, while seven strings are expected because the dividers add no text.
        assertEquals("drawer_category drawer_category drawer_category drawer_category drawer_divider "
                + "drawer_other drawer_divider drawer_other drawer_other", types(rv));
        assertEquals(List.of("Vesti", "Sport", "Ekonomija", "Kultura", "Notifikacije",
                "Pravila korišćenja", "Impressum"), texts(rv));

        // Rows 5, 7 and 8 are the three other entries; each click is checked through the next
        // started intent, the first by its target class and the other two by their address.
        row(rv, 5).performClick();
        assertEquals("cubes.k1info.rs.screens.settings.SettingsActivity", next(main).getComponent().getClassName());
        row(rv, 7).performClick();
        assertEquals("https://www.newsportal.example/stranice/1/pravila-koriscenja", next(main).getDataString());
        row(rv, 8).performClick();
        assertEquals("https://www.newsportal.example/stranice/2/impressum", next(main).getDataString());

        // Expanding row 0 inserts its subcategories right after it, so row 2 becomes Hronika,
        // which opens SubcategoriesActivity on that tab.
        row(rv, 0).findViewById(R.id.expandIcon).performClick();
        TestApp.idle(100);
        row(rv, 2).performClick();
        Intent intent = next(main);
        SubcategoriesActivity sub = Robolectric.buildActivity(SubcategoriesActivity.class, intent).setup().get();
        assertEquals("Vesti", ((android.widget.TextView) sub.findViewById(R.id.title)).getText().toString());
        TabLayout tabs = sub.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Hronika", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        // ViewPager2 tags its fragments "f" plus the item id, which defaults to the position, so
        // "f1" is the page of the selected second tab.
        TestApp.waitUntil(() -> sub.getSupportFragmentManager().findFragmentByTag("f1") != null
                && list(sub.getSupportFragmentManager().findFragmentByTag("f1")).getAdapter().getItemCount() > 0);
        RecyclerView news = list(sub.getSupportFragmentManager().findFragmentByTag("f1"));
        assertEquals("Hronika", TestApp.texts(row(news, 0)).get(0));
        assertTrue(types(news).startsWith("category_title category_first list"));
        assertTrue(logged("Potkategorije - Hronika"));
        sub.findViewById(R.id.backIcon).performClick();
        assertTrue(sub.isFinishing());

        // With Vesti still expanded, row 4 is Sport; clicking it switches to home with the pager
        // on item 2, the Sport tab after Naslovna and Vesti.
        row(rv, 4).performClick();
        TestApp.waitUntil(() -> shown(main).getView() != null
                && shown(main).requireView().findViewById(R.id.viewPager2) != null
                && ((ViewPager2) shown(main).requireView().findViewById(R.id.viewPager2)).getCurrentItem() == 2);
        assertEquals(R.id.home, nav.getSelectedItemId());
    }

    @Test
    public void arrowExpandsAndCollapsesSubcategories() {
        start();
        RecyclerView rv = categories();
        // Row 1 carries a down arrow, while row 2's arrow is INVISIBLE, keeping its space, for a
        // category that shows no subcategories when the list is expanded later.
        ImageView arrow = row(rv, 1).findViewById(R.id.expandIcon);
        assertEquals(R.drawable.ic_arrow_down, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, row(rv, 2).findViewById(R.id.expandIcon).getVisibility());
        // Sport is expanded first, then Vesti; Vesti's three subcategories push Sport down to row
        // 4, whose arrow then points up.
        arrow.performClick();
        row(rv, 0).findViewById(R.id.expandIcon).performClick();
        TestApp.idle(100);
        assertEquals(List.of("Vesti", "Politika", "Hronika", "Društvo", "Sport", "Fudbal", "Košarka", "Ekonomija"),
                texts(rv).subList(0, 8));
        ImageView up = row(rv, 4).findViewById(R.id.expandIcon);
        assertEquals(R.drawable.ic_arrow_up, shadowOf(up.getDrawable()).getCreatedFromResId());

        // Collapsing Vesti leaves Sport expanded, so its two subcategories stay under it.
        row(rv, 0).findViewById(R.id.expandIcon).performClick();
        TestApp.idle(100);
        assertEquals(List.of("Vesti", "Sport", "Fudbal", "Košarka", "Ekonomija"), texts(rv).subList(0, 5));
    }

    @Test
    public void serverDownShowsRetryWhichLoadsAgain() {
        // Stopped before the activity is built so the categories request fails; the wait is on the
        // refresh button because no rows arrive.
        TestApp.stopPortal();
        start();
        nav.setSelectedItemId(R.id.categories);
        TestApp.waitUntil(() -> rows() != null
                && shown(main).requireView().findViewById(R.id.refresh).getVisibility() == View.VISIBLE);
        assertEquals(0, rows().getAdapter().getItemCount());

        TestApp.startPortal();
        shown(main).requireView().findViewById(R.id.refresh).performClick();
        // Nine rows once the retry succeeds, matching the full list checked in the first test.
        TestApp.waitUntil(() -> rows().getAdapter().getItemCount() == 9);
        assertEquals(View.GONE, shown(main).requireView().findViewById(R.id.refresh).getVisibility());
    }
}
