/*
 * Dagger factory for AdvertisementRenderer. get asks the provider for the advertisement
 * configuration and builds a new renderer on each call, with no caching. create wraps a provider
 * in a factory, and newInstance builds a renderer directly from a given configuration.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class AdvertisementRenderer_Factory implements Factory<AdvertisementRenderer> {
  public final Provider<ArticleConfiguration.Advertisement> advertisementProvider;

  public AdvertisementRenderer_Factory(Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
    this.advertisementProvider = advertisementProvider;
  }

  @Override
  public AdvertisementRenderer get() {
    return newInstance(advertisementProvider.get());
  }

  public static AdvertisementRenderer_Factory create(Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
    return new AdvertisementRenderer_Factory(advertisementProvider);
  }

  public static AdvertisementRenderer newInstance(ArticleConfiguration.Advertisement advertisement) {
    return new AdvertisementRenderer(advertisement);
  }
}
