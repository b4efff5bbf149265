/*
 * Base class for tests that need the app's Dagger graph: it starts the servers once per class
 * through MainScreenTest, waits after each test for the start's pool tasks, and lets subclasses
 * read provider fields of the built component.
 */
package pl.lordator.android.appcoral;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import pl.lordator.android.lib.apptemplate.MainScreenTest;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.ioc.component.DaggerAppComponent;

/**
 * What the tests on the app's own graph share: the app's Application under Robolectric against the
 * stand-in servers, its DaggerAppComponent, and the start's background tasks awaited after each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppGraphTest {

    @BeforeClass
    public static void servers() throws Exception {
        MainScreenTest.servers();
    }

    @After
    public void awaitStartTasks() throws InterruptedException {
        ApplicationStartTest.awaitStartTasks();
    }

    public static DaggerAppComponent graph() {
        // The cast holds only while the app's Application hands a DaggerAppComponent to the
        // Injector; anything else throws ClassCastException.
        return (DaggerAppComponent) Injector.obtain().component();
    }
}
