/*
 * Factory for the String named baseUrl: get passes through provideInstance and proxyProvideBaseUrl
 * to ConfigModule.provideBaseUrl. A null result becomes a NullPointerException with a fixed
 * message. Each get asks the module again instead of caching.
 */
package pl.lordator.lib.android.eventapi.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideBaseUrlFactory implements Factory<String> {
  public final ConfigModule module;

  public ConfigModule_ProvideBaseUrlFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static ConfigModule_ProvideBaseUrlFactory create(ConfigModule module) {
    return new ConfigModule_ProvideBaseUrlFactory(module);
  }

  public static String provideInstance(ConfigModule module) {
    return proxyProvideBaseUrl(module);
  }

  public static String proxyProvideBaseUrl(ConfigModule instance) {
    // The Builder already refuses a null baseUrl, so this fires only when some other
    // EventApiConfig returns null.
    return Preconditions.checkNotNull(instance.provideBaseUrl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
