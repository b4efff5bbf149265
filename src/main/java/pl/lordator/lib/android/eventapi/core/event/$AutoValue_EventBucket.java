/*
 * Bucket pairing a linked list of packed events with a byte limit, plus a builder. Both fields are
 * null-checked at construction, but the list is held by reference, so the bucket's contents follow
 * any change to that list. The concrete subclass caches the byte total and the events view derived
 * from EventBucket.
 */
package pl.lordator.lib.android.eventapi.core.event;

import java.util.LinkedList;

public abstract class $AutoValue_EventBucket extends EventBucket {

  public final LinkedList<PackedEvent> eventsInternal;

  public final Long maxBytes;

  public $AutoValue_EventBucket(
      LinkedList<PackedEvent> eventsInternal,
      Long maxBytes) {
    if (eventsInternal == null) {
      throw new NullPointerException("Null eventsInternal");
    }
    this.eventsInternal = eventsInternal;
    if (maxBytes == null) {
      throw new NullPointerException("Null maxBytes");
    }
    // Any value is accepted here, including zero or a negative limit.
    this.maxBytes = maxBytes;
  }

  @Override
  public LinkedList<PackedEvent> eventsInternal() {
    return eventsInternal;
  }

  @Override
  public Long maxBytes() {
    return maxBytes;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventBucket) {
      EventBucket that = (EventBucket) o;
      // The lists compare element by element in order, so the same events in a different order
      // make the buckets unequal.
      return (this.eventsInternal.equals(that.eventsInternal()))
           && (this.maxBytes.equals(that.maxBytes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= eventsInternal.hashCode();
    h$ *= 1000003;
    h$ ^= maxBytes.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "EventBucket{"
        + "eventsInternal=" + eventsInternal + ", "
        + "maxBytes=" + maxBytes
        + "}";
  }

  @Override
  public EventBucket.Builder toBuilder() {
    // The new builder gets a copy of the list, so events added through it do not reach this
    // bucket and its cached byte total stays right.
    return new Builder(this);
  }

  public static final class Builder extends EventBucket.Builder {
    public LinkedList<PackedEvent> eventsInternal;
    public Long maxBytes;
    public Builder() {
    }
    public Builder(EventBucket source) {
      // The copy is shallow: the new list holds the same PackedEvent objects.
      this.eventsInternal = new LinkedList<>(source.eventsInternal());
      this.maxBytes = source.maxBytes();
    }
    @Override
    public LinkedList<PackedEvent> eventsInternal() {
      // Throws IllegalStateException if the list was never set, instead of returning null.
      if (eventsInternal == null) {
        throw new IllegalStateException("Property \"eventsInternal\" has not been set");
      }
      return eventsInternal;
    }
    @Override
    public EventBucket.Builder eventsInternal(LinkedList<PackedEvent> eventsInternal) {
      if (eventsInternal == null) {
        throw new NullPointerException("Null eventsInternal");
      }
      this.eventsInternal = eventsInternal;
      return this;
    }
    @Override
    public EventBucket.Builder maxBytes(Long maxBytes) {
      if (maxBytes == null) {
        throw new NullPointerException("Null maxBytes");
      }
      this.maxBytes = maxBytes;
      return this;
    }
    @Override
    public EventBucket build() {
      // Example: a fresh Builder() with nothing set fails with "Missing required properties:
      // eventsInternal maxBytes".
      String missing = "";
      if (eventsInternal == null) {
        missing += " eventsInternal";
      }
      if (maxBytes == null) {
        missing += " maxBytes";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder's list is passed by reference, so appending to it after build changes the
      // built bucket as well.
      return new AutoValue_EventBucket(
          this.eventsInternal,
          this.maxBytes);
    }
  }

}
