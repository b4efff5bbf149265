/*
 * A Dagger Factory that builds a MetaModelDataMapper from three providers. create only wraps the
 * providers and does not call them. get reads every provider on each call and passes the values to
 * newInstance, so each call yields a new mapper built from whatever the providers return at that
 * moment. newInstance calls the constructor directly and can be used without providers.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class MetaModelDataMapper_Factory implements Factory<MetaModelDataMapper> {
  public final Provider<ArticleConfiguration> articleConfigurationProvider;

  public final Provider<ArticleDateMapper> dateMapperProvider;

  public final Provider<ImageUrlProvider> imageUrlProvider;

  public MetaModelDataMapper_Factory(Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<ArticleDateMapper> dateMapperProvider, Provider<ImageUrlProvider> imageUrlProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.dateMapperProvider = dateMapperProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public MetaModelDataMapper get() {
    // The provider values are passed in constructor order: configuration, date mapper, then image
    // URL provider.
    return newInstance(
        articleConfigurationProvider.get(), dateMapperProvider.get(), imageUrlProvider.get());
  }

  public static MetaModelDataMapper_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<ArticleDateMapper> dateMapperProvider, Provider<ImageUrlProvider> imageUrlProvider) {
    return new MetaModelDataMapper_Factory(
        articleConfigurationProvider, dateMapperProvider, imageUrlProvider);
  }

  /** Proxies {@link MetaModelDataMapper#MetaModelDataMapper(ArticleConfiguration, ArticleDateMapper, ImageUrlProvider)}. */
  public static MetaModelDataMapper newInstance(
      ArticleConfiguration articleConfiguration,
      ArticleDateMapper dateMapper,
      ImageUrlProvider imageUrlProvider) {
    return new MetaModelDataMapper(articleConfiguration, dateMapper, imageUrlProvider);
  }
}
