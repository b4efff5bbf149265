/*
 * Drives GoogleTracker, FirebaseTracker and OnetAnalytics with hand-built Event objects and reads
 * back what they record: Google hits as field maps, Firebase logged events and user properties,
 * and lifecycle names through RecordingTracker. Each tracker is built, then initialized with the
 * shared configuration, then given events. A tracker's supported list, its name mappers and its
 * "*" mapper decide whether an event becomes a hit and in what form.
 */
package pl.lordator.android.lib.analytics.onet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.BasicEventMapper;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;
import pl.lordator.android.lib.analytics.onet.firebase.FirebaseTracker;
import pl.lordator.android.lib.analytics.onet.google.GoogleTracker;
import pl.lordator.android.lib.analytics.onet.internal.SupportedEvents;

/** The rules that decide which events reach a tracker and in what form. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the process lifecycle (launch / focus) is process-wide, and other test classes
// of a shared sandbox would have started it already.
@Config(application = Application.class, instrumentedPackages = "androidx.lifecycle")
public class EventMappingRulesTest {

    private static final AnalyticsConfiguration CONFIGURATION =
            AnalyticsConfiguration.builder().applicationName("TestApp").applicationVersion("1").build();

    @Test
    public void supportedEventsFilterOnlyWhenGiven() {
        // A null list means no filter, so every name passes, while an empty array lets no name
        // pass.
        assertTrue(SupportedEvents.isSupported(null, "ANY"));
        assertFalse(SupportedEvents.isSupported(new String[0], "ANY"));
        assertTrue(SupportedEvents.isSupported(new String[]{"A", "B"}, "B"));
        assertFalse(SupportedEvents.isSupported(new String[]{"A", "B"}, "C"));
    }

    @Test
    public void composedMappersRunInCallOrderEachOnThePreviousResult() {
        BasicEventMapper mappers = new BasicEventMapper() {
        };
        // A second update for the same name chains the new mapper after the old one instead of
        // replacing it.
        mappers.update("OPEN", event -> Event.builder().name(event.getName() + "_1").parameter("step", "1").build());
        mappers.update("OPEN", event -> Event.builder().name(event.getName() + "_2")
                .parameter("seen", (String) event.getParameters().get("step")).build());

        Event mapped = mappers.get("OPEN").map(Event.builder().name("OPEN").build());

        // OPEN becomes OPEN_1 with step "1", then OPEN_1_2 with seen copied from step.
        assertEquals("OPEN_1_2", mapped.getName());
        assertEquals("1", mapped.getParameters().get("seen"));
        // A name with no mapper gives null, not a pass-through mapper.
        assertNull(mappers.get("CLOSE"));
    }

    @Test
    public void mergedParamsLetAdditionalOnesWinAndLeaveTheEventAlone() {
        BasicEventMapper mappers = new BasicEventMapper() {
        };
        Event event = Event.builder().name("E").parameter("a", "event").parameter("b", "event").build();
        Map<String, String> additional = new HashMap<>();
        additional.put("b", "extra");
        additional.put("c", "extra");

        // Returns a new map: event parameters first, the additional ones over them, so "b" takes
        // "extra" while the event keeps its own values.
        Map<String, Object> merged = mappers.mergeParams(event, additional);

        assertEquals("event", merged.get("a"));
        assertEquals("extra", merged.get("b"));
        assertEquals("extra", merged.get("c"));
        assertEquals("event", event.getParameters().get("b"));
        assertFalse(event.getParameters().containsKey("c"));
    }

    @Test
    public void googleTrackerMapsByNameThenForAllAndKeepsEventWhenMapperGivesNull() {
        GoogleTracker tracker = GoogleTracker.builder()
                .withStringId("UA-TEST-" + System.nanoTime())
                .setSupportedEvents("OPEN", "CLOSE")
                .addEventMapper("OPEN", event -> Event.builder().name("OPENED")
                        .parameter(GoogleTracker.PARAM_CATEGORY, "Article").build())
                .addEventMapper("CLOSE", event -> null)
                .addEventMapper("*", event -> Event.builder().name(event.getName() + "+all")
                        .parameter(GoogleTracker.PARAM_CATEGORY, (String) event.getParameters().get(GoogleTracker.PARAM_CATEGORY))
                        .build())
                .build();
        tracker.initialize(RuntimeEnvironment.getApplication(), CONFIGURATION);

        tracker.trackEvent(Event.builder().name("OPEN").build());
        tracker.trackEvent(Event.builder().name("CLOSE").build());
        tracker.trackEvent(Event.builder().name("SWIPE").build());

        List<Map<String, String>> hits = tracker.tracker.getSentHits();
        assertEquals(2, hits.size());
        // &el holds the final event name and &ec the category; OPENED keeps Article because the
        // "*" mapper copies PARAM_CATEGORY across.
        assertEquals("OPENED+all", hits.get(0).get("&el"));
        assertEquals("Article", hits.get(0).get("&ec"));
        // the name mapper gave null, so the "*" mapper got the event as it came
        assertEquals("CLOSE+all", hits.get(1).get("&el"));
        // a category of null falls back to the default, as does a missing action
        assertEquals(GoogleTracker.DEFAULT_CATEGORY, hits.get(1).get("&ec"));
        assertEquals(GoogleTracker.DEFAULT_ACTION, hits.get(1).get("&ea"));
    }

    @Test
    public void googleTrackerTurnsCustomParametersIntoHitFieldsOfTwoOrMoreCharacters() {
        // No supported list is set here, and the VIEW event is still sent.
        GoogleTracker tracker = GoogleTracker.builder().withStringId("UA-TEST-" + System.nanoTime()).build();
        tracker.initialize(RuntimeEnvironment.getApplication(), CONFIGURATION);

        // Keys after "CustomPram#" become hit fields, with a leading & added when missing; the
        // name after & needs at least two characters, so cd1 and &cd2 pass while x and &a are
        // dropped, and keys without the prefix never become fields.
        Event event = Event.builder().name("VIEW")
                .parameter("CustomPram#cd1", "sport")
                .parameter("CustomPram#&cd2", "news")
                .parameter("CustomPram#x", "too short")
                .parameter("CustomPram#&a", "too short after &")
                .parameter("plain", "not a hit field")
                .parameter(GoogleTracker.PARAM_ACTION, "Swipe")
                .parameter(GoogleTracker.PARAM_VALUE, 5)
                .build();
        tracker.trackEvent(event);

        Map<String, String> hit = tracker.tracker.getSentHits().get(0);
        assertEquals("sport", hit.get("&cd1"));
        assertEquals("news", hit.get("&cd2"));
        assertFalse(hit.containsKey("&x"));
        assertFalse(hit.containsKey("&a"));
        assertFalse(hit.containsKey("plain"));
        assertEquals("Swipe", hit.get("&ea"));
        // A numeric value is sent as its text, 5 as "5".
        assertEquals("5", hit.get("&ev"));
    }

    @Test
    public void firebaseTrackerKeepsBooleanAndIntegerTypesCutsTextAndSetsPrefixedUserProperties() {
        // Only READ is supported, so SKIPPED below logs nothing.
        FirebaseTracker tracker = FirebaseTracker.builder().setSupportedEvents("READ").build();
        tracker.initialize(RuntimeEnvironment.getApplication(), CONFIGURATION);
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        // getInstance returns one shared FirebaseAnalytics, so counting starts after whatever was
        // logged before.
        int before = firebase.getLoggedEvents().size();
        StringBuilder longText = new StringBuilder();
        // 120 digits, 0123456789 twelve times, twenty more than the tracker keeps.
        for (int i = 0; i < 120; i++) longText.append(i % 10);

        Event event = Event.builder().name("READ")
                .parameter("premium", true)
                .parameter("position", 7)
                .parameter("title", longText.toString())
                .parameter("FirebaseUserProperty#section", "sport")
                .parameter("", "empty key")
                .parameter("missing", (String) null)
                .build();
        tracker.trackEvent(event);
        tracker.trackEvent(Event.builder().name("SKIPPED").build());

        List<FirebaseAnalytics.LoggedEvent> logged = firebase.getLoggedEvents();
        assertEquals(before + 1, logged.size());
        Bundle params = logged.get(before).params;
        assertEquals("READ", logged.get(before).name);
        // Boolean and int values keep their Bundle types instead of becoming text.
        assertTrue(params.getBoolean("premium"));
        assertEquals(7, params.getInt("position"));
        assertEquals(longText.substring(0, 100), params.getString("title"));
        // Only premium, position and title: the prefixed key went to user properties, and the
        // empty key and the null value were dropped.
        assertEquals(3, params.size());
        // The "FirebaseUserProperty#" prefix is cut off, leaving "section" as the property name.
        assertEquals("sport", firebase.getUserProperties().get("section"));
    }

    @Test
    public void onetAnalyticsReportsLaunchFirstThenFocusAndLaunchAgainOnceEveryActivityIsGone() {
        Application application = RuntimeEnvironment.getApplication();
        OnetAnalytics analytics = new OnetAnalytics(application, CONFIGURATION);
        RecordingTracker recorder = new RecordingTracker();
        analytics.addTracker(recorder);

        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).create();
        analytics.onApplicationStart();
        analytics.onApplicationStop();
        analytics.onApplicationStart();
        activity.destroy();
        analytics.onApplicationStart();

        // With an activity alive, start gives LAUNCHED, stop gives LOST_FOCUS and start again
        // GOT_FOCUS; once destroy leaves no activity, the next start is LAUNCHED again.
        assertEquals(4, recorder.lifecycle.size());
        assertEquals(LifecycleEvent.Name.APPLICATION_LAUNCHED, recorder.lifecycle.get(0));
        assertEquals(LifecycleEvent.Name.APPLICATION_LOST_FOCUS, recorder.lifecycle.get(1));
        assertEquals(LifecycleEvent.Name.APPLICATION_GOT_FOCUS, recorder.lifecycle.get(2));
        assertEquals(LifecycleEvent.Name.APPLICATION_LAUNCHED, recorder.lifecycle.get(3));
        // addTracker registers the instance so getTracker finds it by class, and initializes it
        // with the very configuration object given to OnetAnalytics.
        assertSame(recorder, analytics.getTracker(RecordingTracker.class));
        assertSame(CONFIGURATION, recorder.configuration);
    }

    @Test
    public void aRotatedActivityKeepsTheNextStartAFocusNotALaunch() {
        OnetAnalytics analytics = new OnetAnalytics(RuntimeEnvironment.getApplication(), CONFIGURATION);
        RecordingTracker recorder = new RecordingTracker();
        analytics.addTracker(recorder);

        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).create();
        analytics.onApplicationStart();
        // recreate destroys the activity and builds it again; passing through that moment with no
        // activity must still leave the next start a focus change.
        activity.recreate();
        analytics.onApplicationStop();
        analytics.onApplicationStart();

        assertEquals(LifecycleEvent.Name.APPLICATION_GOT_FOCUS, recorder.lifecycle.get(recorder.lifecycle.size() - 1));
    }

    /** A tracker of the test's own that keeps the lifecycle names it is given. */
    public static class RecordingTracker implements pl.lordator.android.lib.analytics.onet.Tracker {
        /**
         * Names in the order trackApplicationLifecycle received them.
         */
        final List<String> lifecycle = new ArrayList<>();
        /**
         * Set by initialize, so a test can check which configuration the tracker was given.
         */
        AnalyticsConfiguration configuration;

        @Override
        public void initialize(@NonNull Context context, @NonNull AnalyticsConfiguration analyticsConfiguration) {
            configuration = analyticsConfiguration;
        }

        @Override
        public void trackApplicationLifecycle(@NonNull LifecycleEvent lifecycleEvent) {
            lifecycle.add(lifecycleEvent.getName());
        }

        @Override
        public void trackEvent(@NonNull Event event) {
        }
    }
}
