/*
 * Dagger factory that supplies the largest allowed single event size by calling
 * providesMaxEventSizeInBytes on the QueueModule it holds.
 */
package pl.lordator.lib.android.eventapi.core.queue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueueModule_ProvidesMaxEventSizeInBytesFactory implements Factory<Long> {
  public final QueueModule module;

  public QueueModule_ProvidesMaxEventSizeInBytesFactory(QueueModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideInstance(module);
  }

  public static Long provideInstance(QueueModule module) {
    return proxyProvidesMaxEventSizeInBytes(module);
  }

  public static QueueModule_ProvidesMaxEventSizeInBytesFactory create(QueueModule module) {
    return new QueueModule_ProvidesMaxEventSizeInBytesFactory(module);
  }

  public static Long proxyProvidesMaxEventSizeInBytes(QueueModule instance) {
    // With QueueModule's constants this is 16 * 1024 = 16384 bytes.
    Long value = instance.providesMaxEventSizeInBytes();
    // If the module returns null, the call fails here with this message and no null reaches
    // EventQueue.
    Preconditions.checkNotNull(
        value,
        "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
