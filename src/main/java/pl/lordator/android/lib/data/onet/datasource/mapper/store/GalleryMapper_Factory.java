/*
 * Supplies GalleryMapper instances for dependency injection. get resolves both providers and
 * passes the results to newInstance, which calls the injected constructor. create wraps two
 * providers into a factory, and newInstance builds a mapper from dependencies that are already
 * resolved.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockTypeDomainMapper;

public final class GalleryMapper_Factory implements Factory<GalleryMapper> {
  public final Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider;

  public final Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider;

  public GalleryMapper_Factory(
      Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider,
      Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider) {
    this.blockTypeDomainMapperProvider = blockTypeDomainMapperProvider;
    this.articleKindDomainMapperProvider = articleKindDomainMapperProvider;
  }

  @Override
  public GalleryMapper get() {
    // Each call builds a new GalleryMapper. An imageUUid set on one instance therefore never
    // affects a mapper obtained by a separate get.
    return newInstance(blockTypeDomainMapperProvider.get(), articleKindDomainMapperProvider.get());
  }

  public static GalleryMapper_Factory create(
      Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider,
      Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider) {
    return new GalleryMapper_Factory(blockTypeDomainMapperProvider, articleKindDomainMapperProvider);
  }

  public static GalleryMapper newInstance(
      BlockTypeDomainMapper blockTypeDomainMapper,
      ArticleKindDomainMapper articleKindDomainMapper) {
    return new GalleryMapper(blockTypeDomainMapper, articleKindDomainMapper);
  }
}
