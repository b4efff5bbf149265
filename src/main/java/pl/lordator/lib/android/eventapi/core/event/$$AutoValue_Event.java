/*
 * Event value made of a type, a client id and a data map, with a builder. Every field is
 * null-checked both at construction and by each builder setter, so equals, hashCode and toString
 * dereference them freely. The Json annotations map the accessors to the short JSON names et, ac
 * and data. build() reports all missing properties at once before constructing the concrete
 * AutoValue_Event.
 */
package pl.lordator.lib.android.eventapi.core.event;

import com.squareup.moshi.Json;

import java.util.Map;

public abstract class $$AutoValue_Event extends Event {

  public final String eventType;

  public final String clientId;

  public final Map<String, Object> data;

  public $$AutoValue_Event(
      String eventType,
      String clientId,
      Map<String, Object> data) {
    if (eventType == null) {
      throw new NullPointerException("Null eventType");
    }
    this.eventType = eventType;
    if (clientId == null) {
      throw new NullPointerException("Null clientId");
    }
    this.clientId = clientId;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    // The map is stored by reference, not copied, so later changes made by whoever holds it show
    // through data(), equals and hashCode.
    this.data = data;
  }

  @Json(name = "et")
  @Override
  public String eventType() {
    return eventType;
  }

  @Json(name = "ac")
  @Override
  public String clientId() {
    return clientId;
  }

  @Json(name = "data")
  @Override
  public Map<String, Object> data() {
    return data;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Event) {
      Event that = (Event) o;
      // Comparison goes through the accessors of any Event, so another implementation holding
      // equal values counts as equal.
      return (this.eventType.equals(that.eventType()))
           && (this.clientId.equals(that.clientId()))
           && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR fold as the other value classes, applied to the three
    // fields in declaration order.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= eventType.hashCode();
    h$ *= 1000003;
    h$ ^= clientId.hashCode();
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "Event{"
        + "eventType=" + eventType + ", "
        + "clientId=" + clientId + ", "
        + "data=" + data
        + "}";
  }

  public static final class Builder extends Event.Builder {
    public String clientId;
    public Map<String, Object> data;
    public String eventType;
    public Builder() {
    }
    @Override
    public Event.Builder eventType(String eventType) {
      // The setters throw at once on null, so the checks in build only catch properties that were
      // never set.
      if (eventType == null) {
        throw new NullPointerException("Null eventType");
      }
      this.eventType = eventType;
      return this;
    }
    @Override
    public Event.Builder clientId(String clientId) {
      if (clientId == null) {
        throw new NullPointerException("Null clientId");
      }
      this.clientId = clientId;
      return this;
    }
    @Override
    public Event.Builder data(Map<String, Object> data) {
      if (data == null) {
        throw new NullPointerException("Null data");
      }
      this.data = data;
      return this;
    }
    @Override
    public Event build() {
      // Example: with only eventType set, missing becomes " clientId data" and the message reads
      // "Missing required properties: clientId data".
      String missing = "";
      if (eventType == null) {
        missing += " eventType";
      }
      if (clientId == null) {
        missing += " clientId";
      }
      if (data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Event(
          this.eventType,
          this.clientId,
          this.data);
    }
  }

}
