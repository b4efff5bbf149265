/*
 * Lets Dagger create AdvertisementModelListAdder by resolving the advertisement mapper and the
 * advertisement configuration from providers and passing them to the @Inject constructor.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class AdvertisementModelListAdder_Factory implements Factory<AdvertisementModelListAdder> {
  public final Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider;

  public final Provider<ArticleConfiguration.Advertisement> advertisementProvider;

  public AdvertisementModelListAdder_Factory(
      Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider,
      Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
    this.advertisementModelDataMapperProvider = advertisementModelDataMapperProvider;
    this.advertisementProvider = advertisementProvider;
  }

  @Override
  public AdvertisementModelListAdder get() {
    // Both providers are resolved anew on each get, so every call builds a new adder around
    // whatever instances the providers return.
    return newInstance(advertisementModelDataMapperProvider.get(), advertisementProvider.get());
  }

  public static AdvertisementModelListAdder_Factory create(
      Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider,
      Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
    return new AdvertisementModelListAdder_Factory(advertisementModelDataMapperProvider, advertisementProvider);
  }

  /**
   * Direct constructor call that skips providers, for callers that already hold the mapper and the
   * configuration.
   */
  public static AdvertisementModelListAdder newInstance(
      AdvertisementModelDataMapper advertisementModelDataMapper,
      ArticleConfiguration.Advertisement advertisement) {
    return new AdvertisementModelListAdder(advertisementModelDataMapper, advertisement);
  }
}
