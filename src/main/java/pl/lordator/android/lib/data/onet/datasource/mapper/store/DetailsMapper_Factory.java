/*
 * Dagger factory for DetailsMapper, holding providers for its three dependencies: the details
 * entity mapper, the article domain mapper and the article kind mapper. Each get pulls an instance
 * from every provider and passes them to the DetailsMapper constructor in that order.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.DetailsEntityMapper;

public final class DetailsMapper_Factory implements Factory<DetailsMapper> {
  public final Provider<DetailsEntityMapper> entityMapperProvider;

  public final Provider<ArticleDomainMapper> articleMapperProvider;

  public final Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider;

  public DetailsMapper_Factory(Provider<DetailsEntityMapper> entityMapperProvider,
      Provider<ArticleDomainMapper> articleMapperProvider,
      Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.articleMapperProvider = articleMapperProvider;
    this.articleKindDomainMapperProvider = articleKindDomainMapperProvider;
  }

  /**
   * Each call wraps the given providers in a new factory; the factory itself holds no mapper.
   */
  public static DetailsMapper_Factory create(Provider<DetailsEntityMapper> entityMapperProvider,
      Provider<ArticleDomainMapper> articleMapperProvider,
      Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider) {
    return new DetailsMapper_Factory(entityMapperProvider, articleMapperProvider, articleKindDomainMapperProvider);
  }

  /**
   * Lets code that already has all three mappers build a DetailsMapper directly, without
   * providers.
   */
  public static DetailsMapper newInstance(DetailsEntityMapper entityMapper,
      ArticleDomainMapper articleMapper, ArticleKindDomainMapper articleKindDomainMapper) {
    return new DetailsMapper(entityMapper, articleMapper, articleKindDomainMapper);
  }

  @Override
  public DetailsMapper get() {
    // Each get makes three provider calls, so later mappers may receive different dependency
    // instances unless the providers are scoped.
    return newInstance(entityMapperProvider.get(), articleMapperProvider.get(), articleKindDomainMapperProvider.get());
  }
}
