/*
 * Sets the four injectable fields of `AboutActivity` from `Provider`s. The providers are kept from
 * construction, and each call to `injectMembers` asks every provider for a value and assigns it
 * through the matching static setter. Whether a fresh object or a shared one comes back depends on
 * the provider's scope, not on this class.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.view.presenter.AboutTextViewPresenter;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  public final Provider<String> versionNameProvider;

  public final Provider<AppEventsReporter> appEventReporterProvider;

  public final Provider<AboutTextViewPresenter> aboutTextViewPresenterProvider;

  public final Provider<OnetAnalytics> onetAnalyticsProvider;

  /**
   * Only stores the providers; nothing is resolved until `injectMembers` runs.
   */
  public AboutActivity_MembersInjector(Provider<String> versionNameProvider,
      Provider<AppEventsReporter> appEventReporterProvider,
      Provider<AboutTextViewPresenter> aboutTextViewPresenterProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.versionNameProvider = versionNameProvider;
    this.appEventReporterProvider = appEventReporterProvider;
    this.aboutTextViewPresenterProvider = aboutTextViewPresenterProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, returning the instance typed as the
   * `MembersInjector` interface.
   */
  public static MembersInjector<AboutActivity> create(
      Provider<String> versionNameProvider, Provider<AppEventsReporter> appEventReporterProvider,
      Provider<AboutTextViewPresenter> aboutTextViewPresenterProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new AboutActivity_MembersInjector(versionNameProvider, appEventReporterProvider, aboutTextViewPresenterProvider, onetAnalyticsProvider);
  }

  /**
   * Calls each provider's `get` once per injected activity, in field order. Injecting the same
   * activity twice overwrites the fields with fresh `get` results.
   */
  @Override
  public void injectMembers(AboutActivity instance) {
    injectVersionName(instance, versionNameProvider.get());
    injectAppEventReporter(instance, appEventReporterProvider.get());
    injectAboutTextViewPresenter(instance, aboutTextViewPresenterProvider.get());
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
  }

  /**
   * Static setters assign one field directly, so they work without an injector instance. They rely
   * on the fields of `AboutActivity` being public.
   */
  @Named("versionName")
  public static void injectVersionName(AboutActivity instance, String versionName) {
    instance.versionName = versionName;
  }

  public static void injectAppEventReporter(AboutActivity instance,
      AppEventsReporter appEventReporter) {
    instance.appEventReporter = appEventReporter;
  }

  public static void injectAboutTextViewPresenter(AboutActivity instance,
      AboutTextViewPresenter aboutTextViewPresenter) {
    instance.aboutTextViewPresenter = aboutTextViewPresenter;
  }

  public static void injectOnetAnalytics(AboutActivity instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }
}
