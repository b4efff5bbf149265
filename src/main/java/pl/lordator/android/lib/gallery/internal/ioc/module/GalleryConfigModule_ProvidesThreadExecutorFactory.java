/*
 * Supplies ThreadExecutor by asking the module for the configuration's executor, with the
 * configuration resolved through a provider on each get().
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GalleryConfigModule_ProvidesThreadExecutorFactory
    implements Factory<ThreadExecutor> {
  public final GalleryConfigModule module;
  public final Provider<GalleryConfiguration> galleryConfigurationProvider;

  public GalleryConfigModule_ProvidesThreadExecutorFactory(
      GalleryConfigModule module, Provider<GalleryConfiguration> galleryConfigurationProvider) {
    this.module = module;
    this.galleryConfigurationProvider = galleryConfigurationProvider;
  }

  @Override
  public ThreadExecutor get() {
    // The component passes this result to both the use case and presenter factories, so a single
    // cached executor serves both.
    ThreadExecutor provided =
        module.providesThreadExecutor(galleryConfigurationProvider.get());
    // Null fails here with NullPointerException instead of surfacing inside a dependant.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory method used by the component's initialize; it stores the arguments without
   * reading them.
   */
  public static Factory<ThreadExecutor> create(
      GalleryConfigModule module, Provider<GalleryConfiguration> galleryConfigurationProvider) {
    return new GalleryConfigModule_ProvidesThreadExecutorFactory(
        module, galleryConfigurationProvider);
  }
}
