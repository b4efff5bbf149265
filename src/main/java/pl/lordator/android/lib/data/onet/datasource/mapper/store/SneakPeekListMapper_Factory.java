/*
 * Builds SneakPeekListMapper objects for dependency injection. get resolves a
 * SneakPeekListEntityMapper and a SneakPeekListDomainMapper from the stored providers and passes
 * them to newInstance, which calls the injected constructor. create builds the factory from a pair
 * of providers.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekListEntityMapper;

public final class SneakPeekListMapper_Factory implements Factory<SneakPeekListMapper> {
  public final Provider<SneakPeekListEntityMapper> entityMapperProvider;

  public final Provider<SneakPeekListDomainMapper> domainMapperProvider;

  public SneakPeekListMapper_Factory(
      Provider<SneakPeekListEntityMapper> entityMapperProvider,
      Provider<SneakPeekListDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public SneakPeekListMapper get() {
    // A new mapper is created on every call, so each one also builds its own Moshi map adapter.
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static SneakPeekListMapper_Factory create(
      Provider<SneakPeekListEntityMapper> entityMapperProvider,
      Provider<SneakPeekListDomainMapper> domainMapperProvider) {
    return new SneakPeekListMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  public static SneakPeekListMapper newInstance(
      SneakPeekListEntityMapper entityMapper,
      SneakPeekListDomainMapper domainMapper) {
    return new SneakPeekListMapper(entityMapper, domainMapper);
  }
}
