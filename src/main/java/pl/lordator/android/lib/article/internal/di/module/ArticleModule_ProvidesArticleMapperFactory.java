/*
 * Supplies the article mapper. get() resolves the configuration from its provider and asks the
 * module, which returns the configured mapper or an identity mapper. The static helper still
 * checks the result and throws a NullPointerException with a fixed message if it is null.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class ArticleModule_ProvidesArticleMapperFactory implements Factory<ArticleConfiguration.ArticleMapper> {
  public final ArticleModule module;

  public final Provider<ArticleConfiguration> articleConfigurationProvider;

  public ArticleModule_ProvidesArticleMapperFactory(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.module = module;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public ArticleConfiguration.ArticleMapper get() {
    // The configuration is fetched from its provider on every get(), so whether it is shared
    // depends on that provider's scope.
    return providesArticleMapper(module, articleConfigurationProvider.get());
  }

  public static ArticleModule_ProvidesArticleMapperFactory create(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModule_ProvidesArticleMapperFactory(module, articleConfigurationProvider);
  }

  public static ArticleConfiguration.ArticleMapper providesArticleMapper(ArticleModule instance,
      ArticleConfiguration configuration) {
    return Preconditions.checkNotNull(instance.providesArticleMapper(configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
