/*
 * Wraps a CoreModuleForWidgets so HeaderActionPropagator can be requested on demand; each get goes
 * through the static headerActionPropagator, which calls the module's provider method without
 * caching.
 */
package pl.lordator.lib.dradavex.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.dradavex.core.view.HeaderActionPropagator;

public final class CoreModuleForWidgets_HeaderActionPropagatorFactory
    implements Factory<HeaderActionPropagator> {
  public final CoreModuleForWidgets module;

  public CoreModuleForWidgets_HeaderActionPropagatorFactory(CoreModuleForWidgets module) {
    this.module = module;
  }

  @Override
  public HeaderActionPropagator get() {
    return headerActionPropagator(module);
  }

  public static CoreModuleForWidgets_HeaderActionPropagatorFactory create(
      CoreModuleForWidgets module) {
    return new CoreModuleForWidgets_HeaderActionPropagatorFactory(module);
  }

  /**
   * A null propagator is turned into a NullPointerException with the given message rather than
   * being passed on.
   */
  public static HeaderActionPropagator headerActionPropagator(CoreModuleForWidgets instance) {
    return Preconditions.checkNotNull(instance.headerActionPropagator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
