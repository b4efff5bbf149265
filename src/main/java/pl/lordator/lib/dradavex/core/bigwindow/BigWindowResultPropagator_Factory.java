/*
 * Dagger factory for the propagator, which has no dependencies. create hands out one shared
 * factory, and get builds a new propagator on each call.
 */
package pl.lordator.lib.dradavex.core.bigwindow;

import dagger.internal.Factory;

public final class BigWindowResultPropagator_Factory implements Factory<BigWindowResultPropagator> {
  public static BigWindowResultPropagator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BigWindowResultPropagator newInstance() {
    return new BigWindowResultPropagator();
  }

  @Override
  public BigWindowResultPropagator get() {
    return newInstance();
  }

  /**
   * The nested holder means the shared factory is built only when create first touches it.
   */
  public static final class InstanceHolder {
    public static final BigWindowResultPropagator_Factory INSTANCE = new BigWindowResultPropagator_Factory();
  }
}
