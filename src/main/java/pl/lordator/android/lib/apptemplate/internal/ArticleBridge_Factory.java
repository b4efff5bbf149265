/*
 * Dagger factory for ArticleBridge. get() creates the bridge with its empty constructor, then
 * fills its three public fields through the static setters of ArticleBridge_MembersInjector,
 * taking one value from each provider. create() only stores the providers; nothing is resolved
 * until get() runs.
 */
package pl.lordator.android.lib.apptemplate.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;

public final class ArticleBridge_Factory implements Factory<ArticleBridge> {
  /**
   * Providers are stored, not their values, so each one is queried once per get() call.
   */
  public final Provider<DetailsModelMapper> detailsModelMapperProvider;

  public final Provider<OnetAnalytics> onetAnalyticsProvider;

  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public ArticleBridge_Factory(
      Provider<DetailsModelMapper> detailsModelMapperProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    this.detailsModelMapperProvider = detailsModelMapperProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public ArticleBridge get() {
    // The constructor sets nothing, so the three fields are null until the injections below run.
    ArticleBridge instance = newInstance();
    ArticleBridge_MembersInjector.injectDetailsModelMapper(instance, detailsModelMapperProvider.get());
    ArticleBridge_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    ArticleBridge_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
    return instance;
  }

  public static ArticleBridge_Factory create(
      Provider<DetailsModelMapper> detailsModelMapperProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new ArticleBridge_Factory(
        detailsModelMapperProvider, onetAnalyticsProvider, appConfigurationProvider);
  }

  /** Proxies {@link ArticleBridge#ArticleBridge()}. */
  public static ArticleBridge newInstance() {
    return new ArticleBridge();
  }
}
