/*
 * Adapts the Tracker interface to Gemius. initialize must be called first, since it creates the
 * Gemius instance that both tracking methods use. A tracking call is dropped unless
 * SupportedEvents accepts its name; an accepted call becomes a page-view GemiusEvent and is sent
 * through Gemius.
 */
package pl.lordator.android.lib.analytics.onet.gemius;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gemius.sdk.audience.BaseEvent;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;
import pl.lordator.android.lib.analytics.onet.internal.SupportedEvents;
import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Gemius implementation of Tracker.
 */
public class GemiusTracker implements Tracker {
  /**
   * Tag passed to L.flow after each sent event.
   */
  public static final String FLOW = GemiusTracker.class.getSimpleName();
  public final String scriptIdentifier;
  public final String hitCollectorHost;
  public final String[] supportedEvents;
  public Gemius gemius;

  public GemiusTracker(@Nullable String[] supportedEvents, @NonNull String hitCollectorHost, @NonNull String scriptIdentifier) {
    this.supportedEvents = supportedEvents;
    this.hitCollectorHost = hitCollectorHost;
    this.scriptIdentifier = scriptIdentifier;
  }

  public static GemiusTrackerBuilder builder() {
    return new GemiusTrackerBuilder();
  }

  @Override
  public void initialize(@NonNull Context context, @NonNull AnalyticsConfiguration analyticsConfiguration) {
    gemius = new Gemius(context, analyticsConfiguration, hitCollectorHost, scriptIdentifier);
  }

  @Override
  public void trackApplicationLifecycle(@NonNull LifecycleEvent lifecycleEvent) {
    if (SupportedEvents.isSupported(supportedEvents, lifecycleEvent.getName())) {
      // Only the "APPLICATION_LAUNCHED" lifecycle event counts as a full page view; every other
      // supported lifecycle event, which carries no parameters, is a partial one.
      if ("APPLICATION_LAUNCHED".equals(lifecycleEvent.getName())) {
        gemius.trackEvent(new GemiusEvent(BaseEvent.EventType.FULL_PAGEVIEW, lifecycleEvent));
      } else {
        gemius.trackEvent(new GemiusEvent(BaseEvent.EventType.PARTIAL_PAGEVIEW, lifecycleEvent));
      }
      L.flow(FLOW);
      lifecycleEvent.getName();
    }
  }

  @Override
  public void trackEvent(@NonNull Event event) {
    if (SupportedEvents.isSupported(supportedEvents, event.getName())) {
      // Ordinary events are always partial page views and keep their parameters.
      gemius.trackEvent(new GemiusEvent(BaseEvent.EventType.PARTIAL_PAGEVIEW, event));
      L.flow(FLOW);
      String message = "trackEvent with event: " + event;
    }
  }
}
