/*
 * Serves as the Robolectric application for the dradavex tests and supplies the DradaVex core its
 * configuration through DradaVexConfigurationProvider. The configuration's analytics object stores
 * every tracked event in a list that tests read to check what widgets reported. Initialization and
 * lifecycle tracking do nothing.
 */
package pl.lordator.lib.dradavex.core;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;

/**
 * The application of the dradavex tests: like the app's, it hands the DradaVex core its
 * configuration (WidgetModule reads it from the application).
 */
public class DradaVexTestApplication extends Application implements DradaVexConfigurationProvider {

    /** Events the widgets sent to analytics. */
    public final List<Event> events = new CopyOnWriteArrayList<>();

    /**
     * Built once per application instance, so every widget in a test reports to the same recording
     * analytics and the same events list.
     */
    public final DradaVexConfiguration configuration = DradaVexConfiguration.builder()
            .analytics(new RecordingAnalytics())
            .build();

    @Override
    public DradaVexConfiguration dradaVexConfiguration() {
        return configuration;
    }

    private final class RecordingAnalytics implements Analytics {
        @NonNull
        @Override
        public Tracker getTracker() {
            // The analytics object is its own tracker, so events sent through getTracker() end up
            // in trackEvent below.
            return this;
        }

        @NonNull
        @Override
        public <T extends Tracker> T getTracker(Class<T> trackerClass) {
            // Only works for tracker types this class implements; any other class makes cast throw
            // ClassCastException.
            return trackerClass.cast(this);
        }

        @Override
        public void initialize(@NonNull Context context, @NonNull AnalyticsConfiguration analyticsConfiguration) {
        }

        @Override
        public void trackApplicationLifecycle(@NonNull LifecycleEvent lifecycleEvent) {
        }

        @Override
        public void trackEvent(@NonNull Event event) {
            // The copy-on-write list lets the test poll events while a widget adds to it, with no
            // locking.
            events.add(event);
        }
    }
}
