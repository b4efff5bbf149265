package pl.lordator.lib.android.eventapi.core.queue;

import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.queue.qualifier.EventBucketBytes;
import pl.lordator.lib.android.eventapi.core.queue.qualifier.MaxEventBytes;

@dagger.Module
public class QueueModule {

  public static final Long KIBIBYTE = 1024L;
  public static final Long MEBIBYTE = KIBIBYTE * KIBIBYTE;

  /**
   * Event data size reserve for request headers - so that request size is
   * kept under 1 MiB, or even slightly lower.
   */
  public static final Long REQUEST_SIZE = MEBIBYTE;
  public static final Long HEADERS_RESERVE = KIBIBYTE;

  @Singleton @Provides @EventBucketBytes
  public Long providesBucketSizeInBytes() {
    // 1048576 - 1024 = 1047552 bytes per bucket, which leaves 1 KiB of a 1 MiB request for
    // headers.
    return (REQUEST_SIZE - HEADERS_RESERVE);
  }

  @Singleton @Provides @MaxEventBytes
  public Long providesMaxEventSizeInBytes() {
    // max 16 KiB per event
    return (16 * KIBIBYTE);
  }
}
