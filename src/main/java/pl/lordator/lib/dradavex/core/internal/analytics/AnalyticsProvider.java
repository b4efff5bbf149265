/*
 * Subclasses supply only getWidgetName; each track method derives an event name from it and goes
 * through the two-argument trackEvent, which builds one Event and hands it to the Analytics
 * instance. The view event uses the action "View", every other event "Click".
 */
package pl.lordator.lib.dradavex.core.internal.analytics;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.analytics.onet.event.Event;

/**
 * Event names are getWidgetName() plus a suffix, e.g. "X" gives "X_WIDGET_TAP". The category is
 * always "Dradavex".
 */
public abstract class AnalyticsProvider {
    public Analytics analytics;

    public AnalyticsProvider(Analytics analytics) {
        this.analytics = analytics;
    }

    public abstract String getWidgetName();

    public void trackWidgetView() {
        trackEvent(getWidgetName() + "_WIDGET_VIEW", "View");
    }

    public void trackWidgetClicked() {
        trackEvent(getWidgetName() + "_WIDGET_TAP");
    }

    /**
     * Sends the bare widget name with no suffix, as a Click.
     */
    public void trackPollutionNotificationShown() {
        trackEvent(getWidgetName());
    }

    public void trackAutolocationClicked() {
        trackEvent(getWidgetName() + "_WIDGET_AUTOLOCATION");
    }

    public void trackLocationPickerClicked() {
        trackEvent(getWidgetName() + "_WIDGET_LOCATION_PICKER");
    }

    public void trackEvent(String name) {
        trackEvent(name, "Click");

    }

    public void trackEvent(String name, String action) {
        // With no analytics instance set, every tracking call is dropped without any error.
        if (null != analytics) {
            analytics.trackEvent(Event.builder()
                    .parameter("GoogleTrackerCategory", "Dradavex")
                    .parameter("GoogleTrackerAction", action)
                    .name(name)
                    .build());
        }
    }
}
