/*
 * Gives widget code its PrefetchManager: get forwards to the static prefetchManager, which calls
 * CoreModuleForWidgets.prefetchManager afresh each time and stores nothing.
 */
package pl.lordator.lib.dradavex.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.dradavex.core.prefetch.PrefetchManager;

public final class CoreModuleForWidgets_PrefetchManagerFactory
    implements Factory<PrefetchManager> {
  public final CoreModuleForWidgets module;

  public CoreModuleForWidgets_PrefetchManagerFactory(CoreModuleForWidgets module) {
    this.module = module;
  }

  @Override
  public PrefetchManager get() {
    return prefetchManager(module);
  }

  public static CoreModuleForWidgets_PrefetchManagerFactory create(CoreModuleForWidgets module) {
    return new CoreModuleForWidgets_PrefetchManagerFactory(module);
  }

  /**
   * A null manager from the module throws a NullPointerException with the given message.
   */
  public static PrefetchManager prefetchManager(CoreModuleForWidgets instance) {
    return Preconditions.checkNotNull(instance.prefetchManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
