/*
 * A Dagger injector for PushRedirectingActivity. It keeps providers for the app configuration and
 * the push notification analytics. injectMembers reads each provider once per call and writes the
 * result straight into the activity's public fields, configuration first. The activity injects at
 * the top of onCreate because it uses both fields right away, to track the open and to choose
 * custom tabs.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.push.PushNotificationAnalytics;

import javax.inject.Provider;

public final class PushRedirectingActivity_MembersInjector implements MembersInjector<PushRedirectingActivity> {
  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public PushRedirectingActivity_MembersInjector(Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
  }

  public static MembersInjector<PushRedirectingActivity> create(Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider) {
    return new PushRedirectingActivity_MembersInjector(appConfigurationProvider, pushNotificationAnalyticsProvider);
  }

  @Override
  public void injectMembers(PushRedirectingActivity instance) {
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectPushNotificationAnalytics(instance, pushNotificationAnalyticsProvider.get());
  }

  /**
   * The static setters assign one field each and do no checks, so a null value is stored as given.
   */
  public static void injectAppConfiguration(PushRedirectingActivity instance, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectPushNotificationAnalytics(PushRedirectingActivity instance, PushNotificationAnalytics pushNotificationAnalytics) {
    instance.pushNotificationAnalytics = pushNotificationAnalytics;
  }
}
