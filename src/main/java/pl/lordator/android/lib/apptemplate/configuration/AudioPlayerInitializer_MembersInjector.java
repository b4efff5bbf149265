/*
 * Injects context, app info and app configuration into an AudioPlayerInitializer that has already
 * been constructed, writing its fields directly. injectMembers pulls one value from each stored
 * provider and passes it to the three static inject methods. AudioPlayerInitializer_Factory.get()
 * also calls those static methods one by one. Because the fields are assigned directly, they must
 * stay visible from this package.
 */
package pl.lordator.android.lib.apptemplate.configuration;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.util.AppInfo;

public final class AudioPlayerInitializer_MembersInjector implements MembersInjector<AudioPlayerInitializer> {
  public final Provider<Context> contextProvider;

  public final Provider<AppInfo> appInfoProvider;

  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public AudioPlayerInitializer_MembersInjector(Provider<Context> contextProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.appInfoProvider = appInfoProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers only reach
   * injectMembers and not the provider fields.
   */
  public static MembersInjector<AudioPlayerInitializer> create(
      Provider<Context> contextProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new AudioPlayerInitializer_MembersInjector(contextProvider, appInfoProvider, appConfigurationProvider);
  }

  @Override
  public void injectMembers(AudioPlayerInitializer instance) {
    // The providers are queried in the order context, app info, configuration. Each call to
    // injectMembers takes fresh values from them and overwrites whatever the fields held before.
    injectContext(instance, contextProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
  }

  /**
   * A plain field write with no null check, so a null context is stored as it is.
   */
  public static void injectContext(AudioPlayerInitializer instance, Context context) {
    instance.context = context;
  }

  public static void injectAppInfo(AudioPlayerInitializer instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectAppConfiguration(AudioPlayerInitializer instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }
}
