/*
 * Exposes the module's ToolbarConfiguration for injection. get() calls the static
 * providesToolbarConfiguration, which reads ConfigurationModule and throws on null; create and the
 * static method serve callers holding only a module.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public final class ConfigurationModule_ProvidesToolbarConfigurationFactory
    implements Factory<AppTemplateViewConfiguration.ToolbarConfiguration> {
  /**
   * Read on each get(); this factory does not reuse a previous configuration.
   */
  public final ConfigurationModule module;

  public ConfigurationModule_ProvidesToolbarConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateViewConfiguration.ToolbarConfiguration get() {
    return providesToolbarConfiguration(module);
  }

  public static ConfigurationModule_ProvidesToolbarConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesToolbarConfigurationFactory(module);
  }

  public static AppTemplateViewConfiguration.ToolbarConfiguration providesToolbarConfiguration(ConfigurationModule instance) {
    // A null toolbar configuration from the module becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providesToolbarConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
