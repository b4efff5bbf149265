/*
 * Drives the app's analytics from consent setup through an activity's lifecycle and explicit
 * events, and checks the hits that GemiusHandler records under SCRIPT. The launch gives one "view"
 * hit. A tracked event gives a "partialview" hit whose extra map holds the event name and its
 * parameters as strings. Coming back from the background gives another "partialview" hit, with no
 * cookie. GemiusHandler.INSTANCE is shared and its hit list only grows, so each awaitHits call
 * expects the running total so far, not the hits of the last step.
 */
package pl.lordator.android.lib.analytics.onet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import pl.lordator.android.appcoral.AppGraphTest;
import pl.lordator.android.appcoral.Application;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import start.DeviceHost;
import stubs.server.GemiusHandler;

/**
 * The app's analytics, once the consent form is done, hand its screens' events to the Gemius tracker
 * the app adds with its settings; the hits must reach the Gemius collector stand-in with the values
 * the code builds.
 */
// A sandbox of its own: the process lifecycle (launch / focus) is process-wide, and other test classes
// of a shared sandbox would have started it already.
@Config(instrumentedPackages = {"androidx.lifecycle", "com.gemius.sdk"})
public class OnetAnalyticsGemiusTest extends AppGraphTest {

    // The key GemiusHandler groups hits by; awaitHits reads only this list, so hits filed under
    // any other key are never counted.
    private static final String SCRIPT = "news-audience";

    @Test
    public void launchScreensAndALaterStartReachGemiusWithoutACookieBeforeConsent() throws Exception {
        DeviceHost.processStarted();
        Application app = (Application) RuntimeEnvironment.getApplication();
        // what the app does once the reader has answered the consent form (none given for Gemius)
        app.analyticsConfigurationController.initialize();
        OnetAnalytics analytics = graph().providesOnetAnalyticsProvider.get();
        AnalyticsConfiguration settings = analytics.analyticsConfiguration;

        // setup() takes the activity through create, start and resume, and that first resumed
        // screen is what yields the launch hit awaited next.
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        List<GemiusHandler.Hit> hits = awaitHits(1);
        assertEquals("view", hits.get(0).param("et"));
        assertEquals("APPLICATION_LAUNCHED", hits.get(0).extra().get("ACTION"));

        analytics.trackEvent(Event.builder()
                .name("DETAIL_FROM_LIST")
                .parameter("category", "sport")
                .parameter("position", 3)
                .parameter("premium", false)
                .build());
        // not among the events the app's tracker takes: no hit
        analytics.trackEvent(Event.builder().name("VUUKLE_COMMENTS").build());
        // Only DETAIL_FROM_LIST should add a hit. A hit for VUUKLE_COMMENTS would make a third
        // one, and awaitHits(2) would fail its exact-count check after its extra wait.
        GemiusHandler.Hit hit = awaitHits(2).get(1);
        assertEquals("partialview", hit.param("et"));
        assertEquals(settings.getApplicationName(), hit.param("appname"));
        assertEquals(settings.getApplicationVersion(), hit.param("appversion"));
        Map<String, String> extra = hit.extra();
        assertEquals("DETAIL_FROM_LIST", extra.get("ACTION"));
        assertEquals("sport", extra.get("category"));
        // The Integer 3 and the boolean false come back as the strings "3" and "false", so
        // parameters are stringified on the way to the collector.
        assertEquals("3", extra.get("position"));
        assertEquals("false", extra.get("premium"));
        // Four keys: ACTION plus the three parameters. Any extra key added to the hit would fail
        // here.
        assertEquals(4, extra.size());

        // the app goes to the background (the process owner reports ON_STOP after its delay) and back
        first.pause().stop();
        // Moving the main looper 2 s ahead lets the delayed stop report fire before the activity
        // is started again; without it the restart would come inside the delay.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        first.start().resume();
        hits = awaitHits(3);
        assertEquals("partialview", hits.get(2).param("et"));
        assertEquals("APPLICATION_GOT_FOCUS", hits.get(2).extra().get("ACTION"));
        // without the Gemius consent the collector's cookie is not kept
        assertNull(hits.get(2).cookie);
    }

    // Polls every 20 ms, up to 500 times (about 10 s), until at least count hits exist. It then
    // waits 300 ms more and asserts the exact count, so a late, unwanted hit still fails the test.
    // It returns the list read in the loop.
    private static List<GemiusHandler.Hit> awaitHits(int count) throws InterruptedException {
        List<GemiusHandler.Hit> hits = GemiusHandler.INSTANCE.hitsFor(SCRIPT);
        for (int i = 0; i < 500 && hits.size() < count; i++) {
            Thread.sleep(20);
            hits = GemiusHandler.INSTANCE.hitsFor(SCRIPT);
        }
        Thread.sleep(300);
        assertEquals("hits: " + hits, count, GemiusHandler.INSTANCE.hitsFor(SCRIPT).size());
        return hits;
    }
}
