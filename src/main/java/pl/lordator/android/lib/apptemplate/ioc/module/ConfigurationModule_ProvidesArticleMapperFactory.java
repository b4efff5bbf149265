/*
 * Supplies the ArticleMapper from ConfigurationModule.providesArticleMapper, calling the module on
 * every get(). Preconditions.checkNotNull in the static helper rejects null with
 * NullPointerException.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class ConfigurationModule_ProvidesArticleMapperFactory implements Factory<ArticleConfiguration.ArticleMapper> {
  public final ConfigurationModule module;

  public ConfigurationModule_ProvidesArticleMapperFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public ArticleConfiguration.ArticleMapper get() {
    return providesArticleMapper(module);
  }

  public static ConfigurationModule_ProvidesArticleMapperFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesArticleMapperFactory(module);
  }

  /**
   * Direct callers with the module get the same checked result as get().
   */
  public static ArticleConfiguration.ArticleMapper providesArticleMapper(ConfigurationModule instance) {
    return Preconditions.checkNotNull(instance.providesArticleMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
