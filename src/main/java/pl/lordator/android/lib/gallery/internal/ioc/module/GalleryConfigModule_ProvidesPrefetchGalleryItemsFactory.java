/*
 * Supplies PrefetchGalleryItems taken from the configuration, which the component feeds to the
 * presenter factory. get() resolves the configuration through a provider and rejects null, while
 * the static proxy calls the module with a configuration the caller already holds.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;
import pl.lordator.android.lib.gallery.configuration.PrefetchGalleryItems;

public final class GalleryConfigModule_ProvidesPrefetchGalleryItemsFactory
    implements Factory<PrefetchGalleryItems> {
  public final GalleryConfigModule module;
  public final Provider<GalleryConfiguration> galleryConfigurationProvider;

  public GalleryConfigModule_ProvidesPrefetchGalleryItemsFactory(
      GalleryConfigModule module, Provider<GalleryConfiguration> galleryConfigurationProvider) {
    this.module = module;
    this.galleryConfigurationProvider = galleryConfigurationProvider;
  }

  @Override
  public PrefetchGalleryItems get() {
    // Each call asks the configuration again; caching happens only in the component's wrapper
    // around this factory.
    PrefetchGalleryItems provided =
        module.providesPrefetchGalleryItems(galleryConfigurationProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Wraps its arguments without reading them.
   */
  public static Factory<PrefetchGalleryItems> create(
      GalleryConfigModule module, Provider<GalleryConfiguration> galleryConfigurationProvider) {
    return new GalleryConfigModule_ProvidesPrefetchGalleryItemsFactory(
        module, galleryConfigurationProvider);
  }

  /**
   * No null check here: whatever the module returns reaches the caller unchanged.
   */
  public static PrefetchGalleryItems proxyProvidesPrefetchGalleryItems(
      GalleryConfigModule instance, GalleryConfiguration galleryConfiguration) {
    return instance.providesPrefetchGalleryItems(galleryConfiguration);
  }
}
