package pl.lordator.android.appcoral;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.bugreport.InstabugLogger;
import app.logging.bugsee.BugseeLogger;

import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.toolkit.basic.L;

import stubs.keystore.AndroidKeyStoreStandIn;
import stubs.server.StubServer;

/**
 * The app's own Application starts under Robolectric against the stand-in servers: the Dagger graph
 * is built and handed to the Injector and the image pipeline is set up; with the shipped settings
 * no bug tracker starts.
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
    }

    @Test
    public void withoutTrackerTokensNoBugTrackerStarts() {
        // The settings file ships empty Instabug and Bugsee tokens and no manual flag is stored.
        for (Object logger : L.CUSTOM_LOGGERS) {
            assertFalse(logger instanceof InstabugLogger);
            assertFalse(logger instanceof BugseeLogger);
        }
    }
}
