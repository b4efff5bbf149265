/*
 * Supplies ContentEntityMapper instances for Dagger: get() asks the stored provider for a
 * BlockEntityMapper each time and passes it to newInstance, the only place the constructor runs.
 * Each create() call returns a new factory bound to the given provider.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentEntityMapper_Factory implements Factory<ContentEntityMapper> {
  public final Provider<BlockEntityMapper> blockEntityMapperProvider;

  public ContentEntityMapper_Factory(Provider<BlockEntityMapper> blockEntityMapperProvider) {
    this.blockEntityMapperProvider = blockEntityMapperProvider;
  }

  @Override public ContentEntityMapper get() {
    return newInstance(blockEntityMapperProvider.get());
  }

  public static ContentEntityMapper_Factory create(
      Provider<BlockEntityMapper> blockEntityMapperProvider) {
    return new ContentEntityMapper_Factory(blockEntityMapperProvider);
  }

  public static ContentEntityMapper newInstance(BlockEntityMapper blockEntityMapper) {
    return new ContentEntityMapper(blockEntityMapper);
  }
}
