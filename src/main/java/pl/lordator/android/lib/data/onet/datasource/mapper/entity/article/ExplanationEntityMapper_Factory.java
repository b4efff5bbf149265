/*
 * Supplies ExplanationEntityMapper instances to Dagger from a provider of its single
 * BlockEntityMapper dependency.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExplanationEntityMapper_Factory implements Factory<ExplanationEntityMapper> {
  public final Provider<BlockEntityMapper> blockEntityMapperProvider;

  public ExplanationEntityMapper_Factory(
      Provider<BlockEntityMapper> blockEntityMapperProvider) {
    this.blockEntityMapperProvider = blockEntityMapperProvider;
  }

  /**
   * Asks the provider each time, so every call returns a new ExplanationEntityMapper. Whether the
   * block mapper is shared depends on the provider.
   */
  @Override
  public ExplanationEntityMapper get() {
    return newInstance(blockEntityMapperProvider.get());
  }

  public static ExplanationEntityMapper_Factory create(
      Provider<BlockEntityMapper> blockEntityMapperProvider) {
    return new ExplanationEntityMapper_Factory(blockEntityMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold a BlockEntityMapper.
   */
  public static ExplanationEntityMapper newInstance(BlockEntityMapper blockEntityMapper) {
    return new ExplanationEntityMapper(blockEntityMapper);
  }
}
