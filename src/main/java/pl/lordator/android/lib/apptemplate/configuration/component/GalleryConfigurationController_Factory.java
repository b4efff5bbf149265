/*
 * Supplies GalleryConfigurationController objects for dependency injection. It stores one provider
 * per constructor argument. get pulls a value from each provider in constructor order and hands
 * them to newInstance, which calls the constructor. create and the public constructor are
 * equivalent ways to build the factory.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class GalleryConfigurationController_Factory
    implements Factory<GalleryConfigurationController> {
  /**
   * One provider per constructor parameter, stored for the factory's lifetime and queried on each
   * get call.
   */
  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Holds a Provider<ImageUrlProvider>; get calls it to obtain the ImageUrlProvider passed to the
   * controller.
   */
  public final Provider<ImageUrlProvider> imageUrlProvider;

  public final Provider<OnetAnalytics> onetAnalyticsProvider;

  public final Provider<GalleryRepository> galleryRepositoryProvider;

  public GalleryConfigurationController_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ImageUrlProvider> imageUrlProvider, Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<GalleryRepository> galleryRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
  }

  @Override
  public GalleryConfigurationController get() {
    // Arguments are fetched left to right: executor, post-execution thread, image URL provider,
    // analytics, repository. If one provider throws, the later ones are not queried and no
    // controller is built.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(),
        imageUrlProvider.get(), onetAnalyticsProvider.get(), galleryRepositoryProvider.get());
  }

  /**
   * A static alternative to the constructor, taking the five providers in the same order.
   */
  public static GalleryConfigurationController_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ImageUrlProvider> imageUrlProvider, Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<GalleryRepository> galleryRepositoryProvider) {
    return new GalleryConfigurationController_Factory(threadExecutorProvider,
        postExecutionThreadProvider, imageUrlProvider, onetAnalyticsProvider,
        galleryRepositoryProvider);
  }

  /**
   * Builds a controller from ready values without using any provider.
   */
  public static GalleryConfigurationController newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ImageUrlProvider imageUrlProvider,
      OnetAnalytics onetAnalytics, GalleryRepository galleryRepository) {
    return new GalleryConfigurationController(threadExecutor, postExecutionThread, imageUrlProvider,
        onetAnalytics, galleryRepository);
  }
}
