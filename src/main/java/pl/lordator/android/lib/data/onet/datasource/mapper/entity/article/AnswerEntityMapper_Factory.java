/*
 * Dagger factory that builds AnswerEntityMapper from two providers, one for the block mapper and
 * one for the range mapper. get draws a fresh value from each provider on every call and passes
 * both to newInstance, so the mapper shares its dependencies only if the providers hand out shared
 * instances. create only stores the providers, and no mapper exists until get is called.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerEntityMapper_Factory implements Factory<AnswerEntityMapper> {
  public final Provider<BlockEntityMapper> blockEntityMapperProvider;

  public final Provider<RangeEntityMapper> rangeEntityMapperProvider;

  public AnswerEntityMapper_Factory(Provider<BlockEntityMapper> blockEntityMapperProvider,
      Provider<RangeEntityMapper> rangeEntityMapperProvider) {
    this.blockEntityMapperProvider = blockEntityMapperProvider;
    this.rangeEntityMapperProvider = rangeEntityMapperProvider;
  }

  @Override
  public AnswerEntityMapper get() {
    return newInstance(blockEntityMapperProvider.get(), rangeEntityMapperProvider.get());
  }

  public static AnswerEntityMapper_Factory create(
      Provider<BlockEntityMapper> blockEntityMapperProvider,
      Provider<RangeEntityMapper> rangeEntityMapperProvider) {
    return new AnswerEntityMapper_Factory(blockEntityMapperProvider, rangeEntityMapperProvider);
  }

  /**
   * The argument order matches the mapper's constructor: the block mapper comes first, then the
   * range mapper.
   */
  public static AnswerEntityMapper newInstance(BlockEntityMapper blockEntityMapper,
      RangeEntityMapper rangeEntityMapper) {
    return new AnswerEntityMapper(blockEntityMapper, rangeEntityMapper);
  }
}
