/*
 * Supplies AnalyticsConfigurationController objects to Dagger through constructor injection. It
 * keeps one provider per constructor argument: application, OnetAnalytics, Gemius settings,
 * Facebook configuration, privacy wrapper and event API settings. get() resolves all six and hands
 * them to newInstance(), which calls the injecting constructor. create() builds the factory from
 * providers, while newInstance() takes ready values. No setup happens here, so callers must still
 * call initialize() or initializeEventApi() on the result.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.comments.facebook.FacebookConfiguration;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;

public final class AnalyticsConfigurationController_Factory implements Factory<AnalyticsConfigurationController> {
  public final Provider<Application> applicationProvider;

  public final Provider<OnetAnalytics> onetAnalyticsProvider;

  public final Provider<AppTemplateAnalyticsConfiguration.Gemius> gemiusProvider;

  public final Provider<FacebookConfiguration> facebookProvider;

  public final Provider<PrivacyWrapper> privacyWrapperProvider;

  /**
   * This field is named eventApiProvider but feeds the constructor's appEventApi parameter, the
   * last argument.
   */
  public final Provider<AppTemplateAnalyticsConfiguration.AppEventApi> eventApiProvider;

  public AnalyticsConfigurationController_Factory(Provider<Application> applicationProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateAnalyticsConfiguration.Gemius> gemiusProvider,
      Provider<FacebookConfiguration> facebookProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<AppTemplateAnalyticsConfiguration.AppEventApi> eventApiProvider) {
    this.applicationProvider = applicationProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.gemiusProvider = gemiusProvider;
    this.facebookProvider = facebookProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
    this.eventApiProvider = eventApiProvider;
  }

  @Override
  public AnalyticsConfigurationController get() {
    // Arguments are resolved in constructor order, and a new controller is built on every get().
    // Each result that is then initialized calls addTracker on the OnetAnalytics it was given.
    return newInstance(applicationProvider.get(), onetAnalyticsProvider.get(), gemiusProvider.get(), facebookProvider.get(), privacyWrapperProvider.get(), eventApiProvider.get());
  }

  /**
   * Only stores the six providers. Nothing is resolved until get() is called.
   */
  public static AnalyticsConfigurationController_Factory create(
      Provider<Application> applicationProvider, Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateAnalyticsConfiguration.Gemius> gemiusProvider,
      Provider<FacebookConfiguration> facebookProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<AppTemplateAnalyticsConfiguration.AppEventApi> eventApiProvider) {
    return new AnalyticsConfigurationController_Factory(applicationProvider, onetAnalyticsProvider, gemiusProvider, facebookProvider, privacyWrapperProvider, eventApiProvider);
  }

  /**
   * Takes its arguments in constructor order and forwards them unchanged, with no null checks.
   */
  public static AnalyticsConfigurationController newInstance(Application application,
      OnetAnalytics onetAnalytics, AppTemplateAnalyticsConfiguration.Gemius gemius, FacebookConfiguration facebook,
      PrivacyWrapper privacyWrapper, AppTemplateAnalyticsConfiguration.AppEventApi appEventApi) {
    return new AnalyticsConfigurationController(application, onetAnalytics, gemius, facebook, privacyWrapper, appEventApi);
  }
}
