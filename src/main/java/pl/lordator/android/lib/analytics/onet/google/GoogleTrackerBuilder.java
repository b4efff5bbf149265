package pl.lordator.android.lib.analytics.onet.google;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import pl.lordator.android.lib.analytics.onet.internal.EventMapper;

/**
 * Google implementation of Tracker builder.
 */
public class GoogleTrackerBuilder {
  @Nullable
  public String[] supportedEvents;

  @Nullable
  public Map<String, EventMapper> eventMapperMap;

  public int id;

  @Nullable
  public String stringId;

  /**
   * @param id the id of the tracker, used when no string id is set
   */
  public GoogleTrackerBuilder withId(int id) {
    this.id = id;
    return this;
  }

  /**
   * @param stringId the id of the property (UA-XXXXXXX)
   */
  public GoogleTrackerBuilder withStringId(@NonNull String stringId) {
    this.stringId = stringId;
    return this;
  }

  /**
   * @param supportedEvents the names of the supported events
   */
  public GoogleTrackerBuilder setSupportedEvents(@NonNull String... supportedEvents) {
    this.supportedEvents = supportedEvents;
    return this;
  }

  /**
   * @param eventMapperMap a map of key EventMapper.
   */
  public GoogleTrackerBuilder setEventMapperMap(@Nullable Map<String, EventMapper> eventMapperMap) {
    // This replaces the whole map and drops any mapper added earlier with addEventMapper.
    this.eventMapperMap = eventMapperMap;
    return this;
  }

  /**
   * @param eventName name of mapped event, or "*" for all events
   * @param eventMapper {@link EventMapper} mapper for events
   */
  public GoogleTrackerBuilder addEventMapper(@NonNull String eventName, @NonNull EventMapper eventMapper) {
    // The map is created only when none is set. A map given to setEventMapperMap is written into
    // directly, so it must accept put.
    if (eventMapperMap == null) {
      eventMapperMap = new HashMap<>();
    }

    eventMapperMap.put(eventName, eventMapper);
    return this;
  }

  /**
   * @return GoogleTracker new instance
   */
  public GoogleTracker build() {
    // A non-empty stringId takes precedence. Otherwise id is used, and it is 0 if withId was never
    // called.
    if (TextUtils.isEmpty(stringId)) {
      return new GoogleTracker(
          id,
          supportedEvents,
          eventMapperMap);
    } else {
      return new GoogleTracker(
          stringId,
          supportedEvents,
          eventMapperMap);
    }
  }
}
