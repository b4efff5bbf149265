/*
 * Checks what starting the app's Application does, with Robolectric creating the configured
 * Application afresh for each test. The nested subclasses set a build property or a preference in
 * onCreate before calling super, so the start reads them. Which bug tracker started is seen from
 * the loggers it adds to L.CUSTOM_LOGGERS. @After waits for the start's tasks and then clears the
 * property and those loggers, which outlive the test's application and would reach the next test.
 */
package pl.lordator.android.appcoral;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import com.instabug.library.Instabug;
import com.instabug.library.invocation.InstabugInvocationEvent;
import com.instabug.library.invocation.InvocationManager;

import java.util.concurrent.TimeUnit;

import app.bugreport.BugReporter;
import app.bugreport.InstabugLogger;
import app.logging.bugsee.BugseeLogger;

import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.ThreadPoolExecutor;

import stubs.keystore.AndroidKeyStoreStandIn;
import stubs.server.StubServer;

/**
 * The app's own Application starts under Robolectric against the stand-in servers: the Dagger graph
 * is built and handed to the Injector and the image pipeline is set up. The bug tracker it starts
 * follows the build's tokens and the user's manual switch (flag and time stamp in the
 * bug_report_preferences, seven days at most). Bugsee is not reached here: BugReporter reads
 * BUGSEE_ENABLED from the settings file itself, which ships false.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ApplicationStartTest {

    @BeforeClass
    public static void servers() throws Exception {
        // The servers start and the key store is registered once for the class, before any
        // Application is created.
        StubServer.start();
        AndroidKeyStoreStandIn.register();
    }

    @After
    public void forgetTheTracker() throws InterruptedException {
        // Waits first so that no start task is still running when the property and loggers are
        // cleared.
        awaitStartTasks();
        // A System property outlives the test's application, so the token set by WithInstabugToken
        // must be removed here.
        System.clearProperty("build.INSTABUG_TOKEN");
        L.CUSTOM_LOGGERS.clear();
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
        assertFalse(hasLogger(InstabugLogger.class));
        assertFalse(hasLogger(BugseeLogger.class));
    }

    @Test
    @Config(application = WithInstabugToken.class)
    public void withAnInstabugTokenAndNoManualFlagInstabugStartsWithoutInvocation() {
        assertTrue(Instabug.isBuilt());
        // NONE means Instabug is built but no gesture opens it.
        assertArrayEquals(new InstabugInvocationEvent[] {InstabugInvocationEvent.NONE},
                InvocationManager.getInstance().getCurrentInstabugInvocationEvents());
        assertTrue(hasLogger(InstabugLogger.class));
    }

    @Test
    @Config(application = SwitchedOnByHandToday.class)
    public void theManualFlagWithinTheDayLimitStartsInstabugOnShake() {
        assertTrue(Instabug.isBuilt());
        // With the manual flag, shaking the device is the way to open it.
        assertArrayEquals(new InstabugInvocationEvent[] {InstabugInvocationEvent.SHAKE},
                InvocationManager.getInstance().getCurrentInstabugInvocationEvents());
        assertTrue(hasLogger(InstabugLogger.class));
    }

    @Test
    @Config(application = SwitchedOnByHandLongAgo.class)
    public void theManualFlagOlderThanTheDayLimitStartsNoTracker() {
        assertFalse(hasLogger(InstabugLogger.class));
    }

    /**
     * Waits for the tasks the start hands to the app's thread pool (audio player, push, remote
     * config), so that none runs on into the next test's application.
     */
    public static void awaitStartTasks() throws InterruptedException {
        Application application = (Application) RuntimeEnvironment.getApplication();
        java.util.concurrent.ThreadPoolExecutor pool =
                ((ThreadPoolExecutor) application.springbokController.threadExecutor).threadPoolExecutor;
        // At most 200 rounds of 25 ms, about 5 s, after which the loop just ends; each round idles
        // the main looper, since in PAUSED mode nothing posted to it runs otherwise.
        for (int i = 0; i < 200 && pool.getActiveCount() + pool.getQueue().size() > 0; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /**
     * Looks for an instance of the type among L.CUSTOM_LOGGERS, where each started tracker's
     * logger is found.
     */
    private static boolean hasLogger(Class<?> type) {
        for (Object logger : L.CUSTOM_LOGGERS) {
            if (type.isInstance(logger)) return true;
        }
        return false;
    }

    /** The app built with an Instabug token (the shipped settings have none). */
    public static class WithInstabugToken extends Application {
        @Override
        public void onCreate() {
            System.setProperty("build.INSTABUG_TOKEN", "stand-in-token");
            super.onCreate();
        }
    }

    /** ... whose user switched the bug tracker on by hand (no time stamp yet: today). */
    public static class SwitchedOnByHandToday extends WithInstabugToken {
        @Override
        public void onCreate() {
            // Sets the flag through BugReporter's own call, so the test follows whatever keys and
            // values it stores.
            BugReporter.setEnabledManually(this);
            super.onCreate();
        }
    }

    /** ... whose user switched the bug tracker on by hand eight days ago (the limit is seven). */
    public static class SwitchedOnByHandLongAgo extends WithInstabugToken {
        @Override
        public void onCreate() {
            // Writes the preferences directly, dating the flag 8 days back, one past the seven-day
            // limit; commit, not apply, so the write is done before super.onCreate reads it.
            getSharedPreferences("bug_report_preferences", Context.MODE_PRIVATE).edit()
                    .putBoolean("bug_report_manual_enabled", true)
                    .putLong("bug_report_time_stamp", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8))
                    .commit();
            super.onCreate();
        }
    }
}
