/*
 * Runs the app's event reporting end to end under Robolectric. Each test makes reporter calls, and
 * those start EventApiService intents. runStartedServices pushes the intents through the service,
 * which only queues the events. advance then runs one more service pass that posts the queue, and
 * the batches recorded by EventApiHandler are checked field by field. The reporter and the
 * components live in static singletons, so setUp must rebuild them before every test or one test's
 * queue and hooks leak into the next. Within a test the order is always: report,
 * runStartedServices, advance, then read batches.
 */
package pl.lordator.lib.android.eventapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.lordator.lib.android.eventapi.EventApiTestSupport.advance;
import static pl.lordator.lib.android.eventapi.EventApiTestSupport.reset;
import static pl.lordator.lib.android.eventapi.EventApiTestSupport.runStartedServices;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pl.lordator.android.appcoral.AppGraphTest;
import pl.lordator.android.appcoral.Application;

import pl.lordator.lib.android.eventapi.appevent.AppEvent;
import pl.lordator.lib.android.eventapi.appevent.AppEventReporter;
import pl.lordator.lib.android.eventapi.appevent.model.ContentMetaActivityInfo;
import pl.lordator.lib.android.eventapi.core.R;
import pl.lordator.lib.android.eventapi.core.service.EventApiService;
import stubs.server.EventApiHandler;

/**
 * The app reports through AppEvent, started by the app's own Application with the app's settings;
 * the events go to EventApiService and from there, with the device, user and visitor identities,
 * to the stand-in collector.
 */
public class AppEventReportingTest extends AppGraphTest {

    /**
     * The Robolectric application cast to the app's own Application class, so its
     * analyticsConfigurationController can start the event api with the app's settings.
     */
    private Application app;

    /** As in a new process: an earlier start's reporter unhooked, the singletons forgotten, the app starts its event api. */
    @Before
    public void setUp() throws Exception {
        app = (Application) RuntimeEnvironment.getApplication();
        // reset() only nulls the reporter field. Without unregistering, the previous reporter
        // would stay registered as lifecycle callbacks and keep receiving activity events next to
        // the new one.
        if (AppEvent.INSTANCE.reporter != null) {
            app.unregisterActivityLifecycleCallbacks(AppEvent.INSTANCE.reporter);
        }
        // Must come before initializeEventApi, so the holders are empty and the app builds fresh
        // components.
        reset();
        // Starts the event api with the app's own configuration, which is where
        // "eventapi-demo-key", "news-cms" and "news-app" in the assertions come from.
        app.analyticsConfigurationController.initializeEventApi();
        // After this clear, runStartedServices counts only intents the test causes: 1 in the first
        // test, 2 in the other two.
        shadowOf(app).clearStartedServices(); // the app's start asked for other services
    }

    @Test
    public void contentViewArrivesAtCollectorWithBuilderFields() throws Exception {
        // The first builder argument shows up as the scroll sample (120 gives TS 120 in the
        // keep-alive test). The second is the content height (3000 gives WS "<width>x3000").
        // Neither is part of the content_view data checked here.
        AppEventReporter.ContentMetaActivityMeasurements page =
                () -> ContentMetaActivityInfo.builder(0, 2000).build();
        // uuid-1 becomes PU. pub-1, "a", 2 and parent-9 end up in DX, and "sport" is appended to
        // DV as "news-app/sport".
        AppEvent.getReporter().startTrackingContentFocus(page, "uuid-1", "pub-1", "a", 2, "parent-9", "sport");
        // Stopping with true adds no started intent here: the single intent counted below carries
        // the content_view event.
        AppEvent.getReporter().stopTrackingContentFocus(page, true);

        // The dispatcher starts the service with the action and category the manifest filters on.
        Intent started = shadowOf(app).peekNextStartedService();
        assertEquals(app.getString(R.string.ea_action), started.getAction());
        assertTrue(started.hasCategory(app.getString(R.string.ea_category)));
        // Resolving with only action, category and package (no class name) proves the manifest's
        // intent filter routes this action to EventApiService.
        ResolveInfo resolved = app.getPackageManager().resolveService(new Intent(started.getAction())
                .addCategory(app.getString(R.string.ea_category)).setPackage(app.getPackageName()), 0);
        assertNotNull(resolved);
        assertEquals(EventApiService.class.getName(), resolved.serviceInfo.name);

        assertEquals(1, runStartedServices(app));
        // The first pass only queued the event; this extra pass posts the bucket to the collector.
        advance(app);

        List<EventApiHandler.Batch> batches = EventApiHandler.INSTANCE.batches();
        assertEquals(1, batches.size());
        EventApiHandler.Batch batch = batches.get(0);
        assertEquals("eventapi-demo-key", batch.apiKey);
        assertEquals("", batch.user.get("pubConsent")); // the privacy part's, none given yet
        // Identity values depend on the device, so only their presence is checked.
        assertNotNull(batch.user.get("deviceId"));
        assertNotNull(batch.user.get("advId"));
        assertNotNull(batch.ids.get("vid"));
        assertEquals(1, batch.events.size());
        Map<String, Object> event = batch.events.get(0);
        assertEquals("app_event", event.get("et"));
        assertEquals("android-app", event.get("ac"));
        Map<?, ?> data = (Map<?, ?>) event.get("data");
        assertEquals("news", data.get("tid"));
        assertEquals("news-app/sport", data.get("DV"));
        assertEquals("uuid-1", data.get("PU"));
        // DX joins "PV", the cms name, the publication id, a settings value "1", the area, and the
        // two optional arguments, separated by commas.
        assertEquals("PV,news-cms,pub-1,1,a,2,parent-9", data.get("DX"));
        assertEquals("content_view", data.get("VE"));
        assertEquals("1", data.get("SHV"));
        // Six keys exactly, so any extra field the builder adds fails the test.
        assertEquals(6, data.size());
    }

