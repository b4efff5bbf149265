/*
 * Supplies the module's stored GalleryConfiguration to the graph, rejecting null.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;

import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;

public final class GalleryConfigModule_ProvideGalleryConfigurationFactory
    implements Factory<GalleryConfiguration> {
  public final GalleryConfigModule module;

  public GalleryConfigModule_ProvideGalleryConfigurationFactory(GalleryConfigModule module) {
    this.module = module;
  }

  @Override
  public GalleryConfiguration get() {
    // Returns the object built in the module constructor, so every get() yields the same instance
    // even without caching.
    GalleryConfiguration provided = module.provideGalleryConfiguration();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Takes no provider because this binding has no dependencies; the component wraps the result for
   * caching.
   */
  public static Factory<GalleryConfiguration> create(GalleryConfigModule module) {
    return new GalleryConfigModule_ProvideGalleryConfigurationFactory(module);
  }
}
