/*
 * Dagger factory that builds a CategoryDomainMapper from two providers. create only stores the
 * providers, and no mapper exists until get is called. get then asks each provider for its
 * dependency and passes both to newInstance, which calls the injected constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.config;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NextQueryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekDomainMapper;

public final class CategoryDomainMapper_Factory implements Factory<CategoryDomainMapper> {
  public final Provider<NextQueryDomainMapper> nextQueryDomainMapperProvider;

  public final Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider;

  public CategoryDomainMapper_Factory(
      Provider<NextQueryDomainMapper> nextQueryDomainMapperProvider,
      Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider) {
    this.nextQueryDomainMapperProvider = nextQueryDomainMapperProvider;
    this.sneakPeekDomainMapperProvider = sneakPeekDomainMapperProvider;
  }

  @Override
  public CategoryDomainMapper get() {
    // The providers are queried on every call, so each get builds a new mapper; whether its two
    // dependencies are shared between calls depends on how the providers are scoped.
    return newInstance(nextQueryDomainMapperProvider.get(), sneakPeekDomainMapperProvider.get());
  }

  public static CategoryDomainMapper_Factory create(
      Provider<NextQueryDomainMapper> nextQueryDomainMapperProvider,
      Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider) {
    return new CategoryDomainMapper_Factory(nextQueryDomainMapperProvider, sneakPeekDomainMapperProvider);
  }

  public static CategoryDomainMapper newInstance(NextQueryDomainMapper nextQueryDomainMapper,
      SneakPeekDomainMapper sneakPeekDomainMapper) {
    return new CategoryDomainMapper(nextQueryDomainMapper, sneakPeekDomainMapper);
  }
}
