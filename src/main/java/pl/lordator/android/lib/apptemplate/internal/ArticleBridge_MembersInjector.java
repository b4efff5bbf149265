/*
 * Fills the three injected fields of an existing ArticleBridge. injectMembers() takes one value
 * from each stored provider and passes it to the matching static setter. The factory calls the
 * same static setters with its own providers, so both routes write the fields the same way. Each
 * setter assigns a public field with no checks, so a null from a provider is stored as null.
 */
package pl.lordator.android.lib.apptemplate.internal;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;

public final class ArticleBridge_MembersInjector
    implements MembersInjector<ArticleBridge> {
  public final Provider<DetailsModelMapper> detailsModelMapperProvider;

  public final Provider<OnetAnalytics> onetAnalyticsProvider;

  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public ArticleBridge_MembersInjector(
      Provider<DetailsModelMapper> detailsModelMapperProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    this.detailsModelMapperProvider = detailsModelMapperProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  /**
   * Wraps the providers without resolving them; values are fetched only when injectMembers() runs.
   */
  public static MembersInjector<ArticleBridge> create(
      Provider<DetailsModelMapper> detailsModelMapperProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new ArticleBridge_MembersInjector(
        detailsModelMapperProvider, onetAnalyticsProvider, appConfigurationProvider);
  }

  @Override
  public void injectMembers(ArticleBridge instance) {
    injectDetailsModelMapper(instance, detailsModelMapperProvider.get());
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
  }

  /**
   * Plain field write; it is public and static so the factory can inject without holding an
   * injector instance.
   */
  public static void injectDetailsModelMapper(ArticleBridge instance, DetailsModelMapper detailsModelMapper) {
    instance.detailsModelMapper = detailsModelMapper;
  }

  public static void injectOnetAnalytics(ArticleBridge instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }

  public static void injectAppConfiguration(ArticleBridge instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }
}
