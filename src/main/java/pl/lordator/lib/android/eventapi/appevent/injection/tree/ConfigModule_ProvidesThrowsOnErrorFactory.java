/*
 * Supplies the throws-on-error flag as a boxed Boolean: get() goes through provideInstance to
 * proxyProvidesThrowsOnError, which reads ConfigModule.providesThrowsOnError.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import dagger.internal.Factory;

public final class ConfigModule_ProvidesThrowsOnErrorFactory implements Factory<Boolean> {
  public final ConfigModule module;

  public ConfigModule_ProvidesThrowsOnErrorFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideInstance(module);
  }

  public static ConfigModule_ProvidesThrowsOnErrorFactory create(ConfigModule module) {
    return new ConfigModule_ProvidesThrowsOnErrorFactory(module);
  }

  public static Boolean provideInstance(ConfigModule module) {
    return proxyProvidesThrowsOnError(module);
  }

  /**
   * No null check is needed here, unlike the other proxies, because the module returns a primitive
   * boolean that is autoboxed on its way out of provideInstance.
   */
  public static boolean proxyProvidesThrowsOnError(ConfigModule instance) {
    return instance.providesThrowsOnError();
  }
}
