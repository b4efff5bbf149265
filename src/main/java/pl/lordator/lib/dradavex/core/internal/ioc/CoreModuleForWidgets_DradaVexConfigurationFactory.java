/*
 * Resolves DradaVexConfiguration for injection through CoreModuleForWidgets: instances come from
 * create, get forwards to the static method, and the static method calls the module's
 * dradaVexConfiguration each time.
 */
package pl.lordator.lib.dradavex.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.dradavex.core.DradaVexConfiguration;

public final class CoreModuleForWidgets_DradaVexConfigurationFactory
    implements Factory<DradaVexConfiguration> {
  public final CoreModuleForWidgets module;

  public CoreModuleForWidgets_DradaVexConfigurationFactory(CoreModuleForWidgets module) {
    this.module = module;
  }

  @Override
  public DradaVexConfiguration get() {
    return dradaVexConfiguration(module);
  }

  public static CoreModuleForWidgets_DradaVexConfigurationFactory create(
      CoreModuleForWidgets module) {
    return new CoreModuleForWidgets_DradaVexConfigurationFactory(module);
  }

  /**
   * Callable without a factory instance; a null configuration fails with a NullPointerException
   * instead of reaching the consumer.
   */
  public static DradaVexConfiguration dradaVexConfiguration(CoreModuleForWidgets instance) {
    return Preconditions.checkNotNull(instance.dradaVexConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
