/*
 * Produces NewsOfTheDayMapper instances for the injector. get resolves the entity and domain
 * mapper providers and passes the results to newInstance, which calls the mapper's constructor in
 * the same argument order. create builds the factory from a pair of providers.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NewsOfTheDayDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.NewsOfTheDayEntityMapper;

public final class NewsOfTheDayMapper_Factory implements Factory<NewsOfTheDayMapper> {
  public final Provider<NewsOfTheDayEntityMapper> entityMapperProvider;

  public final Provider<NewsOfTheDayDomainMapper> domainMapperProvider;

  public NewsOfTheDayMapper_Factory(
      Provider<NewsOfTheDayEntityMapper> entityMapperProvider,
      Provider<NewsOfTheDayDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public NewsOfTheDayMapper get() {
    // Each get yields a new mapper; whether the two dependencies are shared depends on how the
    // providers scope them.
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static NewsOfTheDayMapper_Factory create(
      Provider<NewsOfTheDayEntityMapper> entityMapperProvider,
      Provider<NewsOfTheDayDomainMapper> domainMapperProvider) {
    return new NewsOfTheDayMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  public static NewsOfTheDayMapper newInstance(
      NewsOfTheDayEntityMapper entityMapper,
      NewsOfTheDayDomainMapper domainMapper) {
    return new NewsOfTheDayMapper(entityMapper, domainMapper);
  }
}
