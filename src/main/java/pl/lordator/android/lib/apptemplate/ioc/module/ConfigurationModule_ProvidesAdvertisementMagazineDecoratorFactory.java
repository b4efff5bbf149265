/*
 * Builds the AdvertisementListProvider used for the magazine view. It follows the same path as the
 * list decorator factory but calls ConfigurationModule.providesAdvertisementMagazineDecorator.
 * get() resolves the Advertisement provider and then the PrivacyWrapper provider, in argument
 * order, and passes both to the static helper. That helper throws NullPointerException if the
 * module returns null. Nothing is cached, so each get() repeats both lookups and the module call.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;

public final class ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory implements Factory<AdvertisementListProvider> {
  public final ConfigurationModule module;

  /**
   * This provider is queried on every get(). Whether it gives a shared Advertisement depends on
   * that provider's own binding.
   */
  public final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  /**
   * This provider supplies the privacy wrapper handed to the module together with the
   * advertisement.
   */
  public final Provider<PrivacyWrapper> privacyWrapperProvider;

  public ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory(
      ConfigurationModule module, Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider) {
    this.module = module;
    this.advertisementProvider = advertisementProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
  }

  @Override
  public AdvertisementListProvider get() {
    return providesAdvertisementMagazineDecorator(module, advertisementProvider.get(), privacyWrapperProvider.get());
  }

  public static ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory create(
      ConfigurationModule module, Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider) {
    return new ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory(module, advertisementProvider, privacyWrapperProvider);
  }

  /**
   * This static form takes values that are already resolved, so no Provider is touched. A null
   * decorator from the module throws here.
   */
  public static AdvertisementListProvider providesAdvertisementMagazineDecorator(
      ConfigurationModule instance, AppTemplateAdvertisementConfiguration.Advertisement advertisement, PrivacyWrapper privacyWrapper) {
    return Preconditions.checkNotNull(instance.providesAdvertisementMagazineDecorator(advertisement, privacyWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
