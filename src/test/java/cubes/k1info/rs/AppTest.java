package cubes.k1info.rs;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests that run the app: each test starts on the portal's shipped data, with the
 * manifest's providers installed. The portal starts before the first app of the class, which
 * reads the portal's address once.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startPortal() {
        TestApp.startPortal();
    }

    @Before
    public void restartPortal() {
        TestApp.startPortal();
        TestApp.installProviders();
    }
}