    @Test
    public void activityFocusIsReportedAsGotAndHasFocus() throws Exception {
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        // setup() drives the activity through create, start and resume. The reporter's lifecycle
        // callbacks turn that into got_focus with the default area, giving DV
        // "news-app/pozostale".
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        // Changing the area before pause makes has_focus carry "weather", so the area is read when
        // focus is lost, not when it was gained.
        AppEvent.getReporter().changeArea("weather");
        activity.pause();

        // Two intents: got_focus from resume and has_focus from pause.
        assertEquals(2, runStartedServices(app));
        advance(app);

        List<Map<?, ?>> data = eventData();
        assertEquals(2, data.size());
        DisplayMetrics screen = Resources.getSystem().getDisplayMetrics();
        Map<?, ?> got = data.get(0);
        assertEquals("got_focus", got.get("VE"));
        assertEquals("news-app/pozostale", got.get("DV"));
        assertEquals("app_event", got.get("RT"));
        assertEquals("news", got.get("tid"));
        assertEquals("unknown", got.get("TOP"));
        assertEquals("0", got.get("TWIFI"));
        // CS is screen width, height and 24 joined by "x"; a 320x470 screen gives "320x470x24".
        assertEquals(screen.widthPixels + "x" + screen.heightPixels + "x24", got.get("CS"));
        // CW depends on the Robolectric window, so only its "<n>x<n>" shape is checked.
        assertTrue(((String) got.get("CW")).matches("\\d+x\\d+"));
        Map<?, ?> has = data.get(1);
        assertEquals("has_focus", has.get("VE"));
        assertEquals("news-app/weather", has.get("DV"));
        assertTrue(((String) has.get("VR")).matches("\\d+"));
    }

    @Test
    public void keepAliveSamplesAreSentWhenTrackingStops() throws Exception {
        AppEventReporter reporter = AppEvent.getReporter();
        AppEventReporter.ContentMetaActivityMeasurements page =
                () -> ContentMetaActivityInfo.builder(120, 3000).build();
        // With the three optional arguments null, DX stops after the area
        // ("PV,news-cms,pub-2,1,g") and DV falls back to "news-app/pozostale".
        reporter.startTrackingContentFocus(page, "uuid-2", "pub-2", "g", null, null, null);
        // The first sample is taken about a second after tracking starts.
        long deadline = System.nanoTime() + 5_000_000_000L;
        while (reporter.keepAliveReporter.keepAliveEvents.isEmpty() && System.nanoTime() < deadline) {
            Thread.sleep(50);
        }
        // Stopping with false sends the collected samples as one keep_alive event, the second
        // counted intent.
        reporter.stopTrackingContentFocus(page, false);

        assertEquals(2, runStartedServices(app));
        advance(app);

        List<Map<?, ?>> data = eventData();
        assertEquals(2, data.size());
        assertEquals("content_view", data.get(0).get("VE"));
        Map<?, ?> keepAlive = data.get(1);
        assertEquals("keep_alive", keepAlive.get("VE"));
        assertEquals("uuid-2", keepAlive.get("PU"));
        assertEquals("PV,news-cms,pub-2,1,g", keepAlive.get("DX"));
        assertEquals("news-app/pozostale", keepAlive.get("DV"));
        List<?> times = (List<?>) keepAlive.get("TL");
        List<?> scrolls = (List<?>) keepAlive.get("TS");
        List<?> sizes = (List<?>) keepAlive.get("WS");
        // TL, TS and WS are parallel lists with one entry per sample, so their sizes must match.
        assertTrue(times.size() >= 1);
        assertEquals(times.size(), scrolls.size());
        assertEquals(times.size(), sizes.size());
        // The first sample is taken about a second in, so its time entry is at least 1.
        assertTrue(((Number) times.get(0)).intValue() >= 1);
        assertEquals(120, ((Number) scrolls.get(0)).intValue());
        // WS is screen width by the content height from builder(120, 3000).
        assertEquals(Resources.getSystem().getDisplayMetrics().widthPixels + "x3000", sizes.get(0));
    }

    /** Data of every event the collector accepted, in order. */
    private static List<Map<?, ?>> eventData() {
        // Flattens all batches in the order the collector received them. Each event's data is
        // stored as Object and cast back to a map.
        List<Map<?, ?>> result = new ArrayList<>();
        for (EventApiHandler.Batch batch : EventApiHandler.INSTANCE.batches()) {
            for (Map<String, Object> event : batch.events) {
                result.add((Map<?, ?>) event.get("data"));
            }
        }
        return result;
    }
}
