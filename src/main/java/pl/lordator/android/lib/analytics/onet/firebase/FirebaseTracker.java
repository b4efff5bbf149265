/*
 * Sends library events to Firebase Analytics. initialize must run before any tracking call,
 * because it is the only place the FirebaseAnalytics instance is obtained. Lifecycle events become
 * parameterless events and take the same path as ordinary ones: trackEvent drops names not
 * accepted by SupportedEvents, builds a Bundle from the parameters and logs it under the event
 * name. Parameters whose key starts with the user-property prefix are set as user properties
 * instead of bundle entries.
 */
package pl.lordator.android.lib.analytics.onet.firebase;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;
import pl.lordator.android.lib.analytics.onet.internal.SupportedEvents;

/**
 * Firebase implementation of Tracker.
 */
public class FirebaseTracker implements Tracker {
  public static final String PARAM_CUSTOM_PREFIX = "FirebaseUserProperty#";
  public static final String EMPTY = "";
  public FirebaseAnalytics firebaseAnalytics;
  public String[] supportedEvents;

  public FirebaseTracker(String[] supportedEvents) {
    this.supportedEvents = supportedEvents;
  }

  public static FirebaseTrackerBuilder builder() {
    return new FirebaseTrackerBuilder();
  }

  @Override
  public void initialize(@NonNull Context context, @NonNull AnalyticsConfiguration configuration) {
    this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
  }

  @Override
  public void trackApplicationLifecycle(@NonNull LifecycleEvent lifecycleEvent) {
    Event event = Event
        .builder()
        .name(lifecycleEvent.getName())
        .build();
    trackEvent(event);
  }

  @Override
  public void trackEvent(@NonNull Event event) {
    if (SupportedEvents.isSupported(supportedEvents, event.getName())) {
      Bundle params = createFirebaseLogEventBundle(event.getParameters());
      track(event, params);
    }
  }

  private void track(@NonNull Event event, @NonNull final Bundle params) {
    firebaseAnalytics.logEvent(event.getName(), params);
  }

  /**
   * Always returns a Bundle, empty when the map is null or empty, so logEvent still runs for
   * events without parameters.
   */
  private Bundle createFirebaseLogEventBundle(@Nullable Map<String, Object> eventParameters) {
    Bundle bundle = new Bundle();
    if (eventParameters != null) {
      if (!eventParameters.isEmpty()) {
        // only entries with a non-empty key and a non-null value are passed on
        for (Map.Entry<String, Object> input : eventParameters.entrySet()) {
          if (!TextUtils.isEmpty(input.getKey()) && input.getValue() != null) {
            addEntryToBundle(bundle, input);
          }
        }
      }
    }
    return bundle;
  }

  public void addEntryToBundle(Bundle bundle, Map.Entry<String, Object> input) {
    String key = input.getKey();
    Object value = input.getValue();
    // User-property entries are set on Firebase at once and leave the bundle unchanged.
    if (input.getKey().startsWith(PARAM_CUSTOM_PREFIX)) {
      // replaceAll removes every occurrence of the prefix, not only the leading one; e.g.
      // "FirebaseUserProperty#plan" sets property "plan" to the String.valueOf text of the value.
      setUserProperty(key.replaceAll(PARAM_CUSTOM_PREFIX, EMPTY), String.valueOf(value));
    } else if (value instanceof Boolean) {
      bundle.putBoolean(key, (Boolean) value);
    } else if (value instanceof Integer) {
      bundle.putInt(key, (Integer) value);
    } else {
      String stringValue = String.valueOf(value);
      // other values are sent as text cut to at most 100 characters
      bundle.putString(key, stringValue.length() > 100 ? stringValue.substring(0, 100) : stringValue);
    }
  }

  public void setUserProperty(String key, String value) {
    firebaseAnalytics.setUserProperty(key, value);
  }
}
