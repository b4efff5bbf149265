/*
 * Provides the advertisement Player configuration by delegating to ConfigurationModule. get() goes
 * through the static providesPlayer, which null-checks the module's result, and create builds a
 * factory around a module.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;

public final class ConfigurationModule_ProvidesPlayerFactory
    implements Factory<AppTemplateAdvertisementConfiguration.Player> {
  /**
   * Every get() reads from this module again, so the factory holds no state beyond the reference.
   */
  public final ConfigurationModule module;

  public ConfigurationModule_ProvidesPlayerFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateAdvertisementConfiguration.Player get() {
    return providesPlayer(module);
  }

  public static ConfigurationModule_ProvidesPlayerFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesPlayerFactory(module);
  }

  public static AppTemplateAdvertisementConfiguration.Player providesPlayer(ConfigurationModule instance) {
    // Throws NullPointerException with this message if the module yields null instead of a Player.
    return Preconditions.checkNotNull(instance.providesPlayer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
