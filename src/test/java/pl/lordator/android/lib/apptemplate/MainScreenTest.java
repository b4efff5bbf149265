/*
 * Drives the app from its launch activity to a ready main screen under Robolectric's paused looper
 * and checks that the first tab and the first list come from the server's data. Its static helpers
 * are shared with other test classes. servers() prepares the process once per class.
 * followSplash() and openMainScreen() walk the launch path in that order. waitForText, findText
 * and idle poll the view tree while moving the looper clock on. Every wait is a loop of at most
 * 100 idle() rounds, so a missing result ends in a failed assertion or a null instead of a hang.
 */
package pl.lordator.android.lib.apptemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;

import start.DeviceHost;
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
        // Runs once before any test of the class, and other classes call it from their own class
        // setup, so the server and key store are in place before any activity is built.
        StubServer.start();
        AndroidKeyStoreStandIn.register();
        // The image CDN bucket and signing key are empty in the shipped settings; the start gives
        // its own, so that list items get their image URLs.
        System.setProperty("build.OCDN_BUCKET", System.getProperty("build.OCDN_BUCKET", "images"));
        System.setProperty("build.OCDN_KEY", System.getProperty("build.OCDN_KEY", "stand-in"));
    }

    @Test
    public void splashOpensTheMainScreenWithTheServersCategories() throws Exception {
        MainActivity main = openMainScreen();
        TabLayout tabs = main.findViewById(R.id.tabs);
        // Tab 0 must carry the first category the server lists, not a built-in label.
        assertEquals("Najważniejsze", String.valueOf(tabs.getTabAt(0).getText()));
        // the first list (home, newest first) shows its articles' titles
        assertNotNull(waitForText(main.findViewById(R.id.view_pager), "Reprezentacja wygrywa mecz towarzyski"));
    }

    /** The app's start: SplashActivity, followed to MainActivity, until the categories are shown. */
    public static MainActivity openMainScreen() throws Exception {
        // setup() takes the activity through create, start and resume, but the categories arrive
        // later, so the tab strip may still be empty when it returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, followSplash()).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabs);
        // Up to 100 rounds of idle(), which is 5 s of looper time and at least 5 s of sleeping,
        // stopping as soon as one tab exists.
        for (int i = 0; i < 100 && tabs.getTabCount() == 0; i++) {
            idle();
        }
        // Fails here if the categories never arrived within the rounds.
        assertTrue(tabs.getTabCount() > 0);
        return main;
    }

    /**
     * Starts SplashActivity as the start does (the host's part, the consent accepted) and returns
     * the intent it hands on at the bottom of its stack, which opens MainActivity.
     */
    public static Intent followSplash() throws Exception {
        DeviceHost.processStarted();
        List<Intent> stack = DeviceHost.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class), line -> { });
        // Index 0 is the bottom of the returned stack, the activity the splash leaves underneath
        // anything it shows over it.
        Intent next = stack.get(0);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The shown TextView under root whose text is the given one, waited for up to 5 s; null if none. */
    public static TextView waitForText(View root, String text) throws InterruptedException {
        // Same bound as openMainScreen: 100 rounds, 5 s of looper time. Returns null on timeout so
        // the caller decides with its own assertion.
        TextView found = null;
        for (int i = 0; i < 100 && found == null; i++) {
            idle();
            found = findText(root, text);
        }
        return found;
    }

    static TextView findText(View view, String text) {
        // An invisible or gone view ends the search for its whole subtree, so text on a hidden
        // page of the pager never matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is exact string equality; String.valueOf turns a null text into the string
        // "null" instead of throwing.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return (TextView) view;
        }
        // Depth-first in child order, returning the first match. The instanceof test in the loop
        // condition makes a plain view run no rounds at all.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void idle() throws InterruptedException {
        // the clock goes on too, so that delayed posts (debounces, timers) run
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The real sleep gives background threads, such as network calls to the server, wall time
        // to answer between looper steps.
        Thread.sleep(50);
    }
}
