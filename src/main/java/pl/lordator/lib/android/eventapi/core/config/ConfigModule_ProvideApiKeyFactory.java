/*
 * Factory for the ApiKey String binding: get goes through provideInstance and proxyProvideApiKey
 * to ConfigModule.provideApiKey. The proxy turns a null result into a NullPointerException
 * carrying a fixed message. Nothing is cached, so each get reads the module again.
 */
package pl.lordator.lib.android.eventapi.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideApiKeyFactory implements Factory<String> {
  public final ConfigModule module;

  public ConfigModule_ProvideApiKeyFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static ConfigModule_ProvideApiKeyFactory create(ConfigModule module) {
    return new ConfigModule_ProvideApiKeyFactory(module);
  }

  public static String provideInstance(ConfigModule module) {
    return proxyProvideApiKey(module);
  }

  public static String proxyProvideApiKey(ConfigModule instance) {
    // A null can reach this check only from an EventApiConfig not built by its Builder, since the
    // Builder refuses a null apiKey.
    return Preconditions.checkNotNull(instance.provideApiKey(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
