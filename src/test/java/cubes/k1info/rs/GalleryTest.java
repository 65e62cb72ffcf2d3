/*
 * Tests the gallery screen by asking ScreenNavigator to open it from a bare host activity, then
 * building GalleryActivity from the intent that host started. Pages are read back through the
 * pager's inner RecyclerView to check the texts for each image, the hiding of empty lines and of
 * an empty panel, and that a failed load (news 101, or the portal stopped) finishes the screen.
 */
package cubes.k1info.rs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.chrisbanes.photoview.PhotoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

import cubes.k1info.rs.data.source.remote.networking.model.GalleryImage;
import cubes.k1info.rs.screens.common.screen_navigator.ScreenNavigator;
import cubes.k1info.rs.screens.gallery.GalleryActivity;
import cubes.k1info.rs.screens.gallery.RvAdapterGallery;

@Config(qualifiers = "w400dp-h800dp")
public class GalleryTest extends AppTest {

    private GalleryActivity gallery;

    private void open(int newsId) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new ScreenNavigator(host).openGallery(newsId);
        gallery = Robolectric.buildActivity(GalleryActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
    }

    private ViewPager2 pager() {
        return gallery.findViewById(R.id.viewPager2);
    }

    /**
     * Jumps to the page without animation, lets layout run, then takes the holder from the
     * RecyclerView that ViewPager2 keeps as its first child.
     */
    private View page(int i) {
        pager().setCurrentItem(i, false);
        TestApp.idle(100);
        return ((RecyclerView) pager().getChildAt(0)).findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void galleryShowsImagesWithTheirLinesAndCloses() {
        open(106);
        TestApp.waitUntil(() -> pager().getAdapter().getItemCount() == 3);
        View page = page(0);
        assertEquals(List.of("Pripreme za doček počele su nedelju dana ranije.", "Grad Beograd",
                "Bina na Trgu republike"), TestApp.texts(page));
        PhotoView photo = page.findViewById(R.id.photoView);
        TestApp.waitUntil(() -> photo.getDrawable() != null);
        gallery.findViewById(R.id.close).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void emptyLinesAndEmptyPanelAreHidden() {
        open(133);
        TestApp.waitUntil(() -> pager().getAdapter().getItemCount() == 4);
        // Page 1 shows two lines and page 2 shows one, because empty lines are left out.
        assertEquals(List.of("K1 Info", "Potpisivanje knjiga"), TestApp.texts(page(1)));
        assertEquals(List.of("Mladi čitaoci na dečjem štandu."), TestApp.texts(page(2)));

        // Feeding the adapter by hand isolates the panel: an image with an empty source and no
        // other lines hides the whole info panel, and with all three set they appear as
        // description, source, signature.
        RvAdapterGallery adapter = (RvAdapterGallery) pager().getAdapter();
        GalleryImage image = new GalleryImage();
        image.source = "";
        adapter.setData(List.of(image));
        assertEquals(View.GONE, page(0).findViewById(R.id.infoLayout).getVisibility());
        image.source = "S";
        image.signature = "P";
        image.description = "O";
        adapter.setData(List.of(image));
        assertEquals(List.of("O", "S", "P"), TestApp.texts(page(0)));
    }

    @Test
    public void galleryFailureClosesTheScreen() {
        open(101);
        // The second open reassigns the same field, so each wait watches the newest screen.
        TestApp.waitUntil(gallery::isFinishing);
        TestApp.stopPortal();
        open(106);
        TestApp.waitUntil(gallery::isFinishing);
    }
}
