/*
 * Dagger factory for ChoiceDomainMapper that holds a provider for its single block mapper
 * dependency. get resolves that provider on every call and builds a new mapper through
 * newInstance.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;

public final class ChoiceDomainMapper_Factory implements Factory<ChoiceDomainMapper> {
  public final Provider<BlockDomainMapper> blockDomainMapperProvider;

  public ChoiceDomainMapper_Factory(Provider<BlockDomainMapper> blockDomainMapperProvider) {
    this.blockDomainMapperProvider = blockDomainMapperProvider;
  }

  @Override
  public ChoiceDomainMapper get() {
    return newInstance(blockDomainMapperProvider.get());
  }

  /**
   * Wraps the given provider without resolving it, so the block mapper is looked up only when get
   * runs.
   */
  public static ChoiceDomainMapper_Factory create(
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    return new ChoiceDomainMapper_Factory(blockDomainMapperProvider);
  }

  public static ChoiceDomainMapper newInstance(BlockDomainMapper blockDomainMapper) {
    return new ChoiceDomainMapper(blockDomainMapper);
  }
}
