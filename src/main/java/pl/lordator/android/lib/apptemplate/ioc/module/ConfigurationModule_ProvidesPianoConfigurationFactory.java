/*
 * Supplies the Piano configuration from ConfigurationModule to whatever injects it. get() calls
 * the static providesPianoConfiguration, which reads the module's value and throws instead of
 * returning null. A factory can be built with create, or the static method can be called directly
 * with a module.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public final class ConfigurationModule_ProvidesPianoConfigurationFactory
    implements Factory<AppTemplateApplicationConfiguration.PianoConfiguration> {
  /**
   * Module asked anew on each get(); no result is cached by this factory.
   */
  public final ConfigurationModule module;

  public ConfigurationModule_ProvidesPianoConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateApplicationConfiguration.PianoConfiguration get() {
    return providesPianoConfiguration(module);
  }

  public static ConfigurationModule_ProvidesPianoConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesPianoConfigurationFactory(module);
  }

  public static AppTemplateApplicationConfiguration.PianoConfiguration providesPianoConfiguration(ConfigurationModule instance) {
    // A null from the module becomes a NullPointerException carrying this message, so injection
    // stops at this point.
    return Preconditions.checkNotNull(instance.providesPianoConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
