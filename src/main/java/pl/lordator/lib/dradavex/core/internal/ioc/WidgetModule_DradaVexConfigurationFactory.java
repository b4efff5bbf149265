/*
 * Wraps WidgetModule.dradaVexConfiguration in a Factory. The component calls its static method
 * directly on each configuration request.
 */
package pl.lordator.lib.dradavex.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.dradavex.core.DradaVexConfiguration;

public final class WidgetModule_DradaVexConfigurationFactory implements Factory<DradaVexConfiguration> {
  public final WidgetModule module;

  public WidgetModule_DradaVexConfigurationFactory(WidgetModule module) {
    this.module = module;
  }

  @Override
  public DradaVexConfiguration get() {
    return dradaVexConfiguration(module);
  }

  public static WidgetModule_DradaVexConfigurationFactory create(WidgetModule module) {
    return new WidgetModule_DradaVexConfigurationFactory(module);
  }

  public static DradaVexConfiguration dradaVexConfiguration(WidgetModule instance) {
    // If the application returns a null configuration, this throws a NullPointerException with the
    // message instead of returning null.
    return Preconditions.checkNotNull(instance.dradaVexConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
