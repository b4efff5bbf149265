/*
 * Dagger factory for AnswerDomainMapper. It holds a provider of the block mapper, and on each get
 * it asks that provider for a block mapper and passes it to newInstance, which calls the
 * constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;

public final class AnswerDomainMapper_Factory implements Factory<AnswerDomainMapper> {
  public final Provider<BlockDomainMapper> blockDomainMapperProvider;

  public AnswerDomainMapper_Factory(Provider<BlockDomainMapper> blockDomainMapperProvider) {
    this.blockDomainMapperProvider = blockDomainMapperProvider;
  }

  @Override
  public AnswerDomainMapper get() {
    return newInstance(blockDomainMapperProvider.get());
  }

  public static AnswerDomainMapper_Factory create(
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    return new AnswerDomainMapper_Factory(blockDomainMapperProvider);
  }

  /**
   * Static path used by get. It also lets code build the mapper from a block mapper it already
   * holds, without going through a provider.
   */
  public static AnswerDomainMapper newInstance(BlockDomainMapper blockDomainMapper) {
    return new AnswerDomainMapper(blockDomainMapper);
  }
}
