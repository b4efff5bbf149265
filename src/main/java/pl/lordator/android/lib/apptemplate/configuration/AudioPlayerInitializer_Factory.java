/*
 * Builds AudioPlayerInitializer instances for Dagger. get() first creates an empty instance
 * through newInstance(), then fills its context, app info and app configuration fields through the
 * static setters of AudioPlayerInitializer_MembersInjector. Every get() call asks each provider
 * again, so whether the injected objects are shared depends on how those providers are scoped.
 */
package pl.lordator.android.lib.apptemplate.configuration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.util.AppInfo;

public final class AudioPlayerInitializer_Factory implements Factory<AudioPlayerInitializer> {
  public final Provider<Context> contextProvider;

  public final Provider<AppInfo> appInfoProvider;

  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public AudioPlayerInitializer_Factory(Provider<Context> contextProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.appInfoProvider = appInfoProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public AudioPlayerInitializer get() {
    // The no-argument constructor runs first, and the three fields stay unset until the injector
    // calls below. Nothing should use the instance between these steps.
    AudioPlayerInitializer instance = newInstance();
    AudioPlayerInitializer_MembersInjector.injectContext(instance, contextProvider.get());
    AudioPlayerInitializer_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    AudioPlayerInitializer_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
    return instance;
  }

  public static AudioPlayerInitializer_Factory create(Provider<Context> contextProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new AudioPlayerInitializer_Factory(contextProvider, appInfoProvider, appConfigurationProvider);
  }

  /**
   * Returns a bare instance with none of its fields injected. A caller that uses it directly must
   * set context, app info and configuration itself.
   */
  public static AudioPlayerInitializer newInstance() {
    return new AudioPlayerInitializer();
  }
}
