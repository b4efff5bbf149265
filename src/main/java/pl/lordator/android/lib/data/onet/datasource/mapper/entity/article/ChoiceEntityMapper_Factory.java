/*
 * Supplies ChoiceEntityMapper instances for Dagger, resolving the BlockEntityMapper provider on
 * every get() call and handing the result to newInstance, which calls the constructor. create()
 * wraps a given provider in a new factory, and the factory keeps that provider in a final field.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoiceEntityMapper_Factory implements Factory<ChoiceEntityMapper> {
  public final Provider<BlockEntityMapper> blockEntityMapperProvider;

  public ChoiceEntityMapper_Factory(Provider<BlockEntityMapper> blockEntityMapperProvider) {
    this.blockEntityMapperProvider = blockEntityMapperProvider;
  }

  @Override public ChoiceEntityMapper get() {
    return newInstance(blockEntityMapperProvider.get());
  }

  public static ChoiceEntityMapper_Factory create(
      Provider<BlockEntityMapper> blockEntityMapperProvider) {
    return new ChoiceEntityMapper_Factory(blockEntityMapperProvider);
  }

  public static ChoiceEntityMapper newInstance(BlockEntityMapper blockEntityMapper) {
    return new ChoiceEntityMapper(blockEntityMapper);
  }
}
