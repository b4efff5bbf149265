/*
 * Builds ArticleKindDomainMapper instances for Dagger from two providers, one for the gallery
 * block mapper and one for the video header type mapper. create wraps the providers once, get
 * resolves both providers on each call and passes the results to newInstance, and newInstance
 * calls the constructor directly when the dependencies are already in hand.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.VideoHeaderTypeDomainMapper;

public final class ArticleKindDomainMapper_Factory implements Factory<ArticleKindDomainMapper> {
  public final Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider;

  public final Provider<VideoHeaderTypeDomainMapper> videoHeaderTypeDomainMapperProvider;

  public ArticleKindDomainMapper_Factory(
      Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider,
      Provider<VideoHeaderTypeDomainMapper> videoHeaderTypeDomainMapperProvider) {
    this.blockGalleryDomainMapperProvider = blockGalleryDomainMapperProvider;
    this.videoHeaderTypeDomainMapperProvider = videoHeaderTypeDomainMapperProvider;
  }

  @Override
  public ArticleKindDomainMapper get() {
    // Both providers are queried on every get call, so how the providers are scoped decides
    // whether the dependencies are shared or fresh; the argument order must match the constructor.
    return newInstance(blockGalleryDomainMapperProvider.get(), videoHeaderTypeDomainMapperProvider.get());
  }

  public static ArticleKindDomainMapper_Factory create(
      Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider,
      Provider<VideoHeaderTypeDomainMapper> videoHeaderTypeDomainMapperProvider) {
    return new ArticleKindDomainMapper_Factory(blockGalleryDomainMapperProvider, videoHeaderTypeDomainMapperProvider);
  }

  public static ArticleKindDomainMapper newInstance(BlockGalleryDomainMapper blockGalleryDomainMapper,
      VideoHeaderTypeDomainMapper videoHeaderTypeDomainMapper) {
    return new ArticleKindDomainMapper(blockGalleryDomainMapper, videoHeaderTypeDomainMapper);
  }
}
