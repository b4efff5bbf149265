/*
 * Request body for a send call, holding a list of events, the identity serialized as "user", and a
 * string-to-string id map. Callers start from builder(), which seeds an empty mutable list and
 * map. The add methods then append to those same collections, and build() still requires
 * setIdentity to have been called. jsonAdapter supplies the Moshi adapter used to write the body.
 */
package pl.lordator.lib.android.eventapi.core.network.model.send;

import com.google.auto.value.AutoValue;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.lordator.lib.android.eventapi.core.event.Event;
import pl.lordator.lib.android.eventapi.core.event.PackedEvent;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentity;

@AutoValue
public abstract class SendRequest {
  @Json(name = "events")
  public abstract List<Event> events();

  @Json(name = "user")
  public abstract LocalIdentity identity();

  @Json(name = "ids")
  public abstract Map<String, String> ids();

  /**
   * Seeds an empty HashMap and ArrayList so that addEvent, addEvents, addId and addIds can read
   * and mutate them. A builder created any other way fails on the first add call, because the
   * getters throw while unset.
   */
  public static Builder builder() {
    return new $AutoValue_SendRequest.Builder()
            .setIds(new HashMap<String, String>())
            .setEvents(new ArrayList<Event>());
  }

  public static JsonAdapter<SendRequest> jsonAdapter(Moshi moshi) {
    return new AutoValue_SendRequest.MoshiJsonAdapter(moshi);
  }

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder setIdentity(LocalIdentity identity);

    public abstract Builder setIds(Map<String, String> ids);

    public abstract Builder setEvents(List<Event> events);

    /**
     * A null collection is a no-op. Each PackedEvent is unwrapped to its Event and appended in
     * iteration order to the list already held, which is modified in place and set back.
     */
    public Builder addEvents(Collection<PackedEvent> events) {
      if (events == null) {
        return this;
      }

      List<Event> updated = events();
      for (PackedEvent event : events) {
        updated.add(event.event());
      }

      return setEvents(updated);
    }

    public Builder addEvent(Event event) {
      if (event == null) {
        return this;
      }

      List<Event> updated = events();
      updated.add(event);

      return setEvents(updated);
    }

    /**
     * A null key is ignored, but a null value is stored in the map. A repeated key replaces the
     * earlier value.
     */
    public Builder addId(String key, String value) {
      if (key == null) {
        return this;
      }

      Map<String, String> updated = ids();
      updated.put(key, value);

      return setIds(updated);
    }

    /**
     * Copies every entry into the existing map, so on a shared key the incoming value overwrites
     * the current one.
     */
    public Builder addIds(Map<String, String> ids) {
      if (ids == null) {
        return this;
      }

      Map<String, String> updated = ids();
      updated.putAll(ids);

      return setIds(updated);
    }

    public abstract List<Event> events();

    public abstract Map<String, String> ids();

    public abstract SendRequest build();
  }
}
