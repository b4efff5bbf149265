/*
 * Supplies HeaderActionPropagator instances to the dependency graph. create returns one shared
 * factory, while get and newInstance build a new propagator on each call.
 */
package pl.lordator.lib.dradavex.core.view;

import dagger.internal.Factory;

public final class HeaderActionPropagator_Factory
    implements Factory<HeaderActionPropagator> {
  @Override
  public HeaderActionPropagator get() {
    return newInstance();
  }

  /**
   * The holder delays building the shared factory until create first runs.
   */
  public static final class InstanceHolder {
    public static final HeaderActionPropagator_Factory INSTANCE = new HeaderActionPropagator_Factory();
  }

  public static HeaderActionPropagator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderActionPropagator newInstance() {
    return new HeaderActionPropagator();
  }
}
