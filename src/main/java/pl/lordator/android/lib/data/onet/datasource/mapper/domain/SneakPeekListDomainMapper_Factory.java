/*
 * Dagger factory for SneakPeekListDomainMapper. It stores providers for the item mapper and the
 * query mapper, and creates a new list mapper from fresh provider results on every get().
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SneakPeekListDomainMapper_Factory
    implements Factory<SneakPeekListDomainMapper> {
  public final Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider;
  public final Provider<NextQueryDomainMapper> nextQueryDomainMapperProvider;

  public SneakPeekListDomainMapper_Factory(
      Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider,
      Provider<NextQueryDomainMapper> nextQueryDomainMapperProvider) {
    this.sneakPeekDomainMapperProvider = sneakPeekDomainMapperProvider;
    this.nextQueryDomainMapperProvider = nextQueryDomainMapperProvider;
  }

  @Override
  public SneakPeekListDomainMapper get() {
    // Passes the sneak-peek mapper first and the query mapper second, matching the constructor's
    // parameter order. Swapping the two would not compile, because their types differ.
    return newInstance(sneakPeekDomainMapperProvider.get(), nextQueryDomainMapperProvider.get());
  }

  public static SneakPeekListDomainMapper_Factory create(
      Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider,
      Provider<NextQueryDomainMapper> nextQueryDomainMapperProvider) {
    // Static entry point that generated component code uses to wire the two providers in.
    return new SneakPeekListDomainMapper_Factory(sneakPeekDomainMapperProvider, nextQueryDomainMapperProvider);
  }

  /**
   * Proxies {@link SneakPeekListDomainMapper#SneakPeekListDomainMapper(SneakPeekDomainMapper,
   * NextQueryDomainMapper)}.
   */
  public static SneakPeekListDomainMapper newInstance(
      SneakPeekDomainMapper sneakPeekDomainMapper, NextQueryDomainMapper nextQueryDomainMapper) {
    return new SneakPeekListDomainMapper(sneakPeekDomainMapper, nextQueryDomainMapper);
  }
}
