/*
 * Produces the advertisement detail provider. get() resolves the advertisement and then the data
 * mapper from their providers, and passes both to the module method. That method picks the
 * configured provider or builds its own fallback, and the result is checked for null before it is
 * returned. The constructor and create() only keep references, so no dependency is resolved before
 * the first get().
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.mapper.AdvertisementModelDataMapper;

public final class ArticleModule_ProvidesAdvertisementDetailProviderFactory implements Factory<ArticleConfiguration.Advertisement.AdvertisementDetailProvider> {
  public final ArticleModule module;

  public final Provider<ArticleConfiguration.Advertisement> advertisementProvider;

  public final Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider;

  public ArticleModule_ProvidesAdvertisementDetailProviderFactory(
      ArticleModule module,
      Provider<ArticleConfiguration.Advertisement> advertisementProvider,
      Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider) {
    this.module = module;
    this.advertisementProvider = advertisementProvider;
    this.advertisementModelDataMapperProvider = advertisementModelDataMapperProvider;
  }

  @Override
  public ArticleConfiguration.Advertisement.AdvertisementDetailProvider get() {
    // Java evaluates arguments left to right, so the advertisement provider runs before the mapper
    // provider. If the first throws, the second is never called.
    return providesAdvertisementDetailProvider(module, advertisementProvider.get(), advertisementModelDataMapperProvider.get());
  }

  public static ArticleModule_ProvidesAdvertisementDetailProviderFactory create(
      ArticleModule module,
      Provider<ArticleConfiguration.Advertisement> advertisementProvider,
      Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider) {
    return new ArticleModule_ProvidesAdvertisementDetailProviderFactory(module, advertisementProvider, advertisementModelDataMapperProvider);
  }

  public static ArticleConfiguration.Advertisement.AdvertisementDetailProvider providesAdvertisementDetailProvider(ArticleModule instance, ArticleConfiguration.Advertisement advertisement, AdvertisementModelDataMapper advertisementModelDataMapper) {
    return Preconditions.checkNotNull(instance.providesAdvertisementDetailProvider(advertisement, advertisementModelDataMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
