/*
 * Control runs from the portal started once for the class, through a splash activity whose next
 * intent is taken from its shadow and used to build MainActivity, to TestApp's polling helpers
 * that advance the main looper until the feed shows rows.
 */
package cubes.k1info.rs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import cubes.k1info.rs.screens.main.MainActivity;
import cubes.k1info.rs.screens.splash.SplashActivity;

/**
 * The start command (README), not a test: starts the news-portal stand-in, launches the app's
 * launcher activity, goes on to MainActivity, waits for the home feed, prints the texts shown and
 * saves the window as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class AppLauncher {

    @BeforeClass
    public static void startPortal() {
        TestApp.startPortal();
    }

    @Test
    public void launch() throws Exception {
        // Installed before the splash activity is built, so they exist when it starts.
        TestApp.installProviders();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets 600 ms of scheduled work run so the splash has started its next activity before
        // that intent is read.
        TestApp.idle(600);
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View decor = main.getWindow().getDecorView();
        TestApp.waitUntil(() -> {
            RecyclerView feed = decor.findViewById(R.id.recycleView);
            return feed != null && feed.getChildCount() > 0;
        });
        // Time for the images to arrive.
        for (int i = 0; i < 50; i++) {
            TestApp.idle(50);
            TestApp.sleep(20);
        }
        // The bitmap takes the decor view's size, so the drawing covers the whole window.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Shown on " + main.getClass().getSimpleName() + ":");
        for (String text : TestApp.texts(decor)) {
            System.out.println("  " + text);
        }
        System.out.println("Window saved as target/home.png");
        // Stopped here because the class has no @AfterClass step to shut the portal down.
        TestApp.stopPortal();
    }
}
