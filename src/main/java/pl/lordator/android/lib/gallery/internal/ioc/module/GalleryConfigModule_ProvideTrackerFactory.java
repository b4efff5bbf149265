/*
 * Supplies Tracker by passing the configuration to the module's provideTracker, which returns the
 * configuration's analytics object.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;

public final class GalleryConfigModule_ProvideTrackerFactory implements Factory<Tracker> {
  public final GalleryConfigModule module;
  public final Provider<GalleryConfiguration> galleryConfigurationProvider;

  public GalleryConfigModule_ProvideTrackerFactory(
      GalleryConfigModule module, Provider<GalleryConfiguration> galleryConfigurationProvider) {
    this.module = module;
    this.galleryConfigurationProvider = galleryConfigurationProvider;
  }

  @Override
  public Tracker get() {
    // Since the module returns getAnalytics(), a configuration without analytics reaches the null
    // check below.
    Tracker provided = module.provideTracker(galleryConfigurationProvider.get());
    // Null fails with NullPointerException, so the activity never receives a null tracker through
    // this factory.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Only wraps its arguments; nothing is resolved until get().
   */
  public static Factory<Tracker> create(
      GalleryConfigModule module, Provider<GalleryConfiguration> galleryConfigurationProvider) {
    return new GalleryConfigModule_ProvideTrackerFactory(module, galleryConfigurationProvider);
  }
}
