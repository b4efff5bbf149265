/*
 * Supplies BlockDomainMapper instances for injection from three providers, one for each
 * constructor dependency. Each get() takes a dependency from every provider and builds a new
 * mapper, so the grouping state and header title of one instance are never seen by another.
 * Whether the dependencies themselves are shared depends on what the providers return. The static
 * create() and newInstance() build the factory or the mapper directly.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.LinesDomainMapper;

public final class BlockDomainMapper_Factory implements Factory<BlockDomainMapper> {
  public final Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider;

  public final Provider<LinesDomainMapper> linesDomainMapperProvider;

  public final Provider<RowsDomainMapper> rowsDomainMapperProvider;

  public BlockDomainMapper_Factory(
      Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider,
      Provider<LinesDomainMapper> linesDomainMapperProvider,
      Provider<RowsDomainMapper> rowsDomainMapperProvider) {
    this.blockTypeDomainMapperProvider = blockTypeDomainMapperProvider;
    this.linesDomainMapperProvider = linesDomainMapperProvider;
    this.rowsDomainMapperProvider = rowsDomainMapperProvider;
  }

  @Override
  public BlockDomainMapper get() {
    return newInstance(
        blockTypeDomainMapperProvider.get(),
        linesDomainMapperProvider.get(),
        rowsDomainMapperProvider.get());
  }

  public static BlockDomainMapper_Factory create(
      Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider,
      Provider<LinesDomainMapper> linesDomainMapperProvider,
      Provider<RowsDomainMapper> rowsDomainMapperProvider) {
    return new BlockDomainMapper_Factory(
        blockTypeDomainMapperProvider, linesDomainMapperProvider, rowsDomainMapperProvider);
  }

  /**
   * Builds a mapper straight from dependencies that are already available, with no provider
   * involved.
   */
  public static BlockDomainMapper newInstance(
      BlockTypeDomainMapper blockTypeDomainMapper,
      LinesDomainMapper linesDomainMapper,
      RowsDomainMapper rowsDomainMapper) {
    return new BlockDomainMapper(
        blockTypeDomainMapper, linesDomainMapper, rowsDomainMapper);
  }
}
