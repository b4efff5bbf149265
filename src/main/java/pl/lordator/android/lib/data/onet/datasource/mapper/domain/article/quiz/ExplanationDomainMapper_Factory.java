/*
 * Dagger factory for ExplanationDomainMapper. The block mapper provider is stored at creation and
 * only resolved inside get, so each get yields a newly constructed mapper around whatever block
 * mapper the provider returns at that moment.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;

public final class ExplanationDomainMapper_Factory
    implements Factory<ExplanationDomainMapper> {
  public final Provider<BlockDomainMapper> blockDomainMapperProvider;

  public ExplanationDomainMapper_Factory(Provider<BlockDomainMapper> blockDomainMapperProvider) {
    this.blockDomainMapperProvider = blockDomainMapperProvider;
  }

  @Override
  public ExplanationDomainMapper get() {
    return newInstance(blockDomainMapperProvider.get());
  }

  public static ExplanationDomainMapper_Factory create(
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    return new ExplanationDomainMapper_Factory(blockDomainMapperProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold a block mapper.
   */
  public static ExplanationDomainMapper newInstance(BlockDomainMapper blockDomainMapper) {
    return new ExplanationDomainMapper(blockDomainMapper);
  }
}
