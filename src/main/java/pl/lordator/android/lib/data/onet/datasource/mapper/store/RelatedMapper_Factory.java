/*
 * Provides RelatedMapper instances for dependency injection. get resolves a
 * RelatedListEntityMapper and a RelatedListDomainMapper from the stored providers and builds the
 * mapper through newInstance. create is the static way to obtain the factory from two providers.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedListEntityMapper;

public final class RelatedMapper_Factory implements Factory<RelatedMapper> {
  public final Provider<RelatedListEntityMapper> entityMapperProvider;

  public final Provider<RelatedListDomainMapper> domainMapperProvider;

  public RelatedMapper_Factory(
      Provider<RelatedListEntityMapper> entityMapperProvider,
      Provider<RelatedListDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public RelatedMapper get() {
    // Returns a new RelatedMapper on every call, built from freshly requested dependencies.
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static RelatedMapper_Factory create(
      Provider<RelatedListEntityMapper> entityMapperProvider,
      Provider<RelatedListDomainMapper> domainMapperProvider) {
    return new RelatedMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  public static RelatedMapper newInstance(RelatedListEntityMapper entityMapper,
      RelatedListDomainMapper domainMapper) {
    return new RelatedMapper(entityMapper, domainMapper);
  }
}
