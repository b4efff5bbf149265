/*
 * Dagger factory that builds GalleryHeaderDomainMapper from two providers. create stores the
 * providers in a new factory. Each get call asks both providers for a dependency and passes the
 * pair to newInstance, which calls the mapper's constructor. newInstance can also be called on its
 * own when both dependencies are already at hand.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper;

public final class GalleryHeaderDomainMapper_Factory implements Factory<GalleryHeaderDomainMapper> {
  public final Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider;

  public final Provider<CopyrightEntityMapper> copyrightEntityMapperProvider;

  public GalleryHeaderDomainMapper_Factory(
      Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider,
      Provider<CopyrightEntityMapper> copyrightEntityMapperProvider) {
    this.blockGalleryDomainMapperProvider = blockGalleryDomainMapperProvider;
    this.copyrightEntityMapperProvider = copyrightEntityMapperProvider;
  }

  public static GalleryHeaderDomainMapper_Factory create(
      Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider,
      Provider<CopyrightEntityMapper> copyrightEntityMapperProvider) {
    // A new factory is returned on every call, unlike the no-argument factories here, which hand
    // out one shared instance.
    return new GalleryHeaderDomainMapper_Factory(blockGalleryDomainMapperProvider, copyrightEntityMapperProvider);
  }

  public static GalleryHeaderDomainMapper newInstance(BlockGalleryDomainMapper blockGalleryDomainMapper,
      CopyrightEntityMapper copyrightEntityMapper) {
    return new GalleryHeaderDomainMapper(blockGalleryDomainMapper, copyrightEntityMapper);
  }

  @Override
  public GalleryHeaderDomainMapper get() {
    // A new mapper is built on every call; whether its dependencies are shared depends only on
    // what the providers return.
    return newInstance(blockGalleryDomainMapperProvider.get(), copyrightEntityMapperProvider.get());
  }
}
