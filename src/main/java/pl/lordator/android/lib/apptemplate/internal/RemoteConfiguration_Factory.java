/*
 * Dagger-style factory that builds a fresh RemoteConfiguration on each get(). It pulls each
 * constructor argument from its own Provider at that moment. create() only wraps the three
 * providers, while newInstance() is the plain constructor call that get() uses and that works
 * without providers.
 */
package pl.lordator.android.lib.apptemplate.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public final class RemoteConfiguration_Factory
  implements Factory<RemoteConfiguration> {
  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public final Provider<AppTemplateRemoteConfig> appTemplateRemoteConfigProvider;

  public final Provider<String> buildTypeProvider;

  public RemoteConfiguration_Factory(Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AppTemplateRemoteConfig> appTemplateRemoteConfigProvider,
      Provider<String> buildTypeProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.appTemplateRemoteConfigProvider = appTemplateRemoteConfigProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  public static RemoteConfiguration_Factory create(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AppTemplateRemoteConfig> appTemplateRemoteConfigProvider,
      Provider<String> buildTypeProvider) {
    return new RemoteConfiguration_Factory(appConfigurationProvider, appTemplateRemoteConfigProvider, buildTypeProvider);
  }

  public static RemoteConfiguration newInstance(AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
      AppTemplateRemoteConfig appTemplateRemoteConfig, String buildType) {
    return new RemoteConfiguration(appConfiguration, appTemplateRemoteConfig, buildType);
  }

  @Override
  public RemoteConfiguration get() {
    // Providers are read in constructor order: app configuration, remote config, then build type.
    // Nothing is cached, so two get() calls return two distinct instances.
    return newInstance(appConfigurationProvider.get(), appTemplateRemoteConfigProvider.get(), buildTypeProvider.get());
  }
}
