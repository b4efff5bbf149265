/*
 * Supplies CmsId.Builder: each get() calls ConfigModule.provideCmsIdBuilder on the held module
 * through provideInstance and proxyProvideCmsIdBuilder. The builder is therefore made from the
 * config's cms and portal values on each request.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.android.eventapi.appevent.cms.CmsId;

public final class ConfigModule_ProvideCmsIdBuilderFactory implements Factory<CmsId.Builder> {
  public final ConfigModule module;

  public ConfigModule_ProvideCmsIdBuilderFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public CmsId.Builder get() {
    return provideInstance(module);
  }

  public static ConfigModule_ProvideCmsIdBuilderFactory create(ConfigModule module) {
    return new ConfigModule_ProvideCmsIdBuilderFactory(module);
  }

  public static CmsId.Builder provideInstance(ConfigModule module) {
    return proxyProvideCmsIdBuilder(module);
  }

  /** Proxies {@link ConfigModule#provideCmsIdBuilder()}. */
  public static CmsId.Builder proxyProvideCmsIdBuilder(ConfigModule instance) {
    // Throws a NullPointerException with the message below if CmsId.builder returns null, because
    // the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideCmsIdBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
