package pl.lordator.android.lib.analytics.onet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.gemius.GemiusTracker;
import stubs.server.GemiusHandler;
import stubs.server.StubServer;

/**
 * Screens report through OnetAnalytics, which hands the events to the Gemius tracker; its hits must
 * reach the Gemius collector stand-in with the values the code builds.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the process lifecycle (launch / focus) is process-wide, and other test classes
// of a shared sandbox would have started it already.
@Config(application = Application.class, instrumentedPackages = {"androidx.lifecycle", "com.gemius.sdk"})
public class OnetAnalyticsGemiusTest {

    private String script;
    private OnetAnalytics analytics;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void setUp() {
        // On a device the manifest's lifecycle-process provider starts ProcessLifecycleOwner before
        // the app runs; Robolectric creates providers only on demand.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "pl.com.businessinsider.lifecycle-process");
        // a script identifier of its own per test, so hits of other tests' trackers don't count
        script = "script-" + UUID.randomUUID();
        AnalyticsConfiguration configuration = AnalyticsConfiguration.builder()
                .debug(false)
                .applicationName("TestApp")
                .applicationVersion("1.2.3")
                .build();
        analytics = new OnetAnalytics(RuntimeEnvironment.getApplication(), configuration);
        analytics.addTracker(GemiusTracker.builder()
                .withHitCollectorHost(StubServer.baseUrl() + GemiusHandler.PATH)
                .withScriptIdentifier(script)
                .setSupportedEvents("DETAIL_FROM_LIST", "APPLICATION_LAUNCHED", "APPLICATION_GOT_FOCUS")
                .build());
    }

    @Test
    public void screenEventReachesGemiusAsPartialPageViewWithItsParameters() throws Exception {
        analytics.trackEvent(Event.builder()
                .name("DETAIL_FROM_LIST")
                .parameter("category", "sport")
                .parameter("position", 3)
                .parameter("premium", false)
                .build());
        // not among the supported events: no hit
        analytics.trackEvent(Event.builder().name("LIST_SWIPE").build());

        List<GemiusHandler.Hit> hits = awaitHits(1);
        GemiusHandler.Hit hit = hits.get(0);
        assertEquals("partialview", hit.param("et"));
        assertEquals("TestApp", hit.param("appname"));
        assertEquals("1.2.3", hit.param("appversion"));
        Map<String, String> extra = hit.extra();
        assertEquals("DETAIL_FROM_LIST", extra.get("ACTION"));
        assertEquals("sport", extra.get("category"));
        assertEquals("3", extra.get("position"));
        assertEquals("false", extra.get("premium"));
        assertEquals(4, extra.size());
        Thread.sleep(300);
        assertEquals(1, GemiusHandler.INSTANCE.hitsFor(script).size());
    }

    @Test
    public void applicationLaunchIsFullPageViewAndLaterStartIsPartial() throws Exception {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        List<GemiusHandler.Hit> hits = awaitHits(1);
        assertEquals("view", hits.get(0).param("et"));
        assertEquals("APPLICATION_LAUNCHED", hits.get(0).extra().get("ACTION"));

        // the app goes to the background (the process owner reports ON_STOP after its delay) and back
        first.pause().stop();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        first.start().resume();
        hits = awaitHits(2);
        assertEquals("partialview", hits.get(1).param("et"));
        assertEquals("APPLICATION_GOT_FOCUS", hits.get(1).extra().get("ACTION"));
        // the first hit had no collector cookie yet; the second sends back the one it was given
        assertNull(hits.get(0).cookie);
        assertTrue(hits.get(1).cookie, hits.get(1).cookie.startsWith("Gdyn="));
    }

    private List<GemiusHandler.Hit> awaitHits(int count) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        List<GemiusHandler.Hit> hits = GemiusHandler.INSTANCE.hitsFor(script);
        while (hits.size() < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            hits = GemiusHandler.INSTANCE.hitsFor(script);
        }
        assertEquals("hits for " + script + ": " + hits, count, hits.size());
        return hits;
    }
}
