/*
 * Concrete bucket that lazily computes the byte total and the events view once each from the
 * EventBucket defaults, then caches them. The cached byte total is not recomputed if the backing
 * list changes after the first access.
 */
package pl.lordator.lib.android.eventapi.core.event;

import java.util.Collection;
import java.util.LinkedList;

public final class AutoValue_EventBucket extends $AutoValue_EventBucket {
  
  /**
   * volatile makes a thread that sees a non-null value from the unlocked check also see the fully
   * assigned value.
   */
  public volatile Long bytesCount;
  
  public volatile Collection<PackedEvent> events;
  
  public AutoValue_EventBucket(
      LinkedList<PackedEvent> eventsInternal,
      Long maxBytes) {
    super(eventsInternal, maxBytes);
  }
  
  @Override
  public Long bytesCount() {
    /* Computed once and cached, using double-checked locking. */
    if (bytesCount == null) {
      synchronized (this) {
        if (bytesCount == null) {
          bytesCount = super.bytesCount();
          // A null result is rejected here rather than cached.
          if (bytesCount == null) {
            throw new NullPointerException("bytesCount() cannot return null");
          }
        }
      }
    }
    return bytesCount;
  }
  
  @Override
  public Collection<PackedEvent> events() {
    if (events == null) {
      synchronized (this) {
        if (events == null) {
          events = super.events();
          if (events == null) {
            throw new NullPointerException("events() cannot return null");
          }
        }
      }
    }
    return events;
  }
}
