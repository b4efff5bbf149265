/*
 * Dagger factory for TitleModelDataMapper. Each get call pulls an ArticleConfiguration from the
 * provider and passes it to newInstance, so every call returns a new mapper.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class TitleModelDataMapper_Factory implements Factory<TitleModelDataMapper> {
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public TitleModelDataMapper_Factory(Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public TitleModelDataMapper get() {
    // The provider is asked on every call rather than once at construction.
    return newInstance(articleConfigurationProvider.get());
  }

  public static TitleModelDataMapper_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new TitleModelDataMapper_Factory(articleConfigurationProvider);
  }

  /**
   * Calls the constructor directly, so a mapper can be built without any provider.
   */
  public static TitleModelDataMapper newInstance(ArticleConfiguration articleConfiguration) {
    return new TitleModelDataMapper(articleConfiguration);
  }
}
