/*
 * Fills the five injected fields of a WebViewActivity from Dagger Providers. The constructor or
 * create stores the Providers. injectMembers resolves each Provider once and writes the result
 * through the matching static setter, in the order analytics, decorator, event reporter, Vuukle
 * helper, configuration. WebViewActivity uses these fields right after its own injection call in
 * onCreate.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsFragmentHelper;

/**
 * Keeps Providers rather than resolved values, so every injection call asks them again.
 */
public final class WebViewActivity_MembersInjector
    implements MembersInjector<WebViewActivity> {
  public final Provider<OnetAnalytics> onetAnalyticsProvider;

  public final Provider<WebViewActivity.WebActivityDecorator> decoratorProvider;

  public final Provider<AppEventsReporter> appEventReporterProvider;

  public final Provider<VuukleCommentsFragmentHelper>
      vuukleCommentsFragmentHelperProvider;

  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration>
      appConfigurationProvider;

  public WebViewActivity_MembersInjector(
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<WebViewActivity.WebActivityDecorator> decoratorProvider,
      Provider<AppEventsReporter> appEventReporterProvider,
      Provider<VuukleCommentsFragmentHelper> vuukleCommentsFragmentHelperProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration>
          appConfigurationProvider) {
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.decoratorProvider = decoratorProvider;
    this.appEventReporterProvider = appEventReporterProvider;
    this.vuukleCommentsFragmentHelperProvider = vuukleCommentsFragmentHelperProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  /**
   * Static factory that forwards the Providers, in the constructor's order, to a new injector.
   */
  public static MembersInjector<WebViewActivity> create(
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<WebViewActivity.WebActivityDecorator> decoratorProvider,
      Provider<AppEventsReporter> appEventReporterProvider,
      Provider<VuukleCommentsFragmentHelper> vuukleCommentsFragmentHelperProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration>
          appConfigurationProvider) {
    return new WebViewActivity_MembersInjector(
        onetAnalyticsProvider,
        decoratorProvider,
        appEventReporterProvider,
        vuukleCommentsFragmentHelperProvider,
        appConfigurationProvider);
  }

  /**
   * Calls get on each Provider exactly once per instance. A field is left null only if its
   * Provider returns null.
   */
  @Override
  public void injectMembers(WebViewActivity instance) {
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectDecorator(instance, decoratorProvider.get());
    injectAppEventReporter(instance, appEventReporterProvider.get());
    injectVuukleCommentsFragmentHelper(
        instance, vuukleCommentsFragmentHelperProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
  }

  /**
   * Each public static setter here assigns one field directly, so a single dependency can be set
   * without resolving the others.
   */
  public static void injectOnetAnalytics(
      WebViewActivity instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }

  public static void injectDecorator(
      WebViewActivity instance,
      WebViewActivity.WebActivityDecorator decorator) {
    instance.decorator = decorator;
  }

  public static void injectAppEventReporter(
      WebViewActivity instance, AppEventsReporter appEventReporter) {
    instance.appEventReporter = appEventReporter;
  }

  public static void injectVuukleCommentsFragmentHelper(
      WebViewActivity instance,
      VuukleCommentsFragmentHelper vuukleCommentsFragmentHelper) {
    instance.vuukleCommentsFragmentHelper = vuukleCommentsFragmentHelper;
  }

  public static void injectAppConfiguration(
      WebViewActivity instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }
}
