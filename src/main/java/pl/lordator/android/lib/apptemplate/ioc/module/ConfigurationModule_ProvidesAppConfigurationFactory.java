/*
 * Supplies the AppConfiguration from ConfigurationModule.providesAppConfiguration, with a fresh
 * module call on every get(). Preconditions.checkNotNull in the static helper turns a null result
 * into NullPointerException instead of an injected null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public final class ConfigurationModule_ProvidesAppConfigurationFactory implements Factory<AppTemplateApplicationConfiguration.AppConfiguration> {
  public final ConfigurationModule module;

  public ConfigurationModule_ProvidesAppConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateApplicationConfiguration.AppConfiguration get() {
    return providesAppConfiguration(module);
  }

  public static ConfigurationModule_ProvidesAppConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesAppConfigurationFactory(module);
  }

  /**
   * Both get() and outside callers that hold the module go through this check.
   */
  public static AppTemplateApplicationConfiguration.AppConfiguration providesAppConfiguration(ConfigurationModule instance) {
    return Preconditions.checkNotNull(instance.providesAppConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
