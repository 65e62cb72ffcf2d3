/*
 * Checks the start path: the app's base address matches the portal's, the splash screen starts
 * MainActivity and finishes itself within 600 ms of looper time, and the main screen opens with
 * the home item selected.
 */
package cubes.k1info.rs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cubes.k1info.rs.common.NewsApplication;
import cubes.k1info.rs.screens.main.MainActivity;
import cubes.k1info.rs.screens.splash.SplashActivity;

public class AppStartTest extends AppTest {

    @Test
    public void splashGoesOnToMainWithHomeSelected() {
        // Compared first, so a mismatch shows up as a wrong address rather than as failed loads
        // later on.
        assertEquals(TestApp.baseUrl(), NewsApplication.BASE_URL);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestApp.idle(600);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomNavigationView navigation = main.findViewById(R.id.bottomNavigation);
        assertEquals(R.id.home, navigation.getSelectedItemId());
    }
}
