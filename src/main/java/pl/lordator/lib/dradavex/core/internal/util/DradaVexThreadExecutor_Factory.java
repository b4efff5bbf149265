/*
 * Stateless factory for DradaVexThreadExecutor. create() returns one shared factory held in a
 * nested holder class, created on first use.
 */
package pl.lordator.lib.dradavex.core.internal.util;

import dagger.internal.Factory;

public final class DradaVexThreadExecutor_Factory implements Factory<DradaVexThreadExecutor> {
  @Override
  public DradaVexThreadExecutor get() {
    // Returns a new executor, and so a new thread pool, on every call, although the factory itself
    // is shared.
    return newInstance();
  }

  public static DradaVexThreadExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DradaVexThreadExecutor newInstance() {
    return new DradaVexThreadExecutor();
  }

  public static final class InstanceHolder {
    public static final DradaVexThreadExecutor_Factory INSTANCE = new DradaVexThreadExecutor_Factory();
  }
}
