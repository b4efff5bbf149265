/*
 * Factory for the PubConsentProvider binding: get goes through provideInstance and
 * proxyProvidePubConsent to ConfigModule.providePubConsent. A null provider becomes a
 * NullPointerException with a fixed message. Every call reads the module again, so the same
 * provider object comes back each time.
 */
package pl.lordator.lib.android.eventapi.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvidePubConsentFactory implements Factory<PubConsentProvider> {
  public final ConfigModule module;

  public ConfigModule_ProvidePubConsentFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public PubConsentProvider get() {
    return provideInstance(module);
  }

  public static ConfigModule_ProvidePubConsentFactory create(ConfigModule module) {
    return new ConfigModule_ProvidePubConsentFactory(module);
  }

  public static PubConsentProvider provideInstance(ConfigModule module) {
    return proxyProvidePubConsent(module);
  }

  public static PubConsentProvider proxyProvidePubConsent(ConfigModule instance) {
    // Null can only arrive from an EventApiConfig built other than through the Builder.
    return Preconditions.checkNotNull(instance.providePubConsent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
