/*
 * Supplies a String from ConfigurationModule.providesBuildType on every get().
 * Preconditions.checkNotNull rejects null with NullPointerException, but an empty string passes.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesBuildTypeFactory implements Factory<String> {
  public final ConfigurationModule module;

  public ConfigurationModule_ProvidesBuildTypeFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesBuildType(module);
  }

  public static ConfigurationModule_ProvidesBuildTypeFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesBuildTypeFactory(module);
  }

  /**
   * This is shared by get() and by direct callers holding the module.
   */
  public static String providesBuildType(ConfigurationModule instance) {
    return Preconditions.checkNotNull(instance.providesBuildType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
