/*
 * Supplies ImageUrlProvider from the configuration, either through the provider-based get() with a
 * null check or through a static proxy that calls the module directly.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class GalleryConfigModule_ProvidesImageUrlProviderFactory
    implements Factory<ImageUrlProvider> {
  public final GalleryConfigModule module;
  public final Provider<GalleryConfiguration> galleryConfigurationProvider;

  public GalleryConfigModule_ProvidesImageUrlProviderFactory(
      GalleryConfigModule module, Provider<GalleryConfiguration> galleryConfigurationProvider) {
    this.module = module;
    this.galleryConfigurationProvider = galleryConfigurationProvider;
  }

  @Override
  public ImageUrlProvider get() {
    // The component's data mapper factory depends on this result.
    ImageUrlProvider provided = module.providesImageUrlProvider(galleryConfigurationProvider.get());
    // Null fails with NullPointerException at this point.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Stores the arguments only; the configuration is not read until get().
   */
  public static Factory<ImageUrlProvider> create(
      GalleryConfigModule module, Provider<GalleryConfiguration> galleryConfigurationProvider) {
    return new GalleryConfigModule_ProvidesImageUrlProviderFactory(
        module, galleryConfigurationProvider);
  }

  /**
   * Calls the module with an already-resolved configuration and, unlike get(), passes a null
   * result through unchecked.
   */
  public static ImageUrlProvider proxyProvidesImageUrlProvider(
      GalleryConfigModule instance, GalleryConfiguration galleryConfiguration) {
    return instance.providesImageUrlProvider(galleryConfiguration);
  }
}
