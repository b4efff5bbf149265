/*
 * Dagger factory for ArticleIdMapper: it keeps providers for an entity mapper and a domain mapper,
 * and combines one of each into a new ArticleIdMapper per get.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ArticleIdEntityMapper;

public final class ArticleIdMapper_Factory implements Factory<ArticleIdMapper> {
  public final Provider<ArticleIdEntityMapper> entityMapperProvider;

  public final Provider<ArticleIdDomainMapper> domainMapperProvider;

  public ArticleIdMapper_Factory(Provider<ArticleIdEntityMapper> entityMapperProvider,
      Provider<ArticleIdDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  public static ArticleIdMapper_Factory create(Provider<ArticleIdEntityMapper> entityMapperProvider,
      Provider<ArticleIdDomainMapper> domainMapperProvider) {
    return new ArticleIdMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  /**
   * Takes ready instances and bypasses the providers, for callers that already hold both mappers.
   */
  public static ArticleIdMapper newInstance(ArticleIdEntityMapper entityMapper,
      ArticleIdDomainMapper domainMapper) {
    return new ArticleIdMapper(entityMapper, domainMapper);
  }

  @Override
  public ArticleIdMapper get() {
    // The providers are read on every call rather than in the constructor, so dependencies are
    // resolved only when a mapper is built.
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }
}
