/*
 * Dagger factory that builds a SocialBarRenderer from providers of its configuration and callback.
 * get pulls fresh values from both providers on every call and builds a new renderer each time.
 * create wraps the providers, and newInstance calls the constructor directly.
 */
package pl.lordator.android.lib.article.presentation.view.component.social;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.callback.SocialCallback;

public final class SocialBarRenderer_Factory implements Factory<SocialBarRenderer> {
  public final Provider<ArticleConfiguration> articleConfigurationProvider;

  public final Provider<SocialCallback> socialCallbackProvider;

  public SocialBarRenderer_Factory(Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<SocialCallback> socialCallbackProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.socialCallbackProvider = socialCallbackProvider;
  }

  @Override
  public SocialBarRenderer get() {
    // Nothing is cached here, so two calls give two separate renderers.
    return newInstance(articleConfigurationProvider.get(), socialCallbackProvider.get());
  }

  public static SocialBarRenderer_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<SocialCallback> socialCallbackProvider) {
    return new SocialBarRenderer_Factory(articleConfigurationProvider, socialCallbackProvider);
  }

  /**
   * Builds from ready instances without going through the providers.
   */
  public static SocialBarRenderer newInstance(ArticleConfiguration articleConfiguration,
      SocialCallback socialCallback) {
    return new SocialBarRenderer(articleConfiguration, socialCallback);
  }
}
