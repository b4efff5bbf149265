/*
 * Supplies gallery dependencies taken from a GalleryConfiguration that the application object
 * creates. The constructor builds the configuration once, and every other provider method receives
 * it as a parameter and returns one of its parts, so all those parts come from that one
 * configuration.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;
import pl.lordator.android.lib.gallery.configuration.GalleryConfigurationProvider;
import pl.lordator.android.lib.gallery.configuration.PrefetchGalleryItems;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

@Module
public class GalleryConfigModule {

  /**
   * Created once per module instance; provideGalleryConfiguration returns this same object.
   */
  public final GalleryConfiguration galleryConfiguration;

  public GalleryConfigModule(Context context) {
    boolean isConfigurationProvider = context.getApplicationContext() instanceof GalleryConfigurationProvider;
    // The application context must implement GalleryConfigurationProvider, otherwise this cast
    // throws ClassCastException and no module is built.
    this.galleryConfiguration = ((GalleryConfigurationProvider) context.getApplicationContext()).createGalleryConfiguration();
  }

  /**
   * Must not return null: the matching factory throws NullPointerException on a null result.
   */
  @Provides @Singleton public GalleryConfiguration provideGalleryConfiguration() {
    return this.galleryConfiguration;
  }

  @Provides @Singleton public ThreadExecutor providesThreadExecutor(GalleryConfiguration galleryConfiguration) {
    return galleryConfiguration.getThreadExecutor();
  }

  @Provides @Singleton public PostExecutionThread providePostExecutionThread(GalleryConfiguration galleryConfiguration) {
    return galleryConfiguration.getPostExecutionThread();
  }

  @Provides @Singleton public ImageUrlProvider providesImageUrlProvider(GalleryConfiguration galleryConfiguration) {
    return galleryConfiguration.getImageUrlProvider();
  }

  @Provides @Singleton public Analytics provideAnalytics(GalleryConfiguration galleryConfiguration) {
    return galleryConfiguration.getAnalytics();
  }

  /**
   * Binds Tracker to the same getAnalytics() result as the Analytics binding, so the returned
   * analytics object serves both types.
   */
  @Provides @Singleton public Tracker provideTracker(GalleryConfiguration galleryConfiguration) {
    return galleryConfiguration.getAnalytics();
  }

  @Provides @Singleton public PrefetchGalleryItems providesPrefetchGalleryItems(GalleryConfiguration galleryConfiguration) {
    return galleryConfiguration.getPrefetchGalleryItems();
  }
}
