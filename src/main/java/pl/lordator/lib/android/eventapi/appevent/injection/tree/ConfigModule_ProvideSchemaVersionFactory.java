/*
 * Supplies the @SchemaVersion string: get() goes through provideInstance and
 * proxyProvideSchemaVersion to ConfigModule.provideSchemaVersion, which reads the held config.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideSchemaVersionFactory implements Factory<String> {
  public final ConfigModule module;

  public ConfigModule_ProvideSchemaVersionFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static ConfigModule_ProvideSchemaVersionFactory create(ConfigModule module) {
    return new ConfigModule_ProvideSchemaVersionFactory(module);
  }

  public static String provideInstance(ConfigModule module) {
    return proxyProvideSchemaVersion(module);
  }

  /** Proxies {@link ConfigModule#provideSchemaVersion()}. */
  public static String proxyProvideSchemaVersion(ConfigModule instance) {
    // Throws a NullPointerException with the message below if the config has no schema version,
    // since the binding is not @Nullable.
    return Preconditions.checkNotNull(
        instance.provideSchemaVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
