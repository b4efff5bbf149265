/*
 * Dagger factory for GalleryHeaderDataMapper. It holds a provider of ImageUrlProvider, and get
 * asks that provider for an instance and passes it to newInstance, which calls the mapper's
 * constructor.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class GalleryHeaderDataMapper_Factory implements Factory<GalleryHeaderDataMapper> {
  public final Provider<ImageUrlProvider> imageUrlProvider;

  public GalleryHeaderDataMapper_Factory(Provider<ImageUrlProvider> imageUrlProvider) {
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public GalleryHeaderDataMapper get() {
    // Each get builds a new mapper; whether mappers share one ImageUrlProvider depends on how the
    // provider given to create is scoped.
    return newInstance(imageUrlProvider.get());
  }

  public static GalleryHeaderDataMapper_Factory create(Provider<ImageUrlProvider> imageUrlProvider) {
    return new GalleryHeaderDataMapper_Factory(imageUrlProvider);
  }

  /** Proxies {@link GalleryHeaderDataMapper#GalleryHeaderDataMapper(ImageUrlProvider)}. */
  public static GalleryHeaderDataMapper newInstance(ImageUrlProvider imageUrlProvider) {
    return new GalleryHeaderDataMapper(imageUrlProvider);
  }
}
