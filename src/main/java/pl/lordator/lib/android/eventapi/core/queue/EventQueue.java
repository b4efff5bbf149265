package pl.lordator.lib.android.eventapi.core.queue;

import java.util.LinkedList;
import java.util.NoSuchElementException;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.event.EventBucket;
import pl.lordator.lib.android.eventapi.core.event.PackedEvent;
import pl.lordator.lib.android.eventapi.core.queue.qualifier.EventBucketBytes;
import pl.lordator.lib.android.eventapi.core.queue.qualifier.MaxEventBytes;

import timber.log.Timber;

/**
 * Queue for {@link PackedEvent}s.
 *
 * Creates events list buckets that do not exceed [maxBytesPerBucket] total size.
 * Accepts events and basically collects them.
 * It is able to only remove first bucket in it's queue.
 */
@Singleton
public class EventQueue {

  public final Long bytesPerBucket;
  public final Long maxEventBytes;

  /**
   * Buckets in FIFO order. Index 0 is the next bucket to send, and only that one is ever removed.
   */
  public final LinkedList<EventBucket> queue;

  /**
   * Constructs an Event Queue using {@link EventBucket}s as cell components.
   *
   * @param maxBytesPerBucket - maximal amount of bytes allowed in one bucket.
   * @param maxEventBytes - maximal amount of bytes allowed for a single event.
   */
  @Inject
  public EventQueue(@EventBucketBytes Long maxBytesPerBucket, @MaxEventBytes Long maxEventBytes) {
    this.bytesPerBucket = maxBytesPerBucket;
    this.maxEventBytes = maxEventBytes;
    this.queue = new LinkedList<>();
  }

  /**
   * Finds a bucket with the lowest index that has enough space to add this event.
   *
   * @param event - event to be added to the bucket.
   * @return - index of first available bucket, or -1 if there is no place for the event.
   */
  private int findFirstViableBucketIndex(PackedEvent event) {
    if (queue.size() == 0) return -1;

    // First-fit scan. A later event can land in an earlier bucket than events added before it, so
    // order across buckets is not arrival order.
    for (int i = 0; i < queue.size(); ++i) {
      if (queue.get(i).canAccommodate(event)) {
        return i;
      }
    }

    return -1;
  }

  /**
   * A new bucket starts with this event and is capped at bytesPerBucket. With the module defaults,
   * a 16384-byte event is far below the 1047552-byte cap.
   */
  private EventBucket newBucket(PackedEvent event) {
    return EventBucket.builder()
        .maxBytes(bytesPerBucket)
        .addEvent(event)
        .build();
  }

  /**
   * Adds event to the queue - either in first accommodating bucket, or creates a new one.
   *
   * @param event - event to be added to the queue.
   * @return - true if the event was added, false if it was null or too big.
   */
  public boolean add(PackedEvent event) {
    if (event == null) {
      Timber.e("Event was null. Ignoring");
      return false;
    }

    // Oversized events are dropped, not split. The check comes before the bucket search, so they
    // never reach a bucket.
    if (event.bytesCount() > maxEventBytes) {
      Timber.e("Event is too big! (size = %d bytes, max = %d bytes). Ignoring", event.bytesCount(), maxEventBytes );
      return false;
    }

    int index = findFirstViableBucketIndex(event);

    // The index is -1 both for an empty queue and when no bucket has room. Either case appends a
    // new bucket at the end.
    if (queue.isEmpty() || index < 0) {
      // new bucket
      queue.add(newBucket(event));
      Timber.i("Added event into new bucket at index %d", queue.size() - 1);
    } else {
      // old bucket
      EventBucket eventBucket = queue.get(index)
          .toBuilder()
          .addEvent(event)
          .build();
      queue.set(index, eventBucket);
      Timber.i("Added event into existing bucket at index %d", index);
    }

    return true;
  }

  /**
   * Simply checks the first value of internal queue, and does not modify this queue in any way.
   *
   * @return - the first set of events.
   */
  @Nullable
  public EventBucket peek() {
    // Returns null on an empty queue instead of throwing.
    return queue.peekFirst();
  }

  /**
   * Gets and removes the first set of events using FIFO order.
   *
   * @return - the first set of events.
   */
  @Nullable
  public EventBucket pop() {
    try {
      // LinkedList.pop throws on an empty list. Here that becomes a logged null, so callers must
      // check for null.
      return queue.pop();
    } catch (NoSuchElementException e) {
      Timber.e(e, "Event Queue is empty!");
      return null;
    }
  }

  /**
   * Get a size of internal queue of event buckets.
   *
   * @return - number of buckets.
   */
  public int size() {
    return queue.size();
  }

  /**
   * Get a data representation of this object as {@link String}.
   *
   * @return - state of this {@link EventQueue}'s instance as a String.
   */
  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder("EventQueue #");
    // hashCode is not overridden in this class, so this is the instance's identity hash.
    builder.append(hashCode());
    builder.append(" state:\n");
    if (queue.isEmpty()) {
      builder.append("EMPTY");
    } else {
      builder.append("Buckets count -> ");
      builder.append(this.size());
      builder.append("\n");
      builder.append("Event count in buckets -> ");
      for (EventBucket bucket : queue) {
        builder.append("[");
        builder.append(bucket.events().size());
        builder.append("] ");
      }
      builder.append("\n");
      builder.append("Buckets sizes in bytes -> ");
      for (EventBucket bucket : queue) {
        builder.append("[");
        builder.append(bucket.bytesCount());
        builder.append("] ");
      }
    }
    return builder.toString();
  }
}
