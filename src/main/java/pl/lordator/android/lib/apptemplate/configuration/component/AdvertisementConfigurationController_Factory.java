/*
 * Supplies AdvertisementConfigurationController objects to Dagger through constructor injection.
 * get() reads the context, thread executor, privacy wrapper and advertisement settings from four
 * providers and passes them to newInstance(), which calls the injecting constructor. The static
 * create() builds the factory from providers, while newInstance() lets callers skip providers and
 * pass ready values.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class AdvertisementConfigurationController_Factory implements Factory<AdvertisementConfigurationController> {
  public final Provider<Context> contextProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PrivacyWrapper> privacyWrapperProvider;

  public final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  public AdvertisementConfigurationController_Factory(Provider<Context> contextProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider) {
    this.contextProvider = contextProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
    this.advertisementProvider = advertisementProvider;
  }

  @Override
  public AdvertisementConfigurationController get() {
    // Providers are read in constructor argument order. Each get() builds a new controller, but
    // whether its dependencies are shared depends on how the providers are scoped.
    return newInstance(contextProvider.get(), threadExecutorProvider.get(), privacyWrapperProvider.get(), advertisementProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is resolved until get() is called.
   */
  public static AdvertisementConfigurationController_Factory create(
      Provider<Context> contextProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider) {
    return new AdvertisementConfigurationController_Factory(contextProvider, threadExecutorProvider, privacyWrapperProvider, advertisementProvider);
  }

  public static AdvertisementConfigurationController newInstance(Context context,
      ThreadExecutor threadExecutor, PrivacyWrapper privacyWrapper,
      AppTemplateAdvertisementConfiguration.Advertisement advertisement) {
    return new AdvertisementConfigurationController(context, threadExecutor, privacyWrapper, advertisement);
  }
}
