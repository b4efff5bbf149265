/*
 * Supplies the Advertisement configuration from ConfigurationModule.providesAdvertisement,
 * rejecting null through Preconditions.checkNotNull. The advertisement decorator factories use
 * this same type as their first dependency.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;

public final class ConfigurationModule_ProvidesAdvertisementFactory implements Factory<AppTemplateAdvertisementConfiguration.Advertisement> {
  public final ConfigurationModule module;

  public ConfigurationModule_ProvidesAdvertisementFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateAdvertisementConfiguration.Advertisement get() {
    return providesAdvertisement(module);
  }

  public static ConfigurationModule_ProvidesAdvertisementFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesAdvertisementFactory(module);
  }

  /**
   * A null from the module throws NullPointerException here, so the advertisement decorator
   * factories that ask for an Advertisement never receive null.
   */
  public static AppTemplateAdvertisementConfiguration.Advertisement providesAdvertisement(ConfigurationModule instance) {
    return Preconditions.checkNotNull(instance.providesAdvertisement(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
