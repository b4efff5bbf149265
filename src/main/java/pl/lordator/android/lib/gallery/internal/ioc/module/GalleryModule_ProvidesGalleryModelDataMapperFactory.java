/*
 * Supplies GalleryModelDataMapper by fetching an ImageUrlProvider from its provider and handing it
 * to GalleryModule.providesGalleryModelDataMapper. The create method and the constructor do the
 * same thing. The static proxy takes a ready ImageUrlProvider and skips both the provider lookup
 * and the null check.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.gallery.internal.mapper.GalleryModelDataMapper;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class GalleryModule_ProvidesGalleryModelDataMapperFactory implements Factory<GalleryModelDataMapper> {
  public final GalleryModule module;

  public final Provider<ImageUrlProvider> imageUrlProvider;

  public GalleryModule_ProvidesGalleryModelDataMapperFactory(GalleryModule module,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.module = module;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public GalleryModelDataMapper get() {
    // The ImageUrlProvider is requested anew on each call, before the module method runs; a null
    // mapper from the module becomes a NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(module.providesGalleryModelDataMapper(imageUrlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GalleryModelDataMapper> create(GalleryModule module,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new GalleryModule_ProvidesGalleryModelDataMapperFactory(module, imageUrlProvider);
  }

  /** Proxies {@link GalleryModule#providesGalleryModelDataMapper(ImageUrlProvider)}. */
  public static GalleryModelDataMapper proxyProvidesGalleryModelDataMapper(GalleryModule instance,
      ImageUrlProvider imageUrlProvider) {
    return instance.providesGalleryModelDataMapper(imageUrlProvider);
  }
}
