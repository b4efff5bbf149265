/*
 * Supplies the ApiConfiguration from ConfigurationModule.providesApiConfiguration, with a fresh
 * module call on every get(). The static helper wraps the call in Preconditions.checkNotNull, so a
 * module returning null makes injection fail with NullPointerException.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public final class ConfigurationModule_ProvidesApiConfigurationFactory implements Factory<AppTemplateApplicationConfiguration.ApiConfiguration> {
  public final ConfigurationModule module;

  public ConfigurationModule_ProvidesApiConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateApplicationConfiguration.ApiConfiguration get() {
    return providesApiConfiguration(module);
  }

  public static ConfigurationModule_ProvidesApiConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesApiConfigurationFactory(module);
  }

  /**
   * This null check is the only logic in the factory, and get() and direct callers share it.
   */
  public static AppTemplateApplicationConfiguration.ApiConfiguration providesApiConfiguration(ConfigurationModule instance) {
    return Preconditions.checkNotNull(instance.providesApiConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
