package pl.lordator.android.lib.apptemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;

import stubs.keystore.AndroidKeyStoreStandIn;
import stubs.server.StubServer;

/**
 * From the app's own start: SplashActivity hands over to MainActivity, whose tabs are the
 * stand-in content server's categories.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = pl.lordator.android.appcoral.Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainScreenTest {

    @BeforeClass
    public static void servers() throws Exception {
        StubServer.start();
        AndroidKeyStoreStandIn.register();
        // The image CDN bucket and signing key are empty in the shipped settings; the start gives
        // its own, so that list items get their image URLs.
        System.setProperty("build.OCDN_BUCKET", System.getProperty("build.OCDN_BUCKET", "images"));
        System.setProperty("build.OCDN_KEY", System.getProperty("build.OCDN_KEY", "stand-in"));
    }

    @Test
    public void splashOpensTheMainScreenWithTheServersCategories() throws Exception {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "pl.com.businessinsider.lifecycle-process");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle();
            next = Shadows.shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabs);
        for (int i = 0; i < 100 && tabs.getTabCount() == 0; i++) {
            idle();
        }
        assertTrue(tabs.getTabCount() > 0);
        assertEquals("Najważniejsze", String.valueOf(tabs.getTabAt(0).getText()));
    }

    private static void idle() throws InterruptedException {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
