/*
 * Base implementation of SendRequest holding the event list, the identity and the id map as final
 * fields, with value-based equality and a matching hash. The nested Builder collects the same
 * three properties, and build() passes them to the concrete AutoValue_SendRequest subclass. Both
 * the constructor and the builder setters reject null, so every instance has all three fields set.
 */
package pl.lordator.lib.android.eventapi.core.network.model.send;

import com.squareup.moshi.Json;

import java.util.List;
import java.util.Map;

import pl.lordator.lib.android.eventapi.core.event.Event;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentity;

public abstract class $AutoValue_SendRequest extends SendRequest {

  public final List<Event> events;

  public final LocalIdentity identity;

  public final Map<String, String> ids;

  public $AutoValue_SendRequest(
      List<Event> events,
      LocalIdentity identity,
      Map<String, String> ids) {
    // Each argument is checked in declaration order, so when several are null the exception names
    // the first one: events, then identity, then ids.
    if (events == null) {
      throw new NullPointerException("Null events");
    }
    this.events = events;
    if (identity == null) {
      throw new NullPointerException("Null identity");
    }
    this.identity = identity;
    if (ids == null) {
      throw new NullPointerException("Null ids");
    }
    this.ids = ids;
  }

  @Override
  @Json(name = "events")
  public List<Event> events() {
    return events;
  }

  /**
   * Serialized under the key "user" rather than "identity", matching the name used by the JSON
   * adapter.
   */
  @Override
  @Json(name = "user")
  public LocalIdentity identity() {
    return identity;
  }

  @Override
  @Json(name = "ids")
  public Map<String, String> ids() {
    return ids;
  }

  @Override
  public String toString() {
    return "SendRequest{"
        + "events=" + events + ", "
        + "identity=" + identity + ", "
        + "ids=" + ids
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SendRequest, not only this class, and compares through its accessors. Each field
    // is non-null by construction, so calling equals on it cannot throw.
    if (o instanceof SendRequest) {
      SendRequest that = (SendRequest) o;
      return (this.events.equals(that.events()))
           && (this.identity.equals(that.identity()))
           && (this.ids.equals(that.ids()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR over the three fields in a fixed order. Reordering these steps changes the
    // hash of equal objects between builds, but equality still holds.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.events.hashCode();
    h$ *= 1000003;
    h$ ^= this.identity.hashCode();
    h$ *= 1000003;
    h$ ^= this.ids.hashCode();
    return h$;
  }

  /**
   * Fields stay null until set. The getters below throw IllegalStateException for an unset
   * property, which lets SendRequest.Builder's add methods require that builder() has already
   * seeded the list and map.
   */
  public static final class Builder extends SendRequest.Builder {
    public List<Event> events;
    public LocalIdentity identity;
    public Map<String, String> ids;
    @Override
    public List<Event> events() {
      if (events == null) {
        throw new IllegalStateException("Property \"events\" has not been set");
      }
      return events;
    }

    @Override
    public SendRequest.Builder setEvents(List<Event> events) {
      if (events == null) {
        throw new NullPointerException("Null events");
      }
      this.events = events;
      return this;
    }

    @Override
    public SendRequest.Builder setIdentity(LocalIdentity identity) {
      if (identity == null) {
        throw new NullPointerException("Null identity");
      }
      this.identity = identity;
      return this;
    }

    @Override
    public Map<String, String> ids() {
      if (ids == null) {
        throw new IllegalStateException("Property \"ids\" has not been set");
      }
      return ids;
    }

    @Override
    public SendRequest.Builder setIds(Map<String, String> ids) {
      if (ids == null) {
        throw new NullPointerException("Null ids");
      }
      this.ids = ids;
      return this;
    }

    @Override
    public SendRequest build() {
      // Collects every unset property before failing, so one exception reports them all. Example:
      // with only identity set, the message is "Missing required properties: events ids".
      String missing = "";
      if (this.events == null) {
        missing += " events";
      }
      if (this.identity == null) {
        missing += " identity";
      }
      if (this.ids == null) {
        missing += " ids";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SendRequest(
          this.events,
          this.identity,
          this.ids);
    }
  }

}
