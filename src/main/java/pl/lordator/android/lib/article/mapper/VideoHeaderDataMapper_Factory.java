/*
 * Dagger factory for VideoHeaderDataMapper that holds one provider for each constructor
 * dependency. Each get call asks all three providers for an instance and passes them in
 * constructor order to newInstance. Whether those instances are shared or newly made depends on
 * how the providers are scoped, not on this class.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class VideoHeaderDataMapper_Factory implements Factory<VideoHeaderDataMapper> {
  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider;

  private final Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider;

  public VideoHeaderDataMapper_Factory(
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider) {
    this.imageUrlProvider = imageUrlProvider;
    this.dfpAreaDataMapperProvider = dfpAreaDataMapperProvider;
    this.dfpKeywordsDataMapperProvider = dfpKeywordsDataMapperProvider;
  }

  @Override
  public VideoHeaderDataMapper get() {
    // The argument order must match the mapper constructor: image provider, then area mapper, then
    // keywords mapper, or the call will not compile.
    return newInstance(
        imageUrlProvider.get(), dfpAreaDataMapperProvider.get(), dfpKeywordsDataMapperProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and keeps the providers for later get
   * calls.
   */
  public static VideoHeaderDataMapper_Factory create(
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider) {
    return new VideoHeaderDataMapper_Factory(
        imageUrlProvider, dfpAreaDataMapperProvider, dfpKeywordsDataMapperProvider);
  }

  /**
   * Builds a mapper from ready instances, bypassing the providers.
   */
  public static VideoHeaderDataMapper newInstance(
      ImageUrlProvider imageUrlProvider,
      DfpAreaDataMapper dfpAreaDataMapper,
      DfpKeywordsDataMapper dfpKeywordsDataMapper) {
    return new VideoHeaderDataMapper(
        imageUrlProvider, dfpAreaDataMapper, dfpKeywordsDataMapper);
  }
}
