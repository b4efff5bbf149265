/*
 * Dagger factory that keeps a provider for CellsDomainMapper and, on each get, asks it for a cells
 * mapper to build a new RowsDomainMapper. create only wraps the provider and builds nothing yet.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RowsDomainMapper_Factory implements Factory<RowsDomainMapper> {
  public final Provider<CellsDomainMapper> cellsDomainMapperProvider;

  public RowsDomainMapper_Factory(Provider<CellsDomainMapper> cellsDomainMapperProvider) {
    this.cellsDomainMapperProvider = cellsDomainMapperProvider;
  }

  @Override
  public RowsDomainMapper get() {
    return newInstance(cellsDomainMapperProvider.get());
  }

  public static RowsDomainMapper_Factory create(Provider<CellsDomainMapper> cellsDomainMapperProvider) {
    return new RowsDomainMapper_Factory(cellsDomainMapperProvider);
  }

  public static RowsDomainMapper newInstance(CellsDomainMapper cellsDomainMapper) {
    return new RowsDomainMapper(cellsDomainMapper);
  }
}
