/*
 * Builds the RemoteConfiguration from three other bindings plus the module. get() resolves the app
 * configuration, the remote config and the build type from their providers, then passes them to
 * the static providesRemoteConfiguration, which calls the module and rejects a null. The static
 * create and provide methods let callers wire providers or pass already-resolved values.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.AppTemplateRemoteConfig;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;

public final class ConfigurationModule_ProvidesRemoteConfigurationFactory
    implements Factory<RemoteConfiguration> {
  public final ConfigurationModule module;

  /**
   * Source of the app configuration; its get() runs on every call to this factory's get().
   */
  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public final Provider<AppTemplateRemoteConfig> appTemplateRemoteConfigProvider;

  /**
   * Supplies the build type string handed to the module unchanged.
   */
  public final Provider<String> buildTypeProvider;

  public ConfigurationModule_ProvidesRemoteConfigurationFactory(
      ConfigurationModule module,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AppTemplateRemoteConfig> appTemplateRemoteConfigProvider,
      Provider<String> buildTypeProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
    this.appTemplateRemoteConfigProvider = appTemplateRemoteConfigProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public RemoteConfiguration get() {
    // Arguments are evaluated left to right, so the app configuration provider runs first, then
    // the remote config, then the build type; each call to get() resolves all three again.
    return providesRemoteConfiguration(
        module,
        appConfigurationProvider.get(),
        appTemplateRemoteConfigProvider.get(),
        buildTypeProvider.get());
  }

  public static ConfigurationModule_ProvidesRemoteConfigurationFactory create(
      ConfigurationModule module,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AppTemplateRemoteConfig> appTemplateRemoteConfigProvider,
      Provider<String> buildTypeProvider) {
    return new ConfigurationModule_ProvidesRemoteConfigurationFactory(
        module, appConfigurationProvider, appTemplateRemoteConfigProvider, buildTypeProvider);
  }

  /**
   * Takes resolved values instead of providers, so it can be called without the providers this
   * factory holds.
   */
  public static RemoteConfiguration providesRemoteConfiguration(
      ConfigurationModule instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
      AppTemplateRemoteConfig appTemplateRemoteConfig,
      String buildType) {
    // A null RemoteConfiguration from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesRemoteConfiguration(appConfiguration, appTemplateRemoteConfig, buildType), "Cannot return null from a non-@Nullable @Provides method");
  }
}
