/*
 * Makes the module's SponsoringBanner configuration injectable. get() goes through the static
 * providesSponsoringBanner, which calls ConfigurationModule and rejects a null; callers can use
 * create or the static method directly.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;

public final class ConfigurationModule_ProvidesSponsoringBannerFactory
    implements Factory<AppTemplateAdvertisementConfiguration.SponsoringBanner> {
  /**
   * Reference used on every get(); the factory stores no earlier result.
   */
  public final ConfigurationModule module;

  public ConfigurationModule_ProvidesSponsoringBannerFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateAdvertisementConfiguration.SponsoringBanner get() {
    return providesSponsoringBanner(module);
  }

  public static ConfigurationModule_ProvidesSponsoringBannerFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesSponsoringBannerFactory(module);
  }

  public static AppTemplateAdvertisementConfiguration.SponsoringBanner providesSponsoringBanner(ConfigurationModule instance) {
    // A null from the module throws NullPointerException with this message instead of returning
    // it.
    return Preconditions.checkNotNull(instance.providesSponsoringBanner(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
