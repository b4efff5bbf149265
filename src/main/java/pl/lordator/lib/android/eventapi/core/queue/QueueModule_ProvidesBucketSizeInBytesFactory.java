/*
 * Dagger factory that supplies the per-bucket byte limit by calling providesBucketSizeInBytes on
 * the QueueModule it holds.
 */
package pl.lordator.lib.android.eventapi.core.queue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueueModule_ProvidesBucketSizeInBytesFactory implements Factory<Long> {
  public final QueueModule module;

  public QueueModule_ProvidesBucketSizeInBytesFactory(QueueModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideInstance(module);
  }

  public static Long provideInstance(QueueModule module) {
    return proxyProvidesBucketSizeInBytes(module);
  }

  public static QueueModule_ProvidesBucketSizeInBytesFactory create(QueueModule module) {
    return new QueueModule_ProvidesBucketSizeInBytesFactory(module);
  }

  public static Long proxyProvidesBucketSizeInBytes(QueueModule instance) {
    // With QueueModule's constants this is 1048576 - 1024 = 1047552 bytes.
    Long value = instance.providesBucketSizeInBytes();
    // If the module returns null, the call fails here with this message and no null reaches
    // EventQueue.
    Preconditions.checkNotNull(
        value,
        "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
