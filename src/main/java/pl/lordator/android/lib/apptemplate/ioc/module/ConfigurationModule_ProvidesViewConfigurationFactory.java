/*
 * Supplies the whole AppTemplateViewConfiguration from ConfigurationModule. get() delegates to the
 * static providesViewConfiguration, which calls the module and refuses a null; create builds a
 * factory around a module.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public final class ConfigurationModule_ProvidesViewConfigurationFactory
    implements Factory<AppTemplateViewConfiguration> {
  /**
   * Module read afresh on each get(); no value is held here.
   */
  public final ConfigurationModule module;

  public ConfigurationModule_ProvidesViewConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateViewConfiguration get() {
    return providesViewConfiguration(module);
  }

  public static ConfigurationModule_ProvidesViewConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesViewConfigurationFactory(module);
  }

  public static AppTemplateViewConfiguration providesViewConfiguration(ConfigurationModule instance) {
    // Throws NullPointerException with this message if the module returns a null view
    // configuration.
    return Preconditions.checkNotNull(instance.providesViewConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
