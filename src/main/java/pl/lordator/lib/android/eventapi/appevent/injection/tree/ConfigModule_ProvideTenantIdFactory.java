/*
 * Supplies the @TenantId string: get() goes through provideInstance and proxyProvideTenantId to
 * ConfigModule.provideTenantId, which reads the config on every call.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideTenantIdFactory implements Factory<String> {
  public final ConfigModule module;

  public ConfigModule_ProvideTenantIdFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static ConfigModule_ProvideTenantIdFactory create(ConfigModule module) {
    return new ConfigModule_ProvideTenantIdFactory(module);
  }

  public static String provideInstance(ConfigModule module) {
    return proxyProvideTenantId(module);
  }

  /** Proxies {@link ConfigModule#provideTenantId()}. */
  public static String proxyProvideTenantId(ConfigModule instance) {
    // Throws a NullPointerException with the message below when the tenant id is null, because the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(
        instance.provideTenantId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
