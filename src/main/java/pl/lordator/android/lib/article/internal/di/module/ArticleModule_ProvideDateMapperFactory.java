/*
 * Builds the article date mapper on demand. get() resolves the context first and then the
 * configuration from their providers, and passes both to ArticleModule.provideDateMapper through
 * the static helper. The helper turns a null result into a NullPointerException with a fixed
 * message, so consumers never receive a null mapper. create() and the constructor only store their
 * arguments, and no provider is touched until get() runs.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;

public final class ArticleModule_ProvideDateMapperFactory implements Factory<ArticleDateMapper> {
  public final ArticleModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ArticleConfiguration> articleConfigurationProvider;

  public ArticleModule_ProvideDateMapperFactory(
      ArticleModule module,
      Provider<Context> contextProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public ArticleDateMapper get() {
    return provideDateMapper(module, contextProvider.get(), articleConfigurationProvider.get());
  }

  public static ArticleModule_ProvideDateMapperFactory create(
      ArticleModule module,
      Provider<Context> contextProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModule_ProvideDateMapperFactory(module, contextProvider, articleConfigurationProvider);
  }

  /**
   * Can be called directly with values already resolved, without going through the providers.
   */
  public static ArticleDateMapper provideDateMapper(ArticleModule instance, Context context, ArticleConfiguration configuration) {
    return Preconditions.checkNotNull(instance.provideDateMapper(context, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
