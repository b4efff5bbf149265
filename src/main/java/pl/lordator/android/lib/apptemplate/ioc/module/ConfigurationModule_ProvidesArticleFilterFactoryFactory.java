/*
 * Supplies the ArticleFilterFactory from ConfigurationModule.providesArticleFilterFactory. Every
 * get() calls the module again, and the factory holds nothing but the module. The static helper's
 * Preconditions.checkNotNull makes a null result fail with NullPointerException.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public final class ConfigurationModule_ProvidesArticleFilterFactoryFactory implements Factory<AppTemplateViewConfiguration.ArticleFilterFactory> {
  public final ConfigurationModule module;

  public ConfigurationModule_ProvidesArticleFilterFactoryFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateViewConfiguration.ArticleFilterFactory get() {
    return providesArticleFilterFactory(module);
  }

  public static ConfigurationModule_ProvidesArticleFilterFactoryFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesArticleFilterFactoryFactory(module);
  }

  /**
   * The same null check runs whether the call comes from get() or from a caller holding the
   * module.
   */
  public static AppTemplateViewConfiguration.ArticleFilterFactory providesArticleFilterFactory(ConfigurationModule instance) {
    return Preconditions.checkNotNull(instance.providesArticleFilterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
