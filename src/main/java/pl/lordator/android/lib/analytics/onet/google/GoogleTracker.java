/*
 * Sends library events as Google Analytics event hits. A tracker is built from either a numeric id
 * or a string id, and initialize creates the underlying tracker, preferring the string id when it
 * is non-empty; tracking needs that tracker. For each supported event, the mapper registered under
 * its name and then the one under "*" may replace it. track then reads category, action and value
 * from reserved parameter keys, uses the name as label, and sends prefixed custom parameters as
 * "&"-keyed hit fields.
 */
package pl.lordator.android.lib.analytics.onet.google;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;

import java.util.HashMap;
import java.util.Map;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;
import pl.lordator.android.lib.analytics.onet.internal.EventMapper;
import pl.lordator.android.lib.analytics.onet.internal.SupportedEvents;
import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Google implementation of Tracker.
 */
public class GoogleTracker implements Tracker {
  /**
   * Parameters whose key starts with this prefix are sent as hit fields; what follows the prefix
   * must be at least two characters long.
   */
  public static final String PARAM_CUSTOM_PREFIX = "CustomPram#";
  public static final String PARAM_ACTION = "GoogleTrackerAction";
  public static final String PARAM_CATEGORY = "GoogleTrackerCategory";
  public static final String PARAM_VALUE = "GoogleTrackerValue";
  public static final String FLOW = GoogleTracker.class.getSimpleName();
  /**
   * Key of the mapper applied to every supported event, after its name-specific mapper.
   */
  public static final String ALL_PARAMS = "*";
  public static final int MINIMUM_LENGTH_OF_GOOGLE_PARAM_KEY = 2;
  public static final String DEFAULT_CATEGORY = "App";
  public static final String DEFAULT_ACTION = "View";
  public static final String DEFAULT_VALUE = "0";
  public static final String GOOGLE_PARAM_PREFIX = "&";
  @Nullable
  public String[] supportedEvents;
  /**
   * id is used only when stringId is empty; each constructor sets one of the two.
   */
  public int id;
  public String stringId;
  @Nullable
  public Map<String, EventMapper> eventMapperMap;
  public com.google.android.gms.analytics.Tracker tracker;

  public GoogleTracker(int id, @Nullable String[] supportedEvents, @Nullable Map<String, EventMapper> eventMapperMap) {
    this.id = id;
    this.supportedEvents = supportedEvents;
    this.eventMapperMap = eventMapperMap;
  }

  public GoogleTracker(@NonNull String stringId, @Nullable String[] supportedEvents, @Nullable Map<String, EventMapper> eventMapperMap) {
    this.stringId = stringId;
    this.supportedEvents = supportedEvents;
    this.eventMapperMap = eventMapperMap;
  }

  public static GoogleTrackerBuilder builder() {
    return new GoogleTrackerBuilder();
  }

  @Override
  public void initialize(@NonNull Context context, @NonNull AnalyticsConfiguration analyticsConfiguration) {
    GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(context);
    if (!TextUtils.isEmpty(stringId)) {
      tracker = googleAnalytics.newTracker(stringId);
    } else {
      tracker = googleAnalytics.newTracker(id);
    }
  }

  @Override
  public void trackApplicationLifecycle(@NonNull LifecycleEvent lifecycleEvent) {
    L.flow(FLOW);
    lifecycleEvent.getName();
    // Lifecycle events become parameterless events, so their hits use the default category, action
    // and value and go through the same support check and mapping.
    Event event = Event
        .builder()
        .name(lifecycleEvent.getName())
        .build();
    trackEvent(event);
  }

  @Override
  public void trackEvent(@NonNull Event event) {
    if (SupportedEvents.isSupported(supportedEvents, event.getName())) {
      // Order matters: the "*" mapper receives the output of the name-specific mapper, not the
      // original event; the support check uses the name before mapping.
      event = mapEvent(event, event.getName());
      event = mapEvent(event, ALL_PARAMS);
      track(event);
    }
    // Logs the flow for every call, including events dropped by the support check.
    L.flow(FLOW);
    String message = "trackEvent with event: " + event;
  }

  /**
   * Turns a custom parameter key into a Google parameter key, or returns an empty string
   * when the key is too short.
   */
  @NonNull
  private String getGoogleKey(@NonNull String paramKey) {
    // Example: "CustomPram#cd1" (14 characters) passes the length check, strips to "cd1" and
    // becomes "&cd1"; "CustomPram#x" (12 characters) fails and yields "".
    if (paramKey != null && isLongEnoughForCustomParam(paramKey)) {
      String strippedKey = stripCustomPrefix(paramKey);
      if (isValidParamKey(strippedKey)) {
        return withGooglePrefix(strippedKey);
      }
    }
    return "";
  }

