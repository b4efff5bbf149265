package pl.lordator.android.lib.analytics.onet;

import android.content.Context;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;

/**
 * Interface implemented by any analytics tracker, giving specific analytics
 * providers a uniform API.
 */
public interface Tracker {

    /**
     * Initialize tracker with specific environment and configuration.
     *
     * @param context                Environment context
     * @param analyticsConfiguration Application-like configuration
     */
    void initialize(@NonNull Context context, @NonNull AnalyticsConfiguration analyticsConfiguration);

    /**
     * Track lifecycle event (ex. Application on foreground). Trackers implementation may or may not
     * track values.
     *
     * @param lifecycleEvent Lifecycle Event
     */
    void trackApplicationLifecycle(@NonNull LifecycleEvent lifecycleEvent);

    /**
     * Track generic event. Trackers implementation may or may not track values.
     *
     * @param event {@link Event}
     */
    void trackEvent(@NonNull Event event);

}
