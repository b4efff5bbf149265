/*
 * Fills the injected fields of NewsListFragment from one Provider per field. The constructor or
 * create stores the twelve providers, and injectMembers calls get on each provider, one at a time,
 * and passes the result to a matching static setter that assigns the public field. Each injection
 * calls get again, so whether two fragments receive the same object, such as the presenter or the
 * ad providers, depends on how each provider is bound, not on this class. The static setters also
 * let a single field be set without the others.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.internal.ads.NativeAdProvider;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;

/**
 * Holds providers, not values, so nothing is resolved until injectMembers runs.
 */
public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  public final Provider<OnetAnalytics> analyticsProvider;

  /**
   * Despite its name, this field holds a Provider that yields the DfpAdProvider; the fragment
   * field of the same name receives the value from get.
   */
  public final Provider<DfpAdProvider> dfpAdProvider;

  public final Provider<NativeAdProvider> nativeAdProvider;

  public final Provider<DateMapper> articleDateMapperProvider;

  public final Provider<DataRendererFactory> dataRendererFactoryProvider;

  public final Provider<NewsListPresenter> newsListPresenterProvider;

  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public final Provider<AudioVideoMediator> audioVideoMediatorProvider;

  public final Provider<String> versionNameProvider;

  public final Provider<RecyclerView.ItemDecoration> listDecorationProvider;

  public final Provider<AppEventsReporter> appEventReporterProvider;

  public final Provider<PaidContentVerifier> paidContentVerifierProvider;

  public NewsListFragment_MembersInjector(Provider<OnetAnalytics> analyticsProvider,
      Provider<DfpAdProvider> dfpAdProvider, Provider<NativeAdProvider> nativeAdProvider,
      Provider<DateMapper> articleDateMapperProvider,
      Provider<DataRendererFactory> dataRendererFactoryProvider,
      Provider<NewsListPresenter> newsListPresenterProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AudioVideoMediator> audioVideoMediatorProvider,
      Provider<String> versionNameProvider,
      Provider<RecyclerView.ItemDecoration> listDecorationProvider,
      Provider<AppEventsReporter> appEventReporterProvider,
      Provider<PaidContentVerifier> paidContentVerifierProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dfpAdProvider = dfpAdProvider;
    this.nativeAdProvider = nativeAdProvider;
    this.articleDateMapperProvider = articleDateMapperProvider;
    this.dataRendererFactoryProvider = dataRendererFactoryProvider;
    this.newsListPresenterProvider = newsListPresenterProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.audioVideoMediatorProvider = audioVideoMediatorProvider;
    this.versionNameProvider = versionNameProvider;
    this.listDecorationProvider = listDecorationProvider;
    this.appEventReporterProvider = appEventReporterProvider;
    this.paidContentVerifierProvider = paidContentVerifierProvider;
  }

  /**
   * Static factory that does exactly what the constructor does; the argument order must match the
   * constructor's, since several providers differ only by their generic type.
   */
  public static MembersInjector<NewsListFragment> create(
      Provider<OnetAnalytics> analyticsProvider, Provider<DfpAdProvider> dfpAdProvider,
      Provider<NativeAdProvider> nativeAdProvider, Provider<DateMapper> articleDateMapperProvider,
      Provider<DataRendererFactory> dataRendererFactoryProvider,
      Provider<NewsListPresenter> newsListPresenterProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AudioVideoMediator> audioVideoMediatorProvider,
      Provider<String> versionNameProvider,
      Provider<RecyclerView.ItemDecoration> listDecorationProvider,
      Provider<AppEventsReporter> appEventReporterProvider,
      Provider<PaidContentVerifier> paidContentVerifierProvider) {
    return new NewsListFragment_MembersInjector( analyticsProvider,  dfpAdProvider,  nativeAdProvider,  articleDateMapperProvider,  dataRendererFactoryProvider,  newsListPresenterProvider,  appConfigurationProvider,  audioVideoMediatorProvider,  versionNameProvider,  listDecorationProvider,  appEventReporterProvider,  paidContentVerifierProvider);
  }

  public static void injectAnalytics(NewsListFragment instance, OnetAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectDfpAdProvider(NewsListFragment instance, DfpAdProvider dfpAdProvider) {
    instance.dfpAdProvider = dfpAdProvider;
  }

  public static void injectNativeAdProvider(NewsListFragment instance,
      NativeAdProvider nativeAdProvider) {
    instance.nativeAdProvider = nativeAdProvider;
  }

  public static void injectArticleDateMapper(NewsListFragment instance,
      DateMapper articleDateMapper) {
    instance.articleDateMapper = articleDateMapper;
  }

  public static void injectDataRendererFactory(NewsListFragment instance,
      DataRendererFactory dataRendererFactory) {
    instance.dataRendererFactory = dataRendererFactory;
  }

  public static void injectNewsListPresenter(NewsListFragment instance,
      NewsListPresenter newsListPresenter) {
    instance.newsListPresenter = newsListPresenter;
  }

  public static void injectAppConfiguration(NewsListFragment instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectAudioVideoMediator(NewsListFragment instance,
      AudioVideoMediator audioVideoMediator) {
    instance.audioVideoMediator = audioVideoMediator;
  }

  @Named("versionName")
  public static void injectVersionName(NewsListFragment instance, String versionName) {
    instance.versionName = versionName;
  }

  /**
   * The qualifier ties this setter to the decoration bound under that name; a null value is
   * assigned as is.
   */
  @Named("itemDecorationList")
  public static void injectListDecoration(NewsListFragment instance,
      RecyclerView.ItemDecoration listDecoration) {
    instance.listDecoration = listDecoration;
  }

  public static void injectAppEventReporter(NewsListFragment instance,
      AppEventsReporter appEventReporter) {
    instance.appEventReporter = appEventReporter;
  }

  public static void injectPaidContentVerifier(NewsListFragment instance,
      PaidContentVerifier paidContentVerifier) {
    instance.paidContentVerifier = paidContentVerifier;
  }

  @Override
  public void injectMembers(NewsListFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectDfpAdProvider(instance, dfpAdProvider.get());
    injectNativeAdProvider(instance, nativeAdProvider.get());
    injectArticleDateMapper(instance, articleDateMapperProvider.get());
    injectDataRendererFactory(instance, dataRendererFactoryProvider.get());
    injectNewsListPresenter(instance, newsListPresenterProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectAudioVideoMediator(instance, audioVideoMediatorProvider.get());
    injectVersionName(instance, versionNameProvider.get());
    injectListDecoration(instance, listDecorationProvider.get());
    injectAppEventReporter(instance, appEventReporterProvider.get());
    injectPaidContentVerifier(instance, paidContentVerifierProvider.get());
  }
}
