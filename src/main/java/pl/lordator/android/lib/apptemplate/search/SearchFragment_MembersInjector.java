/*
 * Sets nine fields of a SearchFragment in the same way as the activity injector: one Dagger
 * provider per field, read through get() inside injectMembers and passed to a static setter that
 * assigns the field. The providers are only stored at construction. Nothing is resolved until
 * injectMembers runs, and each run resolves every provider again. One of the values is a plain
 * String, told apart from other strings by the "versionName" qualifier on its setter. The static
 * setters let a test or caller set a single field by hand.
 */
package pl.lordator.android.lib.apptemplate.search;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Each injectMembers call asks this provider for a presenter. Whether that is a new
   * SearchPresenter, as SearchPresenter_Factory.get builds, or a shared one depends on the
   * binding.
   */
  public final Provider<SearchPresenter> searchPresenterProvider;

  public final Provider<OnetAnalytics> analyticsProvider;

  public final Provider<DateMapper> articleDateMapperProvider;

  public final Provider<DataRendererFactory> dataRendererFactoryProvider;

  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  /**
   * Any String binding fits this type, so the value that lands here is chosen by the "versionName"
   * qualifier marked on injectVersionName.
   */
  public final Provider<String> versionNameProvider;

  public final Provider<AppEventsReporter> appEventReporterProvider;

  public final Provider<PaidContentVerifier> paidContentVerifierProvider;

  public final Provider<NextToSearchQueryMapper> nextToSearchQueryMapperProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector has no effect on
   * the object graph. The parameter order must match create and the calls in injectMembers.
   */
  public SearchFragment_MembersInjector(Provider<SearchPresenter> searchPresenterProvider,
      Provider<OnetAnalytics> analyticsProvider,
      Provider<DateMapper> articleDateMapperProvider,
      Provider<DataRendererFactory> dataRendererFactoryProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, Provider<String> versionNameProvider,
      Provider<AppEventsReporter> appEventReporterProvider,
      Provider<PaidContentVerifier> paidContentVerifierProvider,
      Provider<NextToSearchQueryMapper> nextToSearchQueryMapperProvider) {
    this.searchPresenterProvider = searchPresenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.articleDateMapperProvider = articleDateMapperProvider;
    this.dataRendererFactoryProvider = dataRendererFactoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.versionNameProvider = versionNameProvider;
    this.appEventReporterProvider = appEventReporterProvider;
    this.paidContentVerifierProvider = paidContentVerifierProvider;
    this.nextToSearchQueryMapperProvider = nextToSearchQueryMapperProvider;
  }

  /**
   * Static shortcut to the constructor with the same nine providers in the same order. Nothing is
   * cached, so each call makes a new injector.
   */
  public static MembersInjector<SearchFragment> create(
      Provider<SearchPresenter> searchPresenterProvider,
      Provider<OnetAnalytics> analyticsProvider,
      Provider<DateMapper> articleDateMapperProvider,
      Provider<DataRendererFactory> dataRendererFactoryProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, Provider<String> versionNameProvider,
      Provider<AppEventsReporter> appEventReporterProvider,
      Provider<PaidContentVerifier> paidContentVerifierProvider,
      Provider<NextToSearchQueryMapper> nextToSearchQueryMapperProvider) {
    return new SearchFragment_MembersInjector(searchPresenterProvider, analyticsProvider, articleDateMapperProvider, dataRendererFactoryProvider, appConfigurationProvider, versionNameProvider, appEventReporterProvider, paidContentVerifierProvider, nextToSearchQueryMapperProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The presenter is set first and the version mapper last. A provider that throws stops the
    // sequence, leaving the earlier fields set and the later ones null.
    injectSearchPresenter(instance, searchPresenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectArticleDateMapper(instance, articleDateMapperProvider.get());
    injectDataRendererFactory(instance, dataRendererFactoryProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    // The provided string is stored as is, with no null or empty check.
    injectVersionName(instance, versionNameProvider.get());
    injectAppEventReporter(instance, appEventReporterProvider.get());
    injectPaidContentVerifier(instance, paidContentVerifierProvider.get());
    injectNextToSearchQueryMapper(instance, nextToSearchQueryMapperProvider.get());
  }

  public static void injectSearchPresenter(SearchFragment instance,
      SearchPresenter searchPresenter) {
    // Writes the field directly, so SearchFragment must keep this field non-private within the
    // package.
    instance.searchPresenter = searchPresenter;
  }

  public static void injectAnalytics(SearchFragment instance, OnetAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectArticleDateMapper(SearchFragment instance,
      DateMapper articleDateMapper) {
    instance.articleDateMapper = articleDateMapper;
  }

  public static void injectDataRendererFactory(SearchFragment instance,
      DataRendererFactory dataRendererFactory) {
    instance.dataRendererFactory = dataRendererFactory;
  }

  public static void injectAppConfiguration(SearchFragment instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  /**
   * The qualifier names which String binding supplies this value, since a bare String type cannot
   * tell bindings apart.
   */
  @Named("versionName")
  public static void injectVersionName(SearchFragment instance, String versionName) {
    instance.versionName = versionName;
  }

  public static void injectAppEventReporter(SearchFragment instance,
      AppEventsReporter appEventReporter) {
    instance.appEventReporter = appEventReporter;
  }

  public static void injectPaidContentVerifier(SearchFragment instance,
      PaidContentVerifier paidContentVerifier) {
    instance.paidContentVerifier = paidContentVerifier;
  }

  public static void injectNextToSearchQueryMapper(SearchFragment instance,
      NextToSearchQueryMapper nextToSearchQueryMapper) {
    // Last field in the injection order, assigned with no check.
    instance.nextToSearchQueryMapper = nextToSearchQueryMapper;
  }
}
