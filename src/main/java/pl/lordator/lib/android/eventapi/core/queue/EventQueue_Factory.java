/*
 * Dagger factory for EventQueue that takes two Long providers: the per-bucket byte limit first and
 * the per-event limit second. get() and provideInstance read the providers when called;
 * newEventQueue takes ready values instead.
 */
package pl.lordator.lib.android.eventapi.core.queue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventQueue_Factory implements Factory<EventQueue> {
  public final Provider<Long> bytesPerBucketProvider;

  public final Provider<Long> maxEventBytesProvider;

  public EventQueue_Factory(
      Provider<Long> bytesPerBucketProvider, Provider<Long> maxEventBytesProvider) {
    this.bytesPerBucketProvider = bytesPerBucketProvider;
    this.maxEventBytesProvider = maxEventBytesProvider;
  }

  @Override
  public EventQueue get() {
    // Each call reads both providers again and constructs a new EventQueue.
    return provideInstance(bytesPerBucketProvider, maxEventBytesProvider);
  }

  public static EventQueue provideInstance(
      Provider<Long> bytesPerBucketProvider, Provider<Long> maxEventBytesProvider) {
    // Both arguments are Long, so the order alone decides which is the bucket limit and which is
    // the event limit. Swapping them still compiles but swaps the limits.
    return new EventQueue(bytesPerBucketProvider.get(), maxEventBytesProvider.get());
  }

  public static EventQueue_Factory create(
      Provider<Long> bytesPerBucketProvider, Provider<Long> maxEventBytesProvider) {
    return new EventQueue_Factory(bytesPerBucketProvider, maxEventBytesProvider);
  }

  public static EventQueue newEventQueue(Long maxBytesPerBucket, Long maxEventBytes) {
    return new EventQueue(maxBytesPerBucket, maxEventBytes);
  }
}
