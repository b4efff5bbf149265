/*
 * Dagger factory that builds EnvironmentInterceptor instances from two providers. create wraps the
 * providers in a factory. get asks each provider for a value at call time and passes both to
 * newInstance, which calls the constructor directly. Each get call builds a new interceptor, and
 * whether its dependencies are shared depends on the providers passed in.
 */
package pl.lordator.android.lib.apptemplate.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;

public final class EnvironmentInterceptor_Factory implements Factory<EnvironmentInterceptor> {
  public final Provider<AppTemplateApplicationConfiguration.ApiConfiguration> configurationProvider;

  public final Provider<RemoteConfiguration> remoteConfigurationProvider;

  public EnvironmentInterceptor_Factory(
      Provider<AppTemplateApplicationConfiguration.ApiConfiguration> configurationProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider) {
    this.configurationProvider = configurationProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
  }

  /**
   * Providers are resolved here, not in the constructor, so the dependencies are obtained only
   * when an instance is requested.
   */
  @Override public EnvironmentInterceptor get() {
    return newInstance(configurationProvider.get(), remoteConfigurationProvider.get());
  }

  public static EnvironmentInterceptor_Factory create(
      Provider<AppTemplateApplicationConfiguration.ApiConfiguration> configurationProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider) {
    return new EnvironmentInterceptor_Factory(configurationProvider, remoteConfigurationProvider);
  }

  public static EnvironmentInterceptor newInstance(
      AppTemplateApplicationConfiguration.ApiConfiguration configuration,
      RemoteConfiguration remoteConfiguration) {
    return new EnvironmentInterceptor(configuration, remoteConfiguration);
  }
}
