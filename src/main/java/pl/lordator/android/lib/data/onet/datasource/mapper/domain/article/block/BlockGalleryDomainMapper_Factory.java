/*
 * Supplies BlockGalleryDomainMapper instances for injection. Each get() asks both providers for a
 * dependency and builds a new mapper, so position and totalNumber belong to each instance.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockGalleryDomainMapper_Factory implements Factory<BlockGalleryDomainMapper> {
  public final Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider;

  public final Provider<BlockDomainMapper> blockDomainMapperProvider;

  public BlockGalleryDomainMapper_Factory(
      Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider,
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    this.blockTypeDomainMapperProvider = blockTypeDomainMapperProvider;
    this.blockDomainMapperProvider = blockDomainMapperProvider;
  }

  /**
   * The gallery mapper calls setHeaderTitle on the BlockDomainMapper it receives, so if that
   * provider returns a shared instance, the header title set here is visible to its other users.
   */
  @Override
  public BlockGalleryDomainMapper get() {
    return newInstance(blockTypeDomainMapperProvider.get(), blockDomainMapperProvider.get());
  }

  public static BlockGalleryDomainMapper_Factory create(
      Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider,
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    return new BlockGalleryDomainMapper_Factory(
        blockTypeDomainMapperProvider, blockDomainMapperProvider);
  }

  public static BlockGalleryDomainMapper newInstance(
      BlockTypeDomainMapper blockTypeDomainMapper, BlockDomainMapper blockDomainMapper) {
    return new BlockGalleryDomainMapper(blockTypeDomainMapper, blockDomainMapper);
  }
}
