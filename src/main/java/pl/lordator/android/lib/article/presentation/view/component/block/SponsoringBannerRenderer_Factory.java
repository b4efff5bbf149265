/*
 * Supplies SponsoringBannerRenderer instances for Dagger. It holds providers for the article
 * configuration and the text callback, and on each get it reads both and calls the renderer's
 * constructor.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;

public final class SponsoringBannerRenderer_Factory implements Factory<SponsoringBannerRenderer> {
  public final Provider<ArticleConfiguration> configurationProvider;

  public final Provider<TextCallback> articleCallbackProvider;

  public SponsoringBannerRenderer_Factory(
      Provider<ArticleConfiguration> configurationProvider,
      Provider<TextCallback> articleCallbackProvider) {
    this.configurationProvider = configurationProvider;
    this.articleCallbackProvider = articleCallbackProvider;
  }

  @Override
  public SponsoringBannerRenderer get() {
    // Each call asks both providers again and returns a new renderer; nothing is cached here.
    return newInstance(configurationProvider.get(), articleCallbackProvider.get());
  }

  /**
   * Wraps the providers without reading them; their values are fetched only when get is called.
   */
  public static SponsoringBannerRenderer_Factory create(
      Provider<ArticleConfiguration> configurationProvider,
      Provider<TextCallback> articleCallbackProvider) {
    return new SponsoringBannerRenderer_Factory(configurationProvider, articleCallbackProvider);
  }

  /**
   * Builds a renderer directly from ready values, without going through providers.
   */
  public static SponsoringBannerRenderer newInstance(ArticleConfiguration articleConfiguration,
      TextCallback articleCallback) {
    return new SponsoringBannerRenderer(articleConfiguration, articleCallback);
  }
}
