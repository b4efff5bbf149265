/*
 * Returns the configuration the module was built with. The static helper throws a
 * NullPointerException with a fixed message instead of passing on null. Factories that take a
 * Provider of ArticleConfiguration can be given this one.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class ArticleModule_ProvidesArticleConfigurationFactory implements Factory<ArticleConfiguration> {
  public final ArticleModule module;

  public ArticleModule_ProvidesArticleConfigurationFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public ArticleConfiguration get() {
    return providesArticleConfiguration(module);
  }

  public static ArticleModule_ProvidesArticleConfigurationFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesArticleConfigurationFactory(module);
  }

  public static ArticleConfiguration providesArticleConfiguration(ArticleModule instance) {
    return Preconditions.checkNotNull(instance.providesArticleConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
