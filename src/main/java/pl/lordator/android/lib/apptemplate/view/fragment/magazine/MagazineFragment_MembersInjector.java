/*
 * Copies nine dependencies into a MagazineFragment's fields, each taken from its own Provider. The
 * constructor, or create, stores the providers. injectMembers then calls get() on each provider in
 * a fixed order and passes the value to a matching static inject method, which assigns one field.
 * The static methods can also be called alone to set a single field. The providers are the only
 * state; they are set once and never reassigned.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;

/**
 * Implements Dagger's MembersInjector for MagazineFragment, so the fragment's fields are filled
 * here and not through its constructor.
 */
public final class MagazineFragment_MembersInjector implements MembersInjector<MagazineFragment> {
  public final Provider<OnetAnalytics> analyticsProvider;

  public final Provider<DateMapper> dateMapperProvider;

  public final Provider<DataRendererFactory> dataRendererFactoryProvider;

  public final Provider<DfpAdProvider> dfpAdProvider;

  public final Provider<AppConfiguration> appConfigurationProvider;

  public final Provider<AudioVideoMediator> audioVideoMediatorProvider;

  /**
   * Supplies the String that injectVersionName stores; it is the only String dependency, so its
   * qualifier is what tells it apart.
   */
  public final Provider<String> versionNameProvider;

  public final Provider<AppEventsReporter> appEventReporterProvider;

  public final Provider<PaidContentVerifier> paidContentVerifierProvider;

  /**
   * Only stores the providers; none of them is asked for a value until injectMembers runs.
   */
  public MagazineFragment_MembersInjector(Provider<OnetAnalytics> analyticsProvider,
      Provider<DateMapper> dateMapperProvider,
      Provider<DataRendererFactory> dataRendererFactoryProvider,
      Provider<DfpAdProvider> dfpAdProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<AudioVideoMediator> audioVideoMediatorProvider,
      Provider<String> versionNameProvider, Provider<AppEventsReporter> appEventReporterProvider,
      Provider<PaidContentVerifier> paidContentVerifierProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dateMapperProvider = dateMapperProvider;
    this.dataRendererFactoryProvider = dataRendererFactoryProvider;
    this.dfpAdProvider = dfpAdProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.audioVideoMediatorProvider = audioVideoMediatorProvider;
    this.versionNameProvider = versionNameProvider;
    this.appEventReporterProvider = appEventReporterProvider;
    this.paidContentVerifierProvider = paidContentVerifierProvider;
  }

  /**
   * Forwards to the constructor; callers must pass the providers in this parameter order, because
   * the types alone do not tell the nine apart.
   */
  public static MembersInjector<MagazineFragment> create(
      Provider<OnetAnalytics> analyticsProvider,
      Provider<DateMapper> dateMapperProvider,
      Provider<DataRendererFactory> dataRendererFactoryProvider,
      Provider<DfpAdProvider> dfpAdProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<AudioVideoMediator> audioVideoMediatorProvider,
      Provider<String> versionNameProvider, Provider<AppEventsReporter> appEventReporterProvider,
      Provider<PaidContentVerifier> paidContentVerifierProvider) {
    return new MagazineFragment_MembersInjector(analyticsProvider, dateMapperProvider, dataRendererFactoryProvider, dfpAdProvider, appConfigurationProvider, audioVideoMediatorProvider, versionNameProvider, appEventReporterProvider, paidContentVerifierProvider);
  }

  @Override
  public void injectMembers(MagazineFragment instance) {
    // Every call asks each provider again through get(), so injecting the same fragment twice
    // fetches fresh values from the bindings. If a get() throws, the fields assigned before it
    // stay set and the later ones are left untouched.
    injectAnalytics(instance, analyticsProvider.get());
    injectDateMapper(instance, dateMapperProvider.get());
    injectDataRendererFactory(instance, dataRendererFactoryProvider.get());
    injectDfpAdProvider(instance, dfpAdProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectAudioVideoMediator(instance, audioVideoMediatorProvider.get());
    injectVersionName(instance, versionNameProvider.get());
    injectAppEventReporter(instance, appEventReporterProvider.get());
    injectPaidContentVerifier(instance, paidContentVerifierProvider.get());
  }

  /**
   * Each static injector assigns the field directly and overwrites any earlier value, so the
   * fragment field must be reachable from this package.
   */
  public static void injectAnalytics(MagazineFragment instance, OnetAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectDateMapper(MagazineFragment instance, DateMapper dateMapper) {
    instance.dateMapper = dateMapper;
  }

  public static void injectDataRendererFactory(MagazineFragment instance,
      DataRendererFactory dataRendererFactory) {
    instance.dataRendererFactory = dataRendererFactory;
  }

  public static void injectDfpAdProvider(MagazineFragment instance, DfpAdProvider dfpAdProvider) {
    instance.dfpAdProvider = dfpAdProvider;
  }

  public static void injectAppConfiguration(MagazineFragment instance,
      AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectAudioVideoMediator(MagazineFragment instance,
      AudioVideoMediator audioVideoMediator) {
    instance.audioVideoMediator = audioVideoMediator;
  }

  /**
   * The qualifier ties this String to the binding named "versionName", which keeps it apart from
   * any other String in the graph.
   */
  @Named("versionName")
  public static void injectVersionName(MagazineFragment instance, String versionName) {
    instance.versionName = versionName;
  }

  public static void injectAppEventReporter(MagazineFragment instance,
      AppEventsReporter appEventReporter) {
    instance.appEventReporter = appEventReporter;
  }

  public static void injectPaidContentVerifier(MagazineFragment instance,
      PaidContentVerifier paidContentVerifier) {
    instance.paidContentVerifier = paidContentVerifier;
  }
}
