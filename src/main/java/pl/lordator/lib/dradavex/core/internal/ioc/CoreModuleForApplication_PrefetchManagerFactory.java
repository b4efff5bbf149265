/*
 * Supplies PrefetchManager from a CoreModuleForApplication: get and the static prefetchManager
 * call the module's provider method on each request, so nothing is cached here, and a null result
 * makes Preconditions.checkNotNull throw a NullPointerException with the given message.
 */
package pl.lordator.lib.dradavex.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.dradavex.core.prefetch.PrefetchManager;

public final class CoreModuleForApplication_PrefetchManagerFactory
    implements Factory<PrefetchManager> {
  public final CoreModuleForApplication module;

  public CoreModuleForApplication_PrefetchManagerFactory(CoreModuleForApplication module) {
    this.module = module;
  }

  @Override
  public PrefetchManager get() {
    return prefetchManager(module);
  }

  public static CoreModuleForApplication_PrefetchManagerFactory create(
      CoreModuleForApplication module) {
    return new CoreModuleForApplication_PrefetchManagerFactory(module);
  }

  public static PrefetchManager prefetchManager(CoreModuleForApplication instance) {
    return Preconditions.checkNotNull(instance.prefetchManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
