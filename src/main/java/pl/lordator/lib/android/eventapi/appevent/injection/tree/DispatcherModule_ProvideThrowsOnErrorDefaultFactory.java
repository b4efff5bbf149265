/*
 * Exposes DispatcherModule.provideThrowsOnErrorDefault as a Factory<Boolean>, with get delegating
 * through provideInstance to the static proxy.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import dagger.internal.Factory;

public final class DispatcherModule_ProvideThrowsOnErrorDefaultFactory
    implements Factory<Boolean> {
  public final DispatcherModule module;

  @SuppressWarnings("WeakerAccess")
  public DispatcherModule_ProvideThrowsOnErrorDefaultFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideInstance(module);
  }

  public static Boolean provideInstance(DispatcherModule module) {
    return proxyProvideThrowsOnErrorDefault(module);
  }

  public static DispatcherModule_ProvideThrowsOnErrorDefaultFactory create(
      DispatcherModule module) {
    return new DispatcherModule_ProvideThrowsOnErrorDefaultFactory(module);
  }

  /**
   * Returns a primitive that get autoboxes, so no null check is needed here.
   */
  public static boolean proxyProvideThrowsOnErrorDefault(DispatcherModule instance) {
    return instance.provideThrowsOnErrorDefault();
  }
}
