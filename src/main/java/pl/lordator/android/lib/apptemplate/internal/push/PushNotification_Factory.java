/*
 * Dagger factory for PushNotification that holds one provider per constructor argument. create
 * only stores the four providers. get resolves each of them on every call, in the constructor's
 * order, and passes the results to newInstance, which invokes the injected constructor. Nothing is
 * cached here, so each get yields a new PushNotification, with whatever scoping the providers
 * themselves apply.
 */
package pl.lordator.android.lib.apptemplate.internal.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public final class PushNotification_Factory implements Factory<PushNotification> {
  public final Provider<Context> contextProvider;

  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public PushNotification_Factory(Provider<Context> contextProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
  }

  @Override
  public PushNotification get() {
    // Each provider's get runs once per call, in the order context, configuration, lifecycle and
    // analytics, matching the constructor's parameters.
    return newInstance(contextProvider.get(), appConfigurationProvider.get(), applicationLifecycleProvider.get(), pushNotificationAnalyticsProvider.get());
  }

  public static PushNotification_Factory create(Provider<Context> contextProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider) {
    return new PushNotification_Factory(contextProvider, appConfigurationProvider, applicationLifecycleProvider, pushNotificationAnalyticsProvider);
  }

  /**
   * Builds the notification helper from instances the caller already has, without any provider
   * lookup.
   */
  public static PushNotification newInstance(Context context,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
      ApplicationLifecycle applicationLifecycle,
      PushNotificationAnalytics pushNotificationAnalytics) {
    return new PushNotification(context, appConfiguration, applicationLifecycle, pushNotificationAnalytics);
  }
}
