/*
 * Dagger factory for ImageHeaderDataMapper. It holds a provider of ImageUrlProvider, and get asks
 * that provider for an instance and passes it to newInstance, which calls the mapper's
 * constructor.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class ImageHeaderDataMapper_Factory implements Factory<ImageHeaderDataMapper> {
  public final Provider<ImageUrlProvider> imageUrlProvider;

  public ImageHeaderDataMapper_Factory(Provider<ImageUrlProvider> imageUrlProvider) {
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public ImageHeaderDataMapper get() {
    // Each get builds a new mapper; whether mappers share one ImageUrlProvider depends on how the
    // provider given to create is scoped.
    return newInstance(imageUrlProvider.get());
  }

  public static ImageHeaderDataMapper_Factory create(Provider<ImageUrlProvider> imageUrlProvider) {
    return new ImageHeaderDataMapper_Factory(imageUrlProvider);
  }

  /** Proxies {@link ImageHeaderDataMapper#ImageHeaderDataMapper(ImageUrlProvider)}. */
  public static ImageHeaderDataMapper newInstance(ImageUrlProvider imageUrlProvider) {
    return new ImageHeaderDataMapper(imageUrlProvider);
  }
}
