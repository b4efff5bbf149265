/*
 * Provides the SplashBanner advertisement configuration. get() calls the static
 * providesSplashBanner, which fetches the value from ConfigurationModule and throws when it is
 * null; create wraps a module in a new factory.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;

public final class ConfigurationModule_ProvidesSplashBannerFactory
    implements Factory<AppTemplateAdvertisementConfiguration.SplashBanner> {
  /**
   * Asked again for the banner each time get() runs.
   */
  public final ConfigurationModule module;

  public ConfigurationModule_ProvidesSplashBannerFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateAdvertisementConfiguration.SplashBanner get() {
    return providesSplashBanner(module);
  }

  public static ConfigurationModule_ProvidesSplashBannerFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesSplashBannerFactory(module);
  }

  public static AppTemplateAdvertisementConfiguration.SplashBanner providesSplashBanner(ConfigurationModule instance) {
    // Converts a null banner from the module into a NullPointerException carrying this message,
    // stopping injection here.
    return Preconditions.checkNotNull(instance.providesSplashBanner(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
