/*
 * Hands out the BigWindowResultPropagator bound in CoreModuleForWidgets: create wraps a module,
 * get defers to the static bigWindowResultPropagator, and that asks the module anew each time,
 * adding nothing of its own beyond a null check.
 */
package pl.lordator.lib.dradavex.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.dradavex.core.bigwindow.BigWindowResultPropagator;

public final class CoreModuleForWidgets_BigWindowResultPropagatorFactory
    implements Factory<BigWindowResultPropagator> {
  public final CoreModuleForWidgets module;

  public CoreModuleForWidgets_BigWindowResultPropagatorFactory(CoreModuleForWidgets module) {
    this.module = module;
  }

  @Override
  public BigWindowResultPropagator get() {
    return bigWindowResultPropagator(module);
  }

  public static CoreModuleForWidgets_BigWindowResultPropagatorFactory create(
      CoreModuleForWidgets module) {
    return new CoreModuleForWidgets_BigWindowResultPropagatorFactory(module);
  }

  /**
   * A null from the module throws a NullPointerException carrying the given message instead of
   * being injected.
   */
  public static BigWindowResultPropagator bigWindowResultPropagator(CoreModuleForWidgets instance) {
    return Preconditions.checkNotNull(instance.bigWindowResultPropagator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
