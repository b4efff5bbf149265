/*
 * Holds the name, Gemius event type and parameters of one event handed to Gemius.trackEvent. The
 * lifecycle and Event constructors both delegate to the three-argument one, which keeps parameters
 * non-null.
 */
package pl.lordator.android.lib.analytics.onet.gemius;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gemius.sdk.audience.BaseEvent;

import java.util.HashMap;
import java.util.Map;

import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;

/**
 * Event data for Gemius events.
 */
public class GemiusEvent {
  @NonNull
  public final String name;
  @NonNull
  public final BaseEvent.EventType eventType;
  @NonNull
  public final Map<String, Object> parameters;

  public GemiusEvent(BaseEvent.EventType eventType, @NonNull LifecycleEvent lifecycleEvent) {
    this(eventType, lifecycleEvent.getName(), null);
  }

  public GemiusEvent(BaseEvent.EventType eventType, @NonNull Event event) {
    this(eventType, event.getName(), event.getParameters());
  }

  public GemiusEvent(BaseEvent.EventType eventType, @NonNull String name, @Nullable Map<String, Object> eventParameters) {
    this.name = name;
    this.eventType = eventType;
    // A null map is replaced by a new empty HashMap so callers can iterate without a check; a
    // non-null map is stored as the same object, so later changes to it show through.
    this.parameters = eventParameters == null ? new HashMap<>() : eventParameters;
  }

  @NonNull
  public BaseEvent.EventType getEventType() {
    return eventType;
  }

  @NonNull
  public String getName() {
    return name;
  }

  @NonNull
  public Map<String, Object> getParameters() {
    return parameters;
  }
}
