/*
 * Dagger factory that builds BlocksDomainMapper from three providers, one for each of its mapper
 * dependencies. The providers are stored in fields by the constructor. Each get call asks every
 * provider for a value and passes the three values to newInstance, so whether mappers are shared
 * depends on the providers. create only wraps the providers and builds no mapper until get is
 * called.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.MvpHeaderDomainMapper;

public final class BlocksDomainMapper_Factory implements Factory<BlocksDomainMapper> {
  public final Provider<BlockDomainMapper> blockDomainMapperProvider;

  public final Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider;

  public final Provider<MvpHeaderDomainMapper> mvpHeaderDomainMapperProvider;

  public BlocksDomainMapper_Factory(Provider<BlockDomainMapper> blockDomainMapperProvider,
      Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider,
      Provider<MvpHeaderDomainMapper> mvpHeaderDomainMapperProvider) {
    this.blockDomainMapperProvider = blockDomainMapperProvider;
    this.blockGalleryDomainMapperProvider = blockGalleryDomainMapperProvider;
    this.mvpHeaderDomainMapperProvider = mvpHeaderDomainMapperProvider;
  }

  @Override
  public BlocksDomainMapper get() {
    // The arguments follow the BlocksDomainMapper constructor order: block mapper, gallery mapper,
    // header mapper.
    return newInstance(blockDomainMapperProvider.get(), blockGalleryDomainMapperProvider.get(), mvpHeaderDomainMapperProvider.get());
  }

  public static BlocksDomainMapper_Factory create(Provider<BlockDomainMapper> blockDomainMapperProvider,
      Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider,
      Provider<MvpHeaderDomainMapper> mvpHeaderDomainMapperProvider) {
    return new BlocksDomainMapper_Factory(blockDomainMapperProvider, blockGalleryDomainMapperProvider, mvpHeaderDomainMapperProvider);
  }

  public static BlocksDomainMapper newInstance(BlockDomainMapper blockDomainMapper,
      BlockGalleryDomainMapper blockGalleryDomainMapper,
      MvpHeaderDomainMapper mvpHeaderDomainMapper) {
    return new BlocksDomainMapper(blockDomainMapper, blockGalleryDomainMapper, mvpHeaderDomainMapper);
  }
}
