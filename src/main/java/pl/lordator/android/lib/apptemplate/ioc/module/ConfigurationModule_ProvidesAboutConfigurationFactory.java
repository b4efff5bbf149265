/*
 * Supplies the AboutConfiguration that ConfigurationModule.providesAboutConfiguration returns.
 * Each get() calls the module again and stores nothing. The static helper throws
 * NullPointerException if the module returns null, because this binding is not declared @Nullable.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public final class ConfigurationModule_ProvidesAboutConfigurationFactory implements Factory<AppTemplateViewConfiguration.AboutConfiguration> {
  public final ConfigurationModule module;

  public ConfigurationModule_ProvidesAboutConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateViewConfiguration.AboutConfiguration get() {
    return providesAboutConfiguration(module);
  }

  public static ConfigurationModule_ProvidesAboutConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesAboutConfigurationFactory(module);
  }

  /**
   * This is the shared path for get() and for callers that hold the module directly. Both reach
   * the same null check.
   */
  public static AppTemplateViewConfiguration.AboutConfiguration providesAboutConfiguration(ConfigurationModule instance) {
    return Preconditions.checkNotNull(instance.providesAboutConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