  public static boolean isValidParamKey(String key) {
    return key.length() >= MINIMUM_LENGTH_OF_GOOGLE_PARAM_KEY;
  }

  public static boolean isLongEnoughForCustomParam(String prefixWithPossibleKey) {
    // The prefix is 11 characters, so the key must be at least 13 long, leaving at least the two
    // characters isValidParamKey requires.
    return prefixWithPossibleKey.length() > PARAM_CUSTOM_PREFIX.length() + 1;
  }

  public static String stripCustomPrefix(String paramWithPrefix) {
    return paramWithPrefix.substring(PARAM_CUSTOM_PREFIX.length());
  }

  public static String withGooglePrefix(String paramKey) {
    String prefix = GOOGLE_PARAM_PREFIX;
    // A stripped key that already begins with "&" is not prefixed twice.
    if (!paramKey.startsWith(prefix)) {
      paramKey = prefix + paramKey;
    }
    return paramKey;
  }

  /**
   * Returns the input event when there is no map, no mapper under paramName, or the mapper returns
   * null.
   */
  private Event mapEvent(@NonNull Event event, @NonNull String paramName) {
    if (eventMapperMap != null) {
      EventMapper eventMapper = getEventMapper(paramName, eventMapperMap);
      if (eventMapper != null) {
        Event mappedEvent = eventMapper.map(event);
        if (mappedEvent != null) {
          return mappedEvent;
        }
      }
    }
    return event;
  }

  /**
   * Plain map lookup; returns null when no mapper is registered under the name.
   */
  public static EventMapper getEventMapper(String eventName, Map<String, EventMapper> event) {
    return event.get(eventName);
  }

  private void track(@NonNull Event event) {
    // Category defaults to "App", action to "View" and value to 0 when their reserved parameter is
    // absent or its text is empty; the label is always the event name.
    HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
        .setCategory(pickFromEvent(event, PARAM_CATEGORY, DEFAULT_CATEGORY))
        .setAction(pickFromEvent(event, PARAM_ACTION, DEFAULT_ACTION))
        .setLabel(event.getName())
        .setValue(pickValueFromEvent(event, PARAM_VALUE, DEFAULT_VALUE))
        .setAll(pickGoogleParametersFromEvent(event))
        ;
    tracker.send(builder.build());
  }

  private Map<String, String> pickGoogleParametersFromEvent(@NonNull Event event) {
    HashMap<String, String> params = new HashMap<>();
    if (event.getParameters() != null) {
      for (Map.Entry<String, Object> paramEntry : event.getParameters().entrySet()) {
        if (paramEntry.getKey() != null && paramEntry.getKey().startsWith(PARAM_CUSTOM_PREFIX)) {
          putGoogleParameter(params, paramEntry);
        }
      }
    }
    return params;
  }

  public void putGoogleParameter(HashMap<String, String> map, Map.Entry<String, Object> input) {
    String googleKey = getGoogleKey(input.getKey());
    // Keys of two characters or fewer are skipped, which includes the empty string from
    // getGoogleKey; e.g. "CustomPram#&a" gives "&a" and is skipped, while "CustomPram#cd" gives
    // "&cd" and is kept.
    if (googleKey.length() > MINIMUM_LENGTH_OF_GOOGLE_PARAM_KEY) {
      map.put(googleKey, String.valueOf(input.getValue()));
    }
  }

  private long pickValueFromEvent(@NonNull Event event, @NonNull String key, @NonNull String defaultValue) {
    String valueText = defaultValue;
    Map<String, Object> params = event.getParameters();
    if (params != null) {
      Object value = params.get(key);
      if (value != null) {
        String text = String.valueOf(value);
        if (hasNonEmptyText(text)) {
          valueText = text;
        }
      }
    }
    // The chosen text must parse as a long; Long.parseLong throws NumberFormatException for text
    // such as "1.5" or "abc".
    return Long.parseLong(valueText);
  }

  public static boolean hasNonEmptyText(String text) {
    return !TextUtils.isEmpty(text);
  }

  /**
   * Any non-null value is used as its String.valueOf text, so a non-string parameter still sets
   * category or action.
   */
  private String pickFromEvent(@NonNull Event event, @NonNull String key, @NonNull String defaultValue) {
    Map<String, Object> params = event.getParameters();
    if (params != null) {
      Object value = params.get(key);
      if (value != null) {
        String text = String.valueOf(value);
        if (isNotEmptyString(text)) {
          return text;
        }
      }
    }
    return defaultValue;
  }

  public static boolean isNotEmptyString(String text) {
    return !TextUtils.isEmpty(text);
  }
}
