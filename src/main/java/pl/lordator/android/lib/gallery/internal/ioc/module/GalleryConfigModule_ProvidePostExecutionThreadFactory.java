/*
 * Supplies the PostExecutionThread by reading the configuration from its provider and asking the
 * module for that configuration's post-execution thread.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

public final class GalleryConfigModule_ProvidePostExecutionThreadFactory
    implements Factory<PostExecutionThread> {
  public final GalleryConfigModule module;
  /**
   * Resolved on each get(); the component passes a caching provider, so this yields the same
   * configuration each time.
   */
  public final Provider<GalleryConfiguration> galleryConfigurationProvider;

  public GalleryConfigModule_ProvidePostExecutionThreadFactory(
      GalleryConfigModule module, Provider<GalleryConfiguration> galleryConfigurationProvider) {
    this.module = module;
    this.galleryConfigurationProvider = galleryConfigurationProvider;
  }

  @Override
  public PostExecutionThread get() {
    PostExecutionThread provided =
        module.providePostExecutionThread(galleryConfigurationProvider.get());
    // If the configuration returns no post-execution thread, get() throws NullPointerException
    // here rather than passing null to the use case and presenter factories.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PostExecutionThread> create(
      GalleryConfigModule module, Provider<GalleryConfiguration> galleryConfigurationProvider) {
    return new GalleryConfigModule_ProvidePostExecutionThreadFactory(
        module, galleryConfigurationProvider);
  }
}
