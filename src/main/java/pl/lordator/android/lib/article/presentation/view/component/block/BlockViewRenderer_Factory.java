/*
 * Builds BlockViewRenderer instances for Dagger. The factory holds one provider for the article
 * configuration and one for the block view factory, and each get call asks both providers for a
 * value and passes the two values to the renderer constructor.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class BlockViewRenderer_Factory implements Factory<BlockViewRenderer> {
  public final Provider<ArticleConfiguration> articleConfigurationProvider;
  public final Provider<BlockViewFactory> blockViewFactoryProvider;

  public BlockViewRenderer_Factory(Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<BlockViewFactory> blockViewFactoryProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.blockViewFactoryProvider = blockViewFactoryProvider;
  }

  @Override
  public BlockViewRenderer get() {
    // A new renderer is built on every call, and nothing here caches the result.
    return newInstance(articleConfigurationProvider.get(), blockViewFactoryProvider.get());
  }

  public static BlockViewRenderer_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<BlockViewFactory> blockViewFactoryProvider) {
    return new BlockViewRenderer_Factory(articleConfigurationProvider, blockViewFactoryProvider);
  }

  /**
   * Constructs the renderer directly from ready values, for callers that already hold them instead
   * of providers.
   */
  public static BlockViewRenderer newInstance(ArticleConfiguration articleConfiguration,
      BlockViewFactory blockViewFactory) {
    return new BlockViewRenderer(articleConfiguration, blockViewFactory);
  }
}
