/*
 * Supplies GalleryModelDataMapper instances for injection. create wraps a Provider of
 * ImageUrlProvider, and each get asks that provider for a value and builds a mapper with it.
 */
package pl.lordator.android.lib.gallery.internal.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class GalleryModelDataMapper_Factory implements Factory<GalleryModelDataMapper> {
  public final Provider<ImageUrlProvider> imageUrlProvider;

  public GalleryModelDataMapper_Factory(Provider<ImageUrlProvider> imageUrlProvider) {
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public GalleryModelDataMapper get() {
    // Each call builds a separate mapper instance.
    return new GalleryModelDataMapper(imageUrlProvider.get());
  }

  public static Factory<GalleryModelDataMapper> create(Provider<ImageUrlProvider> imageUrlProvider) {
    return new GalleryModelDataMapper_Factory(imageUrlProvider);
  }
}
