/*
 * Builds BlockEntityMapper instances for Dagger by pulling one dependency from each of six
 * providers and passing them to the constructor. The providers are captured once when the factory
 * is constructed and held in final fields. get() resolves all six each time it runs, then
 * delegates to newInstance, the single place the BlockEntityMapper constructor is invoked. The
 * static create() is an entry point that wraps the given providers in a factory.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.PublicationIdEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery.UuidEntityMapper;

/**
 * Providers rather than mapper instances are stored, so resolution is deferred until get(), and
 * each provider's own scoping decides whether a mapper is shared or freshly built.
 */
public final class BlockEntityMapper_Factory implements Factory<BlockEntityMapper> {
  public final Provider<PublicationIdEntityMapper> publicationIdEntityMapperProvider;

  public final Provider<ImageEntityMapper> imageEntityMapperProvider;

  public final Provider<StyleEntityMapper> styleEntityMapperProvider;

  public final Provider<ListEntityMapper> listEntityMapperProvider;

  public final Provider<UuidEntityMapper> uuidEntityMapperProvider;

  public final Provider<RowsEntityMapper> rowsEntityMapperProvider;

  public BlockEntityMapper_Factory(Provider<PublicationIdEntityMapper> publicationIdEntityMapperProvider,
      Provider<ImageEntityMapper> imageEntityMapperProvider,
      Provider<StyleEntityMapper> styleEntityMapperProvider,
      Provider<ListEntityMapper> listEntityMapperProvider,
      Provider<UuidEntityMapper> uuidEntityMapperProvider,
      Provider<RowsEntityMapper> rowsEntityMapperProvider) {
    this.publicationIdEntityMapperProvider = publicationIdEntityMapperProvider;
    this.imageEntityMapperProvider = imageEntityMapperProvider;
    this.styleEntityMapperProvider = styleEntityMapperProvider;
    this.listEntityMapperProvider = listEntityMapperProvider;
    this.uuidEntityMapperProvider = uuidEntityMapperProvider;
    this.rowsEntityMapperProvider = rowsEntityMapperProvider;
  }

  /**
   * Each call yields a new BlockEntityMapper, because newInstance always uses new; the six
   * providers are queried in constructor-argument order.
   */
  @Override public BlockEntityMapper get() {
    return newInstance(publicationIdEntityMapperProvider.get(), imageEntityMapperProvider.get(), styleEntityMapperProvider.get(), listEntityMapperProvider.get(), uuidEntityMapperProvider.get(), rowsEntityMapperProvider.get());
  }

  /**
   * Because this factory carries providers, each call returns a distinct factory instead of a
   * shared holder instance.
   */
  public static BlockEntityMapper_Factory create(Provider<PublicationIdEntityMapper> publicationIdEntityMapperProvider,
      Provider<ImageEntityMapper> imageEntityMapperProvider,
      Provider<StyleEntityMapper> styleEntityMapperProvider,
      Provider<ListEntityMapper> listEntityMapperProvider,
      Provider<UuidEntityMapper> uuidEntityMapperProvider,
      Provider<RowsEntityMapper> rowsEntityMapperProvider) {
    return new BlockEntityMapper_Factory(publicationIdEntityMapperProvider, imageEntityMapperProvider, styleEntityMapperProvider, listEntityMapperProvider, uuidEntityMapperProvider, rowsEntityMapperProvider);
  }

  /**
   * Argument order must match the BlockEntityMapper constructor: publication id, image, style,
   * list, uuid, then rows mapper.
   */
  public static BlockEntityMapper newInstance(PublicationIdEntityMapper publicationIdEntityMapper,
      ImageEntityMapper imageEntityMapper, StyleEntityMapper styleEntityMapper,
      ListEntityMapper listEntityMapper, UuidEntityMapper uuidEntityMapper,
      RowsEntityMapper rowsEntityMapper) {
    return new BlockEntityMapper(publicationIdEntityMapper, imageEntityMapper, styleEntityMapper, listEntityMapper, uuidEntityMapper, rowsEntityMapper);
  }
}
