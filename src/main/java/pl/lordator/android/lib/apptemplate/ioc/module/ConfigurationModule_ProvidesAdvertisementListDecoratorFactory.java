/*
 * Builds the AdvertisementListProvider for lists from two dependencies, the Advertisement
 * configuration and a PrivacyWrapper. get() first resolves both Providers, the advertisement first
 * because Java evaluates arguments left to right. It then passes both values to
 * ConfigurationModule.providesAdvertisementListDecorator through the static helper, which rejects
 * a null result with NullPointerException. The factory stores no result, so each get() resolves
 * both dependencies and calls the module again.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;

public final class ConfigurationModule_ProvidesAdvertisementListDecoratorFactory implements Factory<AdvertisementListProvider> {
  public final ConfigurationModule module;

  /**
   * This provider supplies the advertisement argument, and its get() runs on every call to this
   * factory's get(). If it throws, the module is never reached.
   */
  public final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  /**
   * This provider supplies the privacy wrapper. It is resolved second, after the advertisement.
   */
  public final Provider<PrivacyWrapper> privacyWrapperProvider;

  public ConfigurationModule_ProvidesAdvertisementListDecoratorFactory(ConfigurationModule module,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider) {
    this.module = module;
    this.advertisementProvider = advertisementProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
  }

  @Override
  public AdvertisementListProvider get() {
    return providesAdvertisementListDecorator(module, advertisementProvider.get(), privacyWrapperProvider.get());
  }

  public static ConfigurationModule_ProvidesAdvertisementListDecoratorFactory create(
      ConfigurationModule module, Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider) {
    return new ConfigurationModule_ProvidesAdvertisementListDecoratorFactory(module, advertisementProvider, privacyWrapperProvider);
  }

  /**
   * Callers that already hold resolved dependencies can use this and skip the Provider lookups.
   * The result still faces the same null check.
   */
  public static AdvertisementListProvider providesAdvertisementListDecorator(
      ConfigurationModule instance, AppTemplateAdvertisementConfiguration.Advertisement advertisement, PrivacyWrapper privacyWrapper) {
    return Preconditions.checkNotNull(instance.providesAdvertisementListDecorator(advertisement, privacyWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
