/*
 * Supplies the unqualified ad target String: get() goes through provideInstance to
 * proxyProvideAdTarget, which calls ConfigModule.provideAdTarget on the held module each time and
 * caches nothing.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideAdTargetFactory implements Factory<String> {
  public final ConfigModule module;

  public ConfigModule_ProvideAdTargetFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static ConfigModule_ProvideAdTargetFactory create(ConfigModule module) {
    return new ConfigModule_ProvideAdTargetFactory(module);
  }

  public static String provideInstance(ConfigModule module) {
    return proxyProvideAdTarget(module);
  }

  /** Proxies {@link ConfigModule#provideAdTarget()}. */
  public static String proxyProvideAdTarget(ConfigModule instance) {
    // A null ad target from the config fails here with a NullPointerException carrying this
    // message, rather than reaching the class that injects it.
    return Preconditions.checkNotNull(
        instance.provideAdTarget(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
