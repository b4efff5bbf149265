/*
 * Dagger factory that builds BlockModelDataMapper from five injected providers. The static create
 * wraps the providers in a factory. Each get call pulls a value from every provider and passes
 * them to newInstance, which calls the constructor, so the factory itself holds no mapper. Whether
 * the dependencies are new or shared depends on the providers supplied.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration.Advertisement.AdvertisementDetailProvider;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class BlockModelDataMapper_Factory implements Factory<BlockModelDataMapper> {
  public final Provider<ArticleConfiguration> articleConfigurationProvider;

  public final Provider<TableModelDataMapper> tableModelDataMapperProvider;

  public final Provider<ImageUrlProvider> imageUrlProvider;

  public final Provider<AdvertisementDetailProvider> advertisementDetailProvider;

  public final Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider;

  public BlockModelDataMapper_Factory(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<TableModelDataMapper> tableModelDataMapperProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<AdvertisementDetailProvider> advertisementDetailProvider,
      Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.tableModelDataMapperProvider = tableModelDataMapperProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.advertisementDetailProvider = advertisementDetailProvider;
    this.dfpKeywordsDataMapperProvider = dfpKeywordsDataMapperProvider;
  }

  @Override
  public BlockModelDataMapper get() {
    // Each call builds a new mapper. Its constructor calls AdvertisementDetailProvider.provide, so
    // every mapper obtains its own decorator from that provider.
    return newInstance(articleConfigurationProvider.get(), tableModelDataMapperProvider.get(), imageUrlProvider.get(), advertisementDetailProvider.get(), dfpKeywordsDataMapperProvider.get());
  }

  public static BlockModelDataMapper_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<TableModelDataMapper> tableModelDataMapperProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<AdvertisementDetailProvider> advertisementDetailProvider,
      Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider) {
    return new BlockModelDataMapper_Factory(articleConfigurationProvider, tableModelDataMapperProvider, imageUrlProvider, advertisementDetailProvider, dfpKeywordsDataMapperProvider);
  }

  /**
   * Constructs the mapper directly from already resolved dependencies, passing the arguments in
   * constructor order.
   */
  public static BlockModelDataMapper newInstance(
      ArticleConfiguration articleConfiguration, TableModelDataMapper tableModelDataMapper,
      ImageUrlProvider imageUrlProvider,
      AdvertisementDetailProvider advertisementDetailProvider,
      DfpKeywordsDataMapper dfpKeywordsDataMapper) {
    return new BlockModelDataMapper(articleConfiguration, tableModelDataMapper, imageUrlProvider, advertisementDetailProvider, dfpKeywordsDataMapper);
  }
}
