/*
 * Value pairing an event with the byte size of its serialized form. Both are null-checked at
 * construction, and equality, hashing and toString combine the two.
 */
package pl.lordator.lib.android.eventapi.core.event;

public abstract class $AutoValue_PackedEvent extends PackedEvent {

  public final Event event;

  public final Long bytesCount;

  public $AutoValue_PackedEvent(
      Event event,
      Long bytesCount) {
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
    if (bytesCount == null) {
      throw new NullPointerException("Null bytesCount");
    }
    this.bytesCount = bytesCount;
  }

  @Override
  public Event event() {
    return event;
  }

  @Override
  public Long bytesCount() {
    return bytesCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PackedEvent) {
      PackedEvent that = (PackedEvent) o;
      // Two packs holding equal events but different byte counts are unequal.
      return (this.event.equals(that.event()))
           && (this.bytesCount.equals(that.bytesCount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= event.hashCode();
    h$ *= 1000003;
    h$ ^= bytesCount.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "PackedEvent{"
        + "event=" + event + ", "
        + "bytesCount=" + bytesCount
        + "}";
  }

}
