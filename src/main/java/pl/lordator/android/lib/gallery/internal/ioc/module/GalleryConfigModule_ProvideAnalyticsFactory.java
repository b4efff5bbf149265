/*
 * Supplies Analytics by passing the current configuration to the module's provideAnalytics and
 * refusing a null result.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;

public final class GalleryConfigModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  public final GalleryConfigModule module;
  /**
   * Queried on every get(); whether the configuration is cached depends on the provider passed in.
   */
  public final Provider<GalleryConfiguration> galleryConfigurationProvider;

  public GalleryConfigModule_ProvideAnalyticsFactory(
      GalleryConfigModule module, Provider<GalleryConfiguration> galleryConfigurationProvider) {
    this.module = module;
    this.galleryConfigurationProvider = galleryConfigurationProvider;
  }

  @Override
  public Analytics get() {
    Analytics provided = module.provideAnalytics(galleryConfigurationProvider.get());
    // A null analytics object fails here with NullPointerException rather than at its first use.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that wraps the module and provider without calling either.
   */
  public static Factory<Analytics> create(
      GalleryConfigModule module, Provider<GalleryConfiguration> galleryConfigurationProvider) {
    return new GalleryConfigModule_ProvideAnalyticsFactory(module, galleryConfigurationProvider);
  }
}
