/*
 * Builds PrefetchUtil instances for Dagger from a provider of the app configuration; create and
 * newInstance are static forms that need no factory instance.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public final class PrefetchUtil_Factory implements Factory<PrefetchUtil> {
  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public PrefetchUtil_Factory(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public PrefetchUtil get() {
    // The provider is read on every call, and each call constructs a new PrefetchUtil around its
    // current value.
    return newInstance(appConfigurationProvider.get());
  }

  public static PrefetchUtil_Factory create(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new PrefetchUtil_Factory(appConfigurationProvider);
  }

  public static PrefetchUtil newInstance(
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    return new PrefetchUtil(appConfiguration);
  }
}
