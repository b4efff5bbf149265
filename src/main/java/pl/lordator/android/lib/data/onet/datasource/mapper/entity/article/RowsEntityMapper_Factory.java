/*
 * Supplies RowsEntityMapper instances to Dagger from a provider of its cell mapper. The provider
 * is stored at construction and asked once per get.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RowsEntityMapper_Factory implements Factory<RowsEntityMapper> {
  public final Provider<CellsEntityMapper> cellsEntityMapperProvider;

  public RowsEntityMapper_Factory(Provider<CellsEntityMapper> cellsEntityMapperProvider) {
    this.cellsEntityMapperProvider = cellsEntityMapperProvider;
  }

  /**
   * Every call builds a new RowsEntityMapper. Whether the cell mapper is shared depends on the
   * provider.
   */
  @Override
  public RowsEntityMapper get() {
    return newInstance(cellsEntityMapperProvider.get());
  }

  /**
   * Static wrapper around the constructor that adds no checks.
   */
  public static RowsEntityMapper_Factory create(
      Provider<CellsEntityMapper> cellsEntityMapperProvider) {
    return new RowsEntityMapper_Factory(cellsEntityMapperProvider);
  }

  public static RowsEntityMapper newInstance(CellsEntityMapper cellsEntityMapper) {
    return new RowsEntityMapper(cellsEntityMapper);
  }
}
