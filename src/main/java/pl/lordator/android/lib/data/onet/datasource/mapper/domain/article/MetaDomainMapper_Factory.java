/*
 * Creates MetaDomainMapper instances for Dagger from providers of its three collaborators. create
 * stores the providers, get resolves all three on each call and hands them to newInstance, and
 * newInstance invokes the constructor directly for callers that already hold the mappers.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ListDomainMapper;

public final class MetaDomainMapper_Factory implements Factory<MetaDomainMapper> {
  public final Provider<FlagsDomainMapper> flagsDomainMapperProvider;

  public final Provider<ListDomainMapper> listDomainMapperProvider;

  public final Provider<StatsDomainMapper> statsDomainMapperProvider;

  public MetaDomainMapper_Factory(Provider<FlagsDomainMapper> flagsDomainMapperProvider,
      Provider<ListDomainMapper> listDomainMapperProvider,
      Provider<StatsDomainMapper> statsDomainMapperProvider) {
    this.flagsDomainMapperProvider = flagsDomainMapperProvider;
    this.listDomainMapperProvider = listDomainMapperProvider;
    this.statsDomainMapperProvider = statsDomainMapperProvider;
  }

  @Override
  public MetaDomainMapper get() {
    // The providers are resolved in the constructor's parameter order: flags, then list, then
    // stats. Each get triggers all three lookups, so the scoping of the providers decides whether
    // the instances are shared.
    return newInstance(flagsDomainMapperProvider.get(), listDomainMapperProvider.get(), statsDomainMapperProvider.get());
  }

  public static MetaDomainMapper_Factory create(
      Provider<FlagsDomainMapper> flagsDomainMapperProvider,
      Provider<ListDomainMapper> listDomainMapperProvider,
      Provider<StatsDomainMapper> statsDomainMapperProvider) {
    return new MetaDomainMapper_Factory(flagsDomainMapperProvider, listDomainMapperProvider, statsDomainMapperProvider);
  }

  public static MetaDomainMapper newInstance(FlagsDomainMapper flagsDomainMapper,
      ListDomainMapper listDomainMapper, StatsDomainMapper statsDomainMapper) {
    return new MetaDomainMapper(flagsDomainMapper, listDomainMapper, statsDomainMapper);
  }
}
