/*
 * Creates RegionMapper objects on demand. get pulls a RegionEntityMapper and a RegionDomainMapper
 * from the stored providers and passes them to newInstance. create and newInstance are static
 * entry points for building the factory or a mapper directly.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RegionDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RegionEntityMapper;

public final class RegionMapper_Factory implements Factory<RegionMapper> {
  public final Provider<RegionEntityMapper> entityMapperProvider;

  public final Provider<RegionDomainMapper> domainMapperProvider;

  public RegionMapper_Factory(
      Provider<RegionEntityMapper> entityMapperProvider,
      Provider<RegionDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public RegionMapper get() {
    // The providers are read on each call rather than cached in this factory.
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static RegionMapper_Factory create(
      Provider<RegionEntityMapper> entityMapperProvider,
      Provider<RegionDomainMapper> domainMapperProvider) {
    return new RegionMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  public static RegionMapper newInstance(
      RegionEntityMapper entityMapper,
      RegionDomainMapper domainMapper) {
    return new RegionMapper(entityMapper, domainMapper);
  }
}
