package pl.lordator.android.appcoral;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import pl.lordator.android.lib.apptemplate.ioc.Injector;

import stubs.keystore.AndroidKeyStoreStandIn;
import stubs.server.StubServer;

/**
 * The app's own Application starts under Robolectric against the stand-in servers: the Dagger graph
 * is built and handed to the Injector, the image pipeline is set up, and the start-up prefetch asks
 * the content API for the app's configuration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ApplicationStartTest {

    @BeforeClass
    public static void servers() throws Exception {
        StubServer.start();
        AndroidKeyStoreStandIn.register();
    }

    @Test
    public void applicationBuildsTheGraphAndStartsItsControllers() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Application);
        assertNotNull(Injector.obtain().component());
        assertTrue(Fresco.hasBeenInitialized());
        for (int i = 0; i < 100 && StubServer.start().requestsTo("/content/getAppConfig").isEmpty(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse(StubServer.start().requestsTo("/content/getAppConfig").isEmpty());
    }
}
