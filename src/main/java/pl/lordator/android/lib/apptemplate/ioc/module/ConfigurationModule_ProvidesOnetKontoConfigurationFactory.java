/*
 * Hands the module's OnetKonto configuration to the dependency graph: get() forwards to the static
 * providesOnetKontoConfiguration, which asks ConfigurationModule for the value and refuses a null.
 * The static create and provide methods let callers build the factory or fetch the value without
 * keeping an instance.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public final class ConfigurationModule_ProvidesOnetKontoConfigurationFactory
    implements Factory<AppTemplateApplicationConfiguration.OnetKontoConfiguration> {
  /**
   * Queried again on every get(); this class keeps no copy of the returned configuration, so
   * repeated calls return whatever the module returns each time.
   */
  public final ConfigurationModule module;

  public ConfigurationModule_ProvidesOnetKontoConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateApplicationConfiguration.OnetKontoConfiguration get() {
    return providesOnetKontoConfiguration(module);
  }

  public static ConfigurationModule_ProvidesOnetKontoConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesOnetKontoConfigurationFactory(module);
  }

  public static AppTemplateApplicationConfiguration.OnetKontoConfiguration providesOnetKontoConfiguration(ConfigurationModule instance) {
    // Dagger's checkNotNull throws NullPointerException with this message when the module returns
    // null, so a missing configuration fails here rather than later at its first use.
    return Preconditions.checkNotNull(
        instance.providesOnetKontoConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
